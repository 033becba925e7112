/*
 * Plays the device ringtone for JavaScript until told to stop. playRingtone first stops any
 * previous ringtone and starts a new one. It then posts a main-looper Runnable that restarts the
 * sound every 100 ms if it has finished, turning a one-shot Ringtone into a loop. stopRingtone
 * removes that Runnable and stops playback, and the shared fields are guarded by the module's
 * monitor.
 */
package com.priretec;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RingtoneModule extends ReactContextBaseJavaModule {
    /**
     * Static, so it holds the context of the most recently constructed module.
     */
    private static ReactApplicationContext reactContext;
    private Ringtone ringtone;
    private Handler handler;
    private Runnable ringtoneRunnable;

    RingtoneModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
        handler = new Handler(Looper.getMainLooper());
    }

    @ReactMethod
    public synchronized void playRingtone(Promise promise) {
        try {
            stopRingtoneInternal();

            // Try to get the default system ringtone
            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            
            // If no ringtone is set, try notification sound
            if (defaultRingtoneUri == null) {
                defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }

            if (defaultRingtoneUri != null) {
                ringtone = RingtoneManager.getRingtone(reactContext, defaultRingtoneUri);
                if (ringtone != null) {
                    ringtone.play();
                    
                    // Create a runnable to loop the ringtone
                    ringtoneRunnable = new Runnable() {
                        @Override
                        public void run() {
                            synchronized (RingtoneModule.this) {
                                if (ringtone != null && !ringtone.isPlaying()) {
                                    ringtone.play();
                                }
                                // Check again in 100ms to make the ringtone loop
                                if (ringtone != null) {
                                    // The Runnable re-posts itself only while ringtone is
                                    // non-null, so once stopRingtoneInternal clears the field the
                                    // loop ends.
                                    handler.postDelayed(this, 100);
                                }
                            }
                        }
                    };
                    handler.postDelayed(ringtoneRunnable, 100);
                    promise.resolve(true);
                } else {
                    promise.reject("RINGTONE_ERROR", "Could not play ringtone");
                }
            } else {
                promise.reject("RINGTONE_ERROR", "No default ringtone found");
            }
        } catch (Exception e) {
            promise.reject("RINGTONE_ERROR", e.getMessage());
        }
    }

    @ReactMethod
    public void stopRingtone(Promise promise) {
        try {
            stopRingtoneInternal();
            promise.resolve(true);
        } catch (Exception e) {
            promise.reject("RINGTONE_ERROR", e.getMessage());
        }
    }

    /**
     * Nulling ringtone under the same lock the Runnable takes stops the loop even if a run was
     * already dequeued when removeCallbacks ran.
     */
    private synchronized void stopRingtoneInternal() {
        if (ringtoneRunnable != null) {
            handler.removeCallbacks(ringtoneRunnable);
            ringtoneRunnable = null;
        }
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        ringtone = null;
    }

    @Override
    public String getName() {
        return "RingtoneModule";
    }
}
