// Stand-in for comScore's viewability engine's web view host: the engine that measures a web
// view is not here, so its events do nothing and it never takes over a URL.
package com.comscore.android.vce;

class WebViewHost {

  static void refresh(WebViewHost host) {
  }

  static void pageFinished(WebViewHost host) {
  }

  static boolean shouldOverrideUrl(WebViewHost host, String url) {
    return false;
  }

  static void onWrapperEvent(WebViewHost host) {
  }

  static void onWrapperUpdate(WebViewHost host) {
  }
}
