/*
 * Runnable that passes the wrapper's host to WebViewHost.onWrapperEvent and swallows any exception
 * it throws.
 */
package com.comscore.android.vce;

class WrapperEventTask implements Runnable {

  final WebViewWrapper owner;

  WrapperEventTask(WebViewWrapper wrapper) {
    this.owner = wrapper;
  }

  public void run() {
    try {
      WebViewHost.onWrapperEvent(this.owner.host);
    } catch (Exception exception) {
    }

  }
}
