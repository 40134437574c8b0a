// Stand-in for comScore's viewability engine's view controller: the engine that measures a
// view is not here, so a refresh does nothing.
package com.comscore.android.vce;

class ViewController {

  static void refresh(ViewController controller) {
  }
}
