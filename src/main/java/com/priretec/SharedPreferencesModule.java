/*
 * Gives JavaScript a string key-value store backed by the app's private SharedPreferences file
 * named PrireTec. setString writes without waiting, and getString reads back through a promise.
 */
package com.priretec;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class SharedPreferencesModule extends ReactContextBaseJavaModule {
    private static final String PREFS_NAME = "PrireTec";
    private ReactApplicationContext reactContext;

    SharedPreferencesModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @ReactMethod
    public void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getString right after sees the new value.
        reactContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    @ReactMethod
    public void getString(String key, Promise promise) {
        // A key never stored resolves the promise with null.
        String value = reactContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, null);
        promise.resolve(value);
    }

    @Override
    @Nonnull
    public String getName() {
        return "SharedPreferencesModule";
    }
}
