// Stand-in for React Native's NativeModule: React Native's runtime can't run on a JVM.
package com.facebook.react.bridge;

public interface NativeModule {
  /** The name JS reaches the module by (NativeModules.name). */
  String getName();
}
