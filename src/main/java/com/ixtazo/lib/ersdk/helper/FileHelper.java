package com.ixtazo.lib.ersdk.helper;

import android.content.Context;

import java.io.File;

public final class FileHelper {

    private FileHelper() {
    }

    /**
     * The folder the downloaded SDK is unpacked into, created when missing.
     */
    public static File getSdkDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "ersdk");
        directory.mkdirs();
        return directory;
    }
}
