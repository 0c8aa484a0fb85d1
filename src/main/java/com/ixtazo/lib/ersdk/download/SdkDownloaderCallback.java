package com.ixtazo.lib.ersdk.download;

import java.io.File;

public interface SdkDownloaderCallback {

    void onSuccess();

    /**
     * @param file the file being written, or null when nothing was written
     */
    void onError(int statusCode, Exception exception, File file);
}
