// Stand-in for React Native's ReadableType: React Native's runtime can't run on a JVM.
package com.facebook.react.bridge;

/**
 * React Native's also has Boolean, Map and Array.
 */
public enum ReadableType {
  Null,
  Number,
  String,
}
