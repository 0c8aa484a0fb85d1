package com.ixtazo.android_sdk_v2;

import android.app.Application;

import com.ixtazo.android_sdk_v2.rnbridge.TwipeReactNativeHost;
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionInvoker;

/**
 * Holds the React Native host that runs the reader's JavaScript. The host is made on first use;
 * once its React context is initialized, JS counts as loaded.
 */
public final class ViewManager {

    public static ViewManager instance = new ViewManager();

    private TwipeReactNativeHost reactNativeHost;

    private ViewManager() {
    }

    public static ViewManager getInstance() {
        return instance;
    }

    public TwipeReactNativeHost getReactNativeHost(Application appContext) {
        if (reactNativeHost == null) {
            reactNativeHost = new TwipeReactNativeHost(appContext);
            reactNativeHost.getReactInstanceManager().addReactInstanceEventListener(
                    context -> JSFunctionInvoker.didLoadJs = true
            );
        }
        return reactNativeHost;
    }
}
