/*
 * Keeps the JavaScript SDK bundle current by fetching a zip from a fixed URL and recording where
 * the SDK now lives. downloadSdk first sends a HEAD request and compares the md5 in its headers
 * with the md5 stored by PersistenceHelper; a match is reported as an error. Otherwise
 * startDownload2 sends a GET, writes the body to sdk.zip, unzips it beside itself, stores the new
 * SDK path and md5, and reports success. getJsSdkUrl then returns the stored path, or the bundled
 * asset URL when none is stored. One instance and one OkHttpClient are shared process-wide, and
 * results reach SdkDownloaderCallback from OkHttp's callback threads.
 */
package com.ixtazo.lib.ersdk.download;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ixtazo.lib.ersdk.ErSdkException;
import com.ixtazo.lib.ersdk.helper.DreLogger;
import com.ixtazo.lib.ersdk.helper.FileHelper;
import com.ixtazo.lib.ersdk.helper.PersistenceHelper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class SdkDownloader {
    public static final int UNKNOWN_ERROR = -1;

    /**
     * The URL of the SDK Zip file
     */
    private static final String ZIP_URL = "https://sdk.engagereaders.net/production/sdk.zip";
    /**
     * The fallback getJsSdkUrl returns when no SDK path has been stored; it points at a file
     * shipped in the app's assets.
     */
    private static String JS_SDK_URL = "file:///android_asset/twipe-er-sdk.min.js";

    /**
     * The {@link SdkDownloader} singleton
     */
    protected static SdkDownloader mInstance;

    /**
     * The parent {@link Context}
     */
    protected final Context mContext;

    /**
     * The {@link PersistenceHelper} instance
     */
    protected PersistenceHelper mPersistenceHelper;

    /**
     * Common TAG to identify all logs coming from this object
     */
    private static final String TAG = "ErSDK.SdkDownloader";

    /**
     * One client serves every request, so connection and thread pools are shared across calls.
     */
    protected static OkHttpClient client = new OkHttpClient();

    protected SdkDownloader(final Context context) {
        this.mContext = context;
        this.mPersistenceHelper = new PersistenceHelper(context);
    }

    /**
     * The first context passed wins; later calls return that same instance and ignore their
     * argument.
     */
    public static SdkDownloader getInstance(final Context context) {
        if (mInstance == null) {
            mInstance = new SdkDownloader(context);
        }
        return mInstance;
    }

    /**
     * Reads only the x-amz-meta-s3cmd-attrs header and splits its value on "/". From each piece
     * that contains "md5" and splits on ":" into exactly two parts, it takes the second part. For
     * example, "a:1/md5:abc/b:2" yields "abc". If several pieces match, the last one wins; with no
     * match the result is null.
     */
    private String parseMd5(Headers headers) {
        int headerCount = headers.size();
        String md5Value = null;
        for (int i = 0; i < headerCount; i++) {
            String name = headers.name(i);

            if (name.equalsIgnoreCase("x-amz-meta-s3cmd-attrs")) {
                String value = headers.value(i);
                String[] pairs = value.split("/");
                if (pairs != null && pairs.length > 0) {
                    for (final String pair : pairs) {
                        if (pair.contains("md5")) {
                            String[] items = pair.split(":");
                            if (items.length == 2) {
                                md5Value = items[1];
                            }
                        }
                    }
                }
            }
        }
        return md5Value;
    }


    private void removeFile(final File file) {
        // Nothing is deleted here: the file's absolute path is stored as the SDK path, which
        // getJsSdkUrl then returns.
        removePersistedPath(file.getAbsolutePath());
    }

    private void removePersistedPath(final String path) {
        this.mPersistenceHelper.setSdkPath(path);
    }

    protected static void enqueueGet(final String url, Headers headers, Callback handler) {
        Headers usedHeaders = headers;

        if (usedHeaders == null) {
            usedHeaders = new Headers.Builder().build();
        }

        Request request = new Request.Builder()
                .url(url)
                .headers(usedHeaders)
                .get()
                .build();

        Call newCall = client.newCall(request);

        // The Firebase Performance wrapper enqueues the call asynchronously, so the handler runs
        // on an OkHttp background thread.
        FirebasePerfOkHttpClient.enqueue(newCall, handler);
    }

    protected static void enqueueHead(final String url, final Headers headers, Callback handler) {
        Headers usedHeaders = headers;

        if (usedHeaders == null) {
            usedHeaders = new Headers.Builder().build();
        }

        Request request = new Request.Builder()
                .url(url)
                .headers(usedHeaders)
                .head()
                .build();

        Call newCall = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(newCall, handler);
    }


    public String getJsSdkUrl() {
        String customSdkUrl = this.mPersistenceHelper.getSdkPath();
        if (customSdkUrl == null) {
            customSdkUrl = JS_SDK_URL;
        }
        return customSdkUrl;
    }

    protected void checkUpdateAvailable2(final SdkDownloaderCallback responseHandler) {
        DreLogger.debug(TAG, "checkUpdateAvailable()");
        enqueueHead(ZIP_URL, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                responseHandler.onError(-1, e, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the status and headers are read, and both stay available after close.
                response.close();
                if (!response.isSuccessful()) {
                    responseHandler.onError(response.code(), new IOException("Unexpected code " + response), null);
                } else {
                    Headers responseHeaders = response.headers();

                    String md5Value = parseMd5(responseHeaders);
                    DreLogger.debug(TAG, "md5Value: " + md5Value);

                    // A null md5 (no header, or no matching piece) never matches, so it always
                    // leads to a download.
                    if (md5Value != null && md5Value.equals(mPersistenceHelper.getMd5())) {
                        DreLogger.warn(TAG, "Available version is already downloaded!, " + md5Value);
                        // The "already downloaded" case reaches onError with the HEAD request's
                        // success status, such as 200, and a null file.
                        responseHandler.onError(response.code(), new ErSdkException("Available version is already downloaded!, " + md5Value), null);
                    } else {
                        startDownload2(responseHandler);
                    }
                }
            }
        });
    }

    public void downloadSdk(final SdkDownloaderCallback callback) {
        DreLogger.debug(TAG, "downloadSDK()");
        this.checkUpdateAvailable2(callback);
    }

    protected void startDownload2(final SdkDownloaderCallback responseHandler) {
        DreLogger.debug(TAG, "startDownload()");

        // The zip is placed in the SDK directory so that the Unzipper extracts into that same
        // directory.
        final File file = new File(FileHelper.getSdkDirectory(this.mContext), "sdk.zip");
        enqueueGet(ZIP_URL, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DreLogger.warn(TAG, "onFailure: " + file.getAbsolutePath() + ", error: " + e.getMessage());
                responseHandler.onError(-1, e, file);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DreLogger.debug(TAG, "Download successful");
                if (!response.isSuccessful()) {
                    response.close();
                    // Bad statuses pass a null file, because nothing has been written yet.
                    responseHandler.onError(response.code(), new IOException("Unexpected code " + response), null);
                } else {
                    try {
                        BufferedSink bufferedSink = Okio.buffer(Okio.sink(file));
                        try {
                            // The sink is closed in finally so the zip is fully flushed to disk
                            // before the Unzipper reads it.
                            bufferedSink.writeAll(response.body().source());
                        } finally {
                            bufferedSink.close();
                        }

                        Unzipper unzipper = new Unzipper(file.getAbsolutePath(), file.getParent());
                        unzipper.unzip();

                        File oldSdk = new File(FileHelper.getSdkDirectory(mContext), "twipe-er-sdk.min.js");
                        // Stores this fixed-name script as the current SDK path; whether unzipping
                        // produced it is not checked.
                        removeFile(oldSdk);

                        // The md5 is read from the GET response, so the stored value describes the
                        // bytes just written rather than the earlier HEAD reply.
                        String md5Value = parseMd5(response.headers());
                        mPersistenceHelper.saveMd5(md5Value);
                        responseHandler.onSuccess();
                    } catch (ErSdkException e) {
                        e.printStackTrace();
                        responseHandler.onError(response.code(), e, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        responseHandler.onError(response.code(), e, file);
                    } finally {
                        // Closes the response on every path through the success branch, including
                        // after an exception.
                        response.close();
                    }
                }
            }
        });
    }

}
