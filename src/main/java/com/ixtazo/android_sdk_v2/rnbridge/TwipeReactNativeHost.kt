/*
 * Configures the React Native host that runs the SDK's JavaScript: developer support off, entry
 * module "index", and the native packages to register. getPackages starts from the autolinked
 * package list, then appends a fixed set of third-party packages and four SDK bridge packages. All
 * package instances are created once per host, so every getPackages call hands React Native the
 * same objects. jsFunctionPackage and sdkBridgePackage are public properties, so holders of the
 * host reach the very instances that were registered.
 */
package com.ixtazo.android_sdk_v2.rnbridge

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.horcrux.svg.SvgPackage
import com.learnium.RNDeviceInfo.RNDeviceInfo
import com.proyecto26.inappbrowser.RNInAppBrowserPackage
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import com.reactnativecommunity.netinfo.NetInfoPackage
import com.reactnativecommunity.slider.ReactSliderPackage
import com.reactnativecommunity.webview.RNCWebViewPackage
import com.reactnativeersdk.ErSdkPackage
import com.reactnativereplicareader.RCTReplicaReaderPackage
import com.rnfs.RNFSPackage
import com.rnziparchive.RNZipArchivePackage
import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.DownloadEventsPackage
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionPackage
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent.HostRenderedContentEventsPackage
import org.linusu.RNGetRandomValuesPackage

internal class TwipeReactNativeHost(applicationLike: Application) :
    ReactNativeHost(applicationLike) {

    /**
     * Third-party packages listed by hand and appended after the autolinked ones.
     */
    private val externalPackages = listOf<ReactPackage>(
        RNCWebViewPackage(),
        RNFSPackage(),
        AsyncStoragePackage(),
        RNDeviceInfo(),
        RCTReplicaReaderPackage(),
        RNZipArchivePackage(),
        RNGetRandomValuesPackage(),
        RNInAppBrowserPackage(),
        ErSdkPackage(),
        NetInfoPackage(),
        SvgPackage(),
        ReactSliderPackage()
    )

    /**
     * Kept as fields so each getPackages call reuses one instance of every bridge package instead
     * of creating new ones.
     */
    val jsFunctionPackage = JSFunctionPackage()
    val sdkBridgePackage = SDKBridgePackage()
    private val downloadEventsPackage = DownloadEventsPackage()
    private val hostRenderedContentEventsPackage = HostRenderedContentEventsPackage()

    /**
     * With developer support off, React Native loads the bundled JavaScript instead of using a
     * development server.
     */
    override fun getUseDeveloperSupport(): Boolean = false
    override fun getJSMainModuleName(): String = "index"

    // the custom bridging packages are added after the autolinked and external ones
    override fun getPackages(): MutableList<ReactPackage> {
        // Additions go to the end of the autolinked list, so registration order is autolinked,
        // external, then the SDK bridge packages.
        val packages = PackageList(this).packages
        packages.addAll(externalPackages)
        packages.add(jsFunctionPackage)
        packages.add(sdkBridgePackage)
        packages.add(downloadEventsPackage)
        packages.add(hostRenderedContentEventsPackage)
        return packages
    }
}
