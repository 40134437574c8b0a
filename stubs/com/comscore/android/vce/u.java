// Stand-in for a part of comScore's viewability engine (obfuscated name u): the engine is not
// here, so the value handed on is not measured.
package com.comscore.android.vce;

class u {

  static void access$3500(u owner, float value) {
  }
}
