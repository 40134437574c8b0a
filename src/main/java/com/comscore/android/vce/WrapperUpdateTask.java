/*
 * Runnable that passes the wrapper's host to WebViewHost.onWrapperUpdate, reading the host field
 * at run time and discarding exceptions.
 */
package com.comscore.android.vce;

class WrapperUpdateTask implements Runnable {

  final WebViewWrapper owner;

  WrapperUpdateTask(WebViewWrapper wrapper) {
    this.owner = wrapper;
  }

  public void run() {
    try {
      WebViewHost.onWrapperUpdate(this.owner.host);
    } catch (Exception exception) {
    }

  }
}
