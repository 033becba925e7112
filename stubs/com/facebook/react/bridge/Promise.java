// Stand-in for React Native's Promise: React Native's runtime can't run on a JVM.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  /**
   * React Native's Promise has more reject overloads.
   */
  void reject(String code, String message);
}
