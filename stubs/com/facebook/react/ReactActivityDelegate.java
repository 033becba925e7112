// Stand-in for React Native's ReactActivityDelegate: React Native's runtime can't run on a JVM.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
  private final Activity mActivity;

  /**
   * Ignores mainComponentName, which React Native's delegate uses to render that component.
   */
  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
  }

  /** Loads the app: starts the React context, which is ready only after the main looper runs on. */
  protected void onCreate(Bundle savedInstanceState) {
    getReactInstanceManager().createReactContextInBackground();
  }

  public ReactInstanceManager getReactInstanceManager() {
    return ((ReactApplication) mActivity.getApplication()).getReactNativeHost().getReactInstanceManager();
  }
}
