// Stand-in for comScore's viewability engine's event hub: only its executor, which runs the
// tasks handed to it one after another on a background thread.
package com.comscore.android.vce;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class EventHub {

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  ExecutorService getExecutor() {
    return this.executor;
  }
}
