/*
 * Runnable that refreshes its ViewController through ViewController.refresh and discards any
 * exception thrown by the refresh.
 */
package com.comscore.android.vce;

class ControllerRefreshTask implements Runnable {

  final ViewController owner;

  ControllerRefreshTask(ViewController controller) {
    this.owner = controller;
  }

  public void run() {
    try {
      ViewController.refresh(this.owner);
    } catch (Exception exception) {
    }

  }
}
