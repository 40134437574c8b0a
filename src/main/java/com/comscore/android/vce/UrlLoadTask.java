/*
 * Runnable that hands its stored URL to UrlDispatcher.loadUrl and catches nothing, so failures
 * reach the running thread.
 */
package com.comscore.android.vce;

class UrlLoadTask implements Runnable {

  final UrlDispatcher owner;
  final String url;

  UrlLoadTask(UrlDispatcher dispatcher, String url) {
    this.owner = dispatcher;
    this.url = url;
  }

  public void run() {
    UrlDispatcher.loadUrl(this.owner, this.url);
  }
}
