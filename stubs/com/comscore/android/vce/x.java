// Stand-in for a part of comScore's viewability engine (obfuscated name x): only its field b,
// the engine part that y hands its value to.
package com.comscore.android.vce;

class x {

  u b;
}
