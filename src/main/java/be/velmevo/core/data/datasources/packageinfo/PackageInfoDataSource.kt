/*
 * Exposes the app's version name and code; the package info is fetched from the package manager on
 * first use and reused afterwards.
 */
package be.velmevo.core.data.datasources.packageinfo

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat

interface PackageInfoDataSource {
    val versionName: String
    val versionCode: Long
}

/**
 * Reads the installed package's version.
 */
class DefaultPackageInfoDataDataSource(private val application: Application) : PackageInfoDataSource {
    private val packageInfo by lazy { application.packageManager.getPackageInfo(application.packageName, 0) }

    /**
     * A missing version name is returned as an empty string.
     */
    override val versionName: String
        get() = packageInfo.versionName.orEmpty()

    override val versionCode: Long
        get() = PackageInfoCompat.getLongVersionCode(packageInfo)
}
