/*
 * Root fragment of the replica reader, which holds its launch arguments in the fragment's
 * arguments bundle. newInstance is how it is built: it packs a ReaderRootArguments under
 * KEY_ARGUMENTS. The lifecycle overrides only call through to the superclass, and onDestroy also
 * writes a debug log.
 */
package com.ixtazo.android_sdk_v2.exposed.ui.root;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixtazo.android_sdk_v2.exposed.reader.FragmentReplicaReader;
import com.ixtazo.android_sdk_v2.internal.ui.image.root.ImageViewerFragmentArguments;
import com.ixtazo.android_sdk_v2.internal.ui.lightbox.root.ArticleLightBoxFragmentArguments;
import com.ixtazo.android_sdk_v2.internal.ui.web.ArticleWebViewArguments;

/**
 * Root fragment of the replica reader. The navigation methods below currently do nothing.
 */
public final class ReaderRootFragment extends Fragment {

    public static final String TAG = "ReaderRootFragment";

    protected static final String KEY_ARGUMENTS = ".ReaderRootFragment.KEY_ARGUMENTS";

    private static final String TAG_READER = "reader";

    private static final String ROOT_TAG = "rootTag";

    /**
     * Static, so one value is shared by every instance and outlives any single fragment. This
     * class only sets it to null.
     */
    public static FragmentReplicaReader replicaReader = null;
    // ======================================================================================
    // Public API
    // ======================================================================================

    /**
     * Create a new instance of {@link ReaderRootFragment} holding the provided arguments.
     *
     * @param activityArguments the arguments to store in the fragment
     */
    public static ReaderRootFragment newInstance(ReaderRootArguments activityArguments) {
        // Arguments go through setArguments rather than a constructor. The framework recreates
        // fragments with the no-argument constructor and restores the saved arguments bundle, so
        // the ReaderRootArguments survive recreation.
        ReaderRootFragment fragment = new ReaderRootFragment();
        Bundle args = new Bundle();
        // Any code reading these arguments must use the same KEY_ARGUMENTS key.
        args.putParcelable(KEY_ARGUMENTS, activityArguments);
        fragment.setArguments(args);
        return fragment;
    }

    public void openImage(ImageViewerFragmentArguments args, String TAG) {
    }

    public void openLightBox(ArticleLightBoxFragmentArguments args, String TAG) {
    }

    public void openWebView(ArticleWebViewArguments args, String TAG) {
    }

    public void popFragment() {
    }

    // ======================================================================================
    // Framework
    // ======================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d(TAG, "onDestroy");
    }

    private void closeReader() {
    }

    /**
     * A callback that is handed a FragmentTransaction to add its steps to.
     */
    private interface InFragmentTransaction {

        void inTransaction(FragmentTransaction fragmentTransaction);
    }
}
