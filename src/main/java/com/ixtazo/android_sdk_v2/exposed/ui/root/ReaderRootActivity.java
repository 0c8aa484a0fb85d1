/*
 * Opens and closes the publication reader, which runs in TwipePublicationReaderActivity rather
 * than in this activity. startActivity turns the caller's arguments into reader props and launches
 * the reader activity with them. closeActivity asks the registered reader instance, if there is
 * one, to go back, and then records the reader as closed in ReplicaReaderState. Both entry points
 * are static, so callers never need an instance of this class.
 */
package com.ixtazo.android_sdk_v2.exposed.ui.root;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.UiThreadUtil;
import com.ixtazo.android_sdk_v2.TwipePublicationReaderActivity;
import com.ixtazo.android_sdk_v2.rnbridge.components.TwipePublicationReaderProps;

/**
 * Entry point for opening and closing the publication reader, which is hosted by
 * {@link TwipePublicationReaderActivity}.
 */
public final class ReaderRootActivity extends AppCompatActivity {

    private static final String EXTRA_ARGUMENTS =
            "ReaderRootActivity.EXTRA_ARGUMENTS";

    private static final String ROOT_TAG = "rootTag";

    // ======================================================================================
    // Public API
    // ======================================================================================

    /**
     * Start the publication reader.
     *
     * @param context             the context to use to start the activity
     * @param activityArguments   arguments
     * @param disableSplashscreen currently not used
     */
    public static void startActivity(
            Context context,
            ReaderRootArguments activityArguments,
            boolean disableSplashscreen
    ) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
        // start the reader. FLAG_ACTIVITY_SINGLE_TOP hands the intent to a reader already on top
        // of its task instead of stacking a second copy.
        Intent intent = new Intent(context, TwipePublicationReaderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only the content package id and the publication id are read from the arguments.
        TwipePublicationReaderProps props = TwipePublicationReaderProps.Companion.fromOpenPublicationInfo(activityArguments.getContentPackageId(), activityArguments.getPublicationId());
        intent.putExtra("bundle", props.toBundle());
        // The props bundle is sent twice: as the "bundle" extra and as the options bundle of
        // startActivity.
        context.startActivity(intent, props.toBundle());
    }

    /**
     * @see #startActivity
     */
    public static void startActivity(Context context, ReaderRootArguments activityArguments) {
        startActivity(context, activityArguments, /* disableSplashscreen = */ false);
    }

    public static void closeActivity(Context context) {
        // The context is not read, so closing works from the registered reader instance alone.
        closeActivity();
    }

    public static void closeActivity() {
        // Posted to the UI thread because onBackPressed acts on the activity. The closed state is
        // set in the same block, after the back press, and it is set even when no reader is
        // registered.
        UiThreadUtil.runOnUiThread(() -> {
            TwipePublicationReaderActivity activityRef = TwipePublicationReaderActivity.Companion.getPublicationReaderActivity();
            if (activityRef != null) {
                activityRef.onBackPressed();
            }

            ReplicaReaderState.getInstance().setReaderClosed();
        });
    }

    // ======================================================================================
    // Framework
    // ======================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
