package com.comscore.android.vce;

/**
 * Runnable that finds the process's ActivityThread and hands it to its ActivityFinder; if the
 * lookup fails the field stays null.
 */
class ActivityLookupTask implements Runnable {

  final ActivityFinder owner;

  ActivityLookupTask(ActivityFinder finder) {
    this.owner = finder;
  }

  public void run() {
    try {
      Class threadClass = Class.forName("android.app.ActivityThread");
      this.owner.activityThread = threadClass.getMethod("currentActivityThread").invoke(null);
    } catch (Exception exception) {
    }

  }
}
