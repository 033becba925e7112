// Stand-in for React Native's DefaultNewArchitectureEntryPoint: React Native's runtime can't run on a JVM.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
  private DefaultNewArchitectureEntryPoint() {}

  /** The stand-in has no Fabric renderer. */
  public static boolean getFabricEnabled() {
    return false;
  }
}
