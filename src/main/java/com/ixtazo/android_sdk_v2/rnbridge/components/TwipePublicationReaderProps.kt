/*
 * Holds the values a publication reader component needs and flattens them into an Android Bundle.
 * The companion factory reads credentials and page mode from the ReplicaReaderConfigurator
 * singleton, so both of its configurations must be set before it is called. toBundle then writes
 * each field under a key equal to its property name.
 */
package com.ixtazo.android_sdk_v2.rnbridge.components

import android.os.Bundle

import com.ixtazo.android_sdk_v2.exposed.ReplicaReaderConfigurator
import com.ixtazo.android_sdk_v2.exposed.constants.PageDisplayMode
import com.ixtazo.android_sdk_v2.exposed.engageReaders.EngageReadersManager

data class TwipePublicationReaderProps(
    val contentPackageId: String,
    val publicationId: String,
    val downloadToken: String,
    val apiUrl: String,
    val accessToken: String,
    val twoPageMode: Boolean,
    val articleIndex: Int? = null,
    val erTag: String? = null,
) {
    companion object {
        fun fromOpenPublicationInfo(
            contentPackageId: Int,
            publicationId: Int
        ): TwipePublicationReaderProps {
            // Throws IllegalStateException instead of building props with missing credentials; the
            // download token is taken from the region token.
            val replicaApiConfiguration = ReplicaReaderConfigurator.getInstance().replicaApiConfiguration
                ?: throw IllegalStateException("ReplicaReaderConfigurator replicaApiConfiguration is null when attempting to get TwipePublicationReaderProps.")
            val replicaReaderConfiguration = ReplicaReaderConfigurator.getInstance().replicaReaderConfiguration
                ?: throw IllegalStateException("ReplicaReaderConfigurator replicaReaderConfiguration is null when attempting to get TwipePublicationReaderProps.")
            // erTag is null when EngageReadersManager has no instance, and articleIndex is never
            // set here, so toBundle omits both keys.
            val erTag = EngageReadersManager.getInstance()?.erTag

            // Numeric ids become strings, so 42 becomes "42", and twoPageMode is true only for
            // PageDisplayMode.TWO_PAGES.
            return TwipePublicationReaderProps(
                contentPackageId = contentPackageId.toString(),
                publicationId = publicationId.toString(),
                downloadToken = replicaApiConfiguration.regionToken,
                apiUrl = replicaApiConfiguration.apiUrl,
                accessToken = replicaApiConfiguration.accessToken,
                twoPageMode = replicaReaderConfiguration.pageDisplayMode == PageDisplayMode.TWO_PAGES,
                erTag = erTag
            )
        }
    }

    fun toBundle(): Bundle =
        Bundle().apply {
            putString("contentPackageId", this@TwipePublicationReaderProps.contentPackageId)
            putString("publicationId", this@TwipePublicationReaderProps.publicationId)
            putBoolean("twoPageMode", this@TwipePublicationReaderProps.twoPageMode)
            putString("downloadToken", this@TwipePublicationReaderProps.downloadToken)
            putString("apiUrl", this@TwipePublicationReaderProps.apiUrl)
            putString("accessToken", this@TwipePublicationReaderProps.accessToken)
            // Optional keys are left out rather than stored as null: articleIndex 3 adds an int
            // entry, and null adds nothing.
            articleIndex?.let { putInt("articleIndex", it) }
            erTag?.let { putString("erTag", it) }
        }
}
