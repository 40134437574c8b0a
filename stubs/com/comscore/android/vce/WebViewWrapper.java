// Stand-in for comScore's viewability engine's web view wrapper: only the host it reports to.
package com.comscore.android.vce;

class WebViewWrapper {

  WebViewHost host;
}
