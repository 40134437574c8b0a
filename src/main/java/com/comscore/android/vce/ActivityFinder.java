/*
 * Finds the foreground Activity and a WebView's current WebViewClient by reading private Android
 * framework fields through reflection. The activity search needs activityThread, which starts
 * null. While it is null, the first call submits a single ActivityLookupTask to the EventHub
 * executor and every call returns null. Once it is set, the thread's activity map and record field
 * handles are resolved on first use and cached for later calls.
 */
package com.comscore.android.vce;

import android.app.Activity;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.util.Map;

import lombok.SneakyThrows;

class ActivityFinder {

  private final EventHub eventHub;
  /**
   * Handles taken from the class of the first activity record seen; while pausedField is null,
   * neither handle has been resolved.
   */
  private Field pausedField;
  Object activityThread;
  private Field activityField;
  private Map activities;
  /**
   * Set under the instance lock and never reset, so at most one lookup task is ever submitted per
   * finder.
   */
  private boolean lookupStarted = false;

  ActivityFinder(EventHub eventHub) {
    this.eventHub = eventHub;
  }

  /**
   * Returns true when the target's class has a public method, declared or inherited, with this
   * name and these exact parameter types. A NoSuchMethodException becomes false, and the target
   * must be non-null.
   */
  static boolean hasMethod(String name, Object target, Class... parameterTypes) {
    boolean found;
    try {
      if (target.getClass().getMethod(name, parameterTypes) != null) {
        found = true;
      } else {
        found = false;
      }
    } catch (NoSuchMethodException exception) {
      found = false;
    }

    return found;
  }

  private synchronized void startActivityThreadLookup() {
    if (!this.lookupStarted) {
      this.lookupStarted = true;
      ActivityLookupTask lookupTask = new ActivityLookupTask(this);
      this.eventHub.getExecutor().execute(lookupTask);
    }

  }

  Activity findResumedActivity() {
    if (this.activityThread == null) {
      this.startActivityThreadLookup();
      return null;
    }

    try {
      // Resolved once from ActivityThread.mActivities. Field.get returns the framework's own map
      // object, so later calls iterate its current records without looking it up again.
      if (this.activities == null) {
        Class threadClass = Class.forName("android.app.ActivityThread");
        Field activitiesField = threadClass.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);
        this.activities = (Map) activitiesField.get(this.activityThread);
      }

      // Returns the first activity record that is not paused and has window focus.
      for (Object record : this.activities.values()) {
        // The handles are looked up on the first record's class and then used for every record.
        if (this.pausedField == null) {
          Class recordClass = record.getClass();
          this.pausedField = recordClass.getDeclaredField("paused");
          this.pausedField.setAccessible(true);
          this.activityField = recordClass.getDeclaredField("activity");
          this.activityField.setAccessible(true);
        }
        if (!this.pausedField.getBoolean(record)) {
          Activity activity = (Activity) this.activityField.get(record);
          if (activity.hasWindowFocus()) {
            return activity;
          }
        }
      }
    } catch (Exception exception) {
    }

    return null;
  }

  // Reads the client set on the WebView through the internals of each platform version.
  @SneakyThrows
  WebViewClient getWebViewClient(WebView view) {
    // Reflection failures, such as a field missing on an unexpected platform build, leave the
    // method unchecked through SneakyThrows instead of being caught here.
    Class webViewClass;
    Field clientField;
    Field providerField;
    WebViewClient client;
    // Walks up from the runtime class of the view to the class whose simple name is WebView,
    // because the private fields read below are declared on that class and not on subclasses.
    for (webViewClass = view.getClass();
        !webViewClass.getSimpleName().equals("WebView");
        webViewClass = webViewClass.getSuperclass()) {
      ;
    }

    // SDK 15 and below hold the client in a callback proxy stored directly on the WebView.
    if (Build.VERSION.SDK_INT <= 15) {
      Field proxyField = webViewClass.getDeclaredField("mCallbackProxy");
      proxyField.setAccessible(true);
      Object callbackProxy = proxyField.get(view);
      clientField = callbackProxy.getClass().getDeclaredField("mWebViewClient");
      clientField.setAccessible(true);
      client = (WebViewClient) clientField.get(callbackProxy);
    } else {
      // SDK 16 to 18 move the proxy behind the provider. For example, SDK 17 reads mProvider, then
      // the provider's mCallbackProxy, then mWebViewClient.
      if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 18) {
        providerField = webViewClass.getDeclaredField("mProvider");
        providerField.setAccessible(true);
        Object provider = providerField.get(view);
        Field proxyField = provider.getClass().getDeclaredField("mCallbackProxy");
        proxyField.setAccessible(true);
        Object callbackProxy = proxyField.get(provider);
        clientField = callbackProxy.getClass().getDeclaredField("mWebViewClient");
        clientField.setAccessible(true);
        client = (WebViewClient) clientField.get(callbackProxy);
      } else {
        // SDK 19 and above read the client from the adapter held in the provider's
        // mContentsClientAdapter.
        providerField = webViewClass.getDeclaredField("mProvider");
        providerField.setAccessible(true);
        Object provider = providerField.get(view);
        Field adapterField = provider.getClass().getDeclaredField("mContentsClientAdapter");
        adapterField.setAccessible(true);
        Object adapter = adapterField.get(provider);
        clientField = adapter.getClass().getDeclaredField("mWebViewClient");
        clientField.setAccessible(true);
        WebViewClient adapterClient = (WebViewClient) clientField.get(adapter);
        // A client whose class is named NullWebViewClient is returned as null, so callers see the
        // same result as when no client is set.
        if (adapterClient != null && adapterClient.getClass().getSimpleName().equals("NullWebViewClient")) {
          return null;
        }

        client = adapterClient;
      }
    }

    return client;
  }
}
