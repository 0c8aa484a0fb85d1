/*
 * Resolves styles from brand-specific overrides for several style families. Each public lookup
 * calls the inherited style function with a fixed category string ("core", "article", "grid",
 * "teaser", "nav2"), the type's raw value, an optional variant string and the type's serializer,
 * then casts the result to the caller's type T. The article and grid lookups take variant enums
 * and turn them into raw strings first. Construction needs the brand info and the preload list
 * built in the companion object.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.CoreStyleFactory
import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo

/**
 * The !! makes construction throw a NullPointerException when the brand info has no
 * styleOverridesFilename.
 */
class DefaultStyleFactory(brandInfo: BrandInfo) : CoreStyleFactory(
    brandInfo.styleOverridesFilename!!,
    preLoadIdentifiers
), StyleFactory {

    private companion object {
        /**
         * Only these six grid types are preloaded, not every grid type.
         */
        private val gridStyles = listOf(
            StyleType.Grid.Header,
            StyleType.Grid.SliderTeaser,
            StyleType.Grid.SliderTeaserWithSeparators,
            StyleType.Grid.Spacer,
            StyleType.Grid.Shimmer,
            StyleType.Grid.Advertisement
        ).map { it.asStyleIdentifier() }
        /**
         * Unlike grid, every article and teaser type is included.
         */
        private val articleStyles = StyleType.Article.values().map { it.asStyleIdentifier() }
        private val teaserStyles = StyleType.Teaser.values().map { it.asStyleIdentifier() }
        /**
         * Built in the companion so it is ready before the superclass constructor receives it.
         */
        private val preLoadIdentifiers = gridStyles + articleStyles + teaserStyles
    }

    override fun <T : StyleObject?> coreStyle(type: StyleType.Core, variant: String?): T? =
        style("core", type.rawValue, variant, type.serializer) as? T?

    override fun <T : StyleObject?> articleStyle(
        type: StyleType.Article,
        variant: StyleType.ArticleVariant?
    ): T? =
        articleStyle(type, variant?.rawValue)

    /**
     * A null variant stays null and is passed on as a null variant string.
     */
    override fun <T : StyleObject?> gridStyle(
        type: StyleType.Grid,
        variant: StyleType.TeaserVariant?
    ): T? =
        gridStyle(type, variant?.rawValue)

    /**
     * Shared by the public enum overload; the public one only maps the variant to its rawValue.
     */
    private fun <T : StyleObject?> articleStyle(type: StyleType.Article, variant: String?): T? =
        style("article", type.rawValue, variant, type.serializer) as? T?

    private fun <T : StyleObject?> gridStyle(type: StyleType.Grid, variant: String?): T? =
        style("grid", type.rawValue, variant, type.serializer) as? T?

    override fun <T : StyleObject?> teaserStyle(type: StyleType.Teaser, variant: String?): T? =
        style("teaser", type.rawValue, variant, type.serializer) as? T?

    override fun <T : StyleObject?> nav2Style(type: StyleType.Nav2, variant: String?): T? =
        style("nav2", type.rawValue, variant, type.serializer) as? T?

    override fun <T : StyleObject?> customStyle(type: StyleType.Custom): T? =
        style(type.category, type.rawValue, null, type.serializer) as? T?
}
