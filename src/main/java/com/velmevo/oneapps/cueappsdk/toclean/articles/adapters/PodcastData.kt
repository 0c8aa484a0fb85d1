/*
 * Podcast-specific fields carried as ContentSpecificData; posterUrl defaults to null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

class PodcastData(
    val brand: String,
    val cdnId: String,
    val noAds: Boolean,
    val adUnit: String?,
    val href: String?,
    val posterUrl: String? = null
) : ContentSpecificData
