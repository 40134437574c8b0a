/*
 * Runnable that calls WebViewHost.refresh on its host and drops any exception it throws.
 */
package com.comscore.android.vce;

class HostRefreshTask implements Runnable {

  final WebViewHost owner;

  HostRefreshTask(WebViewHost host) {
    this.owner = host;
  }

  public void run() {
    try {
      WebViewHost.refresh(this.owner);
    } catch (Exception exception) {
    }

  }
}
