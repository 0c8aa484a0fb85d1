// Stand-in for React Native's activity delegate (com.facebook.react:react-android): it shows an
// empty root view where the named JavaScript component would render.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactActivityDelegate {

    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected void onCreate(Bundle savedInstanceState) {
        activity.setContentView(new FrameLayout(activity));
    }
}
