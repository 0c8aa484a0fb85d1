/*
 * Declares per-category style lookups for the brand and a holder for the current factory.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject

/** The styles of the brand, per category; null where the brand sets none. */
interface StyleFactory {
    /**
     * Each lookup takes its own category enum and variant kind. customStyle takes no variant,
     * since a Custom type carries its own category.
     */
    fun <T : StyleObject?> coreStyle(type: StyleType.Core, variant: String? = null): T?

    fun <T : StyleObject?> articleStyle(type: StyleType.Article, variant: StyleType.ArticleVariant? = null): T?

    fun <T : StyleObject?> gridStyle(type: StyleType.Grid, variant: StyleType.TeaserVariant? = null): T?

    fun <T : StyleObject?> teaserStyle(type: StyleType.Teaser, variant: String? = null): T?

    fun <T : StyleObject?> nav2Style(type: StyleType.Nav2, variant: String? = null): T?

    fun <T : StyleObject?> customStyle(type: StyleType.Custom): T?
}

interface StyleFactoryProvider {
    /**
     * This is a var, so the holder's factory can be replaced after creation.
     */
    var styleFactory: StyleFactory
}

/**
 * The four sides, in clockwise order starting at the top.
 */
enum class PaddingType { Top, Right, Bottom, Left }
