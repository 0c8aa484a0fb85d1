package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.data.consent.models.SocialUserConsent
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate

/**
 * What the article component builders need to know about the article being built: its template
 * and template settings, section parameters, paywall state and where in a block a component sits.
 */
data class ComponentsConfig(
    val template: FrontendTemplate = FrontendTemplate.default,
    val templateConfiguration: ArticleTemplateStructure.Configuration? = null,
    val infoBlockBackgroundColor: String? = null,
    val imageCreditPrefix: String? = null,
    val sectionParameters: Map<String, String> = emptyMap(),
    val isStorytelling: Boolean = false,
    val tagsTitle: String? = null,
    val socialUserConsent: SocialUserConsent? = null,
    val vodBrandId: String? = null,
    val vodCreditPrefix: String? = null,
    var vodNoAds: Boolean = false,
    val audioBrand: String? = null,
    val adUnit: String? = null,
    val locale: String? = null,
    val isPremium: Boolean = false,
    val hasPopOverPaywall: Boolean = false,
    val canDisplayFullArticle: Boolean = true,
    val commentingEnabled: Boolean = false,
    val parent: ArticleComponentType? = null,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val embeddedInBlock: Boolean = false,
    val locationUppercased: Boolean = false,
    val displayDropCap: Boolean = false,
    val viewWidth: Int? = null,
)
