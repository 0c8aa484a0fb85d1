/*
 * Static wrappers that forward debug and warning messages to Android's Log under the caller's tag.
 */
package com.ixtazo.lib.ersdk.helper;

import android.util.Log;

public final class DreLogger {

    private DreLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
