// Stand-in for React Native's Arguments: React Native's runtime can't run on a JVM.
package com.facebook.react.bridge;

public final class Arguments {
  private Arguments() {}

  public static WritableMap createMap() {
    // React Native returns WritableNativeMap.
    return new JavaOnlyMap();
  }
}
