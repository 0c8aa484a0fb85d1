/*
 * Stores the SDK path and the checksum in a private SharedPreferences file named "ersdk". Both
 * getters return null until a value has been saved.
 */
package com.ixtazo.lib.ersdk.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers where the downloaded SDK is and the checksum of the last download.
 */
public class PersistenceHelper {

    private static final String PREFERENCES = "ersdk";
    private static final String KEY_SDK_PATH = "sdkPath";
    private static final String KEY_MD5 = "md5";

    private final SharedPreferences preferences;

    public PersistenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getSdkPath() {
        return preferences.getString(KEY_SDK_PATH, null);
    }

    public void setSdkPath(String path) {
        // apply updates the in-memory value at once, so the getter sees it immediately. The disk
        // write happens later, in the background.
        preferences.edit().putString(KEY_SDK_PATH, path).apply();
    }

    public String getMd5() {
        return preferences.getString(KEY_MD5, null);
    }

    /**
     * Stored under its own key, so saving the checksum leaves the SDK path untouched.
     */
    public void saveMd5(String md5) {
        preferences.edit().putString(KEY_MD5, md5).apply();
    }
}
