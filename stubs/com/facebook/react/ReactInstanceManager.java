// Stand-in for React Native's ReactInstanceManager: React Native's runtime (JS engine and bridge)
// can't run on a JVM. It makes the React context and registers the packages' native modules.
package com.facebook.react;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;

public class ReactInstanceManager {
  private final Application mApplication;
  private final List<ReactPackage> mPackages;
  private volatile ReactContext mCurrentReactContext;
  private boolean mHasStartedCreatingInitialContext;

  ReactInstanceManager(Application application, List<ReactPackage> packages) {
    mApplication = application;
    mPackages = packages;
  }

  /** Posts the context's creation on the main looper, as the real one makes it off the UI thread. */
  public void createReactContextInBackground() {
    // A second call just returns here; React Native's manager fails an assertion instead.
    if (mHasStartedCreatingInitialContext) {
      return;
    }
    mHasStartedCreatingInitialContext = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      ReactApplicationContext reactContext = new ReactApplicationContext(mApplication);
      for (ReactPackage reactPackage : mPackages) {
        reactContext.registerNativeModules(reactPackage.createNativeModules(reactContext));
      }
      mCurrentReactContext = reactContext;
    });
  }

  public ReactContext getCurrentReactContext() {
    return mCurrentReactContext;
  }
}
