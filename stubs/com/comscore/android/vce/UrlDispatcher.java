// Stand-in for comScore's viewability engine's URL dispatcher: there is no measurement server
// here, so a URL is not loaded.
package com.comscore.android.vce;

class UrlDispatcher {

  static void loadUrl(UrlDispatcher dispatcher, String url) {
  }
}
