// Stand-in for React Native's ReactContext: React Native's runtime (JS engine and bridge) can't run
// on a JVM. It holds the registered native modules, and delivers JS module calls to the log.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactContext extends ContextWrapper {
  private final Map<String, NativeModule> mNativeModules = new HashMap<>();

  public ReactContext(Context base) {
    super(base);
  }

  public void registerNativeModules(List<NativeModule> modules) {
    for (NativeModule module : modules) {
      mNativeModules.put(module.getName(), module);
    }
  }

  /** The module that JS reaches as NativeModules[moduleName], or null. */
  public NativeModule getNativeModule(String moduleName) {
    return mNativeModules.get(moduleName);
  }

  /** The JS side of this stand-in is the log: each event goes to tag ReactNativeJS. */
  public <T> T getJSModule(Class<T> jsInterface) {
    DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
        (eventName, data) -> Log.i("ReactNativeJS", "emit " + eventName + " " + data);
    // Any interface but RCTDeviceEventEmitter fails this cast; React Native's returns a proxy for
    // any JS module.
    return jsInterface.cast(emitter);
  }
}
