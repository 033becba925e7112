// Stand-in for React Native's DeviceEventManagerModule: React Native's runtime can't run on a JVM.
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
  private DeviceEventManagerModule() {}

  /** The JS module that delivers device events to JS listeners. */
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
