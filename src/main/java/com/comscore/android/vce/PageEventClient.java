/*
 * WebViewClient that forwards page-finished events and URL-override decisions to its WebViewHost,
 * returning the host's override answer unchanged.
 */
package com.comscore.android.vce;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageEventClient extends WebViewClient {

  final WebViewHost owner;

  PageEventClient(WebViewHost host) {
    this.owner = host;
  }

  public void onPageFinished(WebView view, String url) {
    WebViewHost.pageFinished(this.owner);
  }

  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return WebViewHost.shouldOverrideUrl(this.owner, url);
  }
}
