/*
 * Builds two fixed marker components for an article. Each one takes an id prefix, appends a fixed
 * suffix, and sets a matching component type and data object with a null style. Because the
 * suffixes differ, both markers can share one prefix without clashing ids.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase

/** The invisible first item of an article ("<idPrefix>_start"), where the screen scrolls to. */
interface GetArticleStartArticleComponentUseCase {
    fun execute(idPrefix: String): ArticleComponent
}

class DefaultGetArticleStartArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase? = null,
) : GetArticleStartArticleComponentUseCase {
    /**
     * With idPrefix "article42" the id is "article42_start", and with an empty prefix it is
     * "_start". The same prefix always gives the same id, so reusing a prefix within one list
     * would repeat the id.
     */
    override fun execute(idPrefix: String): ArticleComponent = ArticleComponent(
        id = "${idPrefix}_start",
        type = ArticleComponentType.ArticleStart,
        data = ArticleData.Start,
        style = null,
    )
}

/** A placeholder block shown while the article loads ("<idPrefix>_skeleton"). */
interface GetArticleSkeletonArticleComponentUseCase {
    fun execute(idPrefix: String): ArticleComponent
}

class DefaultGetArticleSkeletonArticleComponentUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase? = null,
) : GetArticleSkeletonArticleComponentUseCase {
    /**
     * With idPrefix "article42" the id is "article42_skeleton". The suffix differs from the start
     * marker's, so a start marker and a skeleton built with one prefix still get distinct ids.
     */
    override fun execute(idPrefix: String): ArticleComponent = ArticleComponent(
        id = "${idPrefix}_skeleton",
        type = ArticleComponentType.ArticleSkeleton,
        data = ArticleData.Skeleton,
        style = null,
    )
}
