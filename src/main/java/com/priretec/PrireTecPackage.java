/*
 * Lists the native modules JS can reach (notifications, ringtone and shared preferences), each
 * made anew for the given React context, which then registers them under their getName.
 */
package com.priretec;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

public class PrireTecPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(
                new NotificationModule(reactContext),
                new RingtoneModule(reactContext),
                new SharedPreferencesModule(reactContext));
    }
}
