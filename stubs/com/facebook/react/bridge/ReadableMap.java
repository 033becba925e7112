// Stand-in for React Native's ReadableMap: React Native's runtime can't run on a JVM.
package com.facebook.react.bridge;

public interface ReadableMap {
  boolean hasKey(String name);

  ReadableType getType(String name);

  String getString(String name);

  int getInt(String name);
}
