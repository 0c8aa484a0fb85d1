/*
 * Models a teaser as a closed set of three kinds that share ids, navigation, tracking contexts and
 * a style; because the class is sealed, a when over its subclasses can be exhaustive. Each kind
 * adds its own content: stacked content rows, header texts, or an HTML block.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.core.models.SeparatorStyle
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DefaultTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * A teaser inside a grid cell, a slider or a sub grid. `id` is the grid item's id, `contentId` the
 * content it opens with `navigationType`.
 */
sealed class TeaserItem {
    abstract val id: String?
    abstract val contentId: String?
    abstract val style: StyleObject?
    abstract val navigationType: NavigationType
    /**
     * Tracking contexts for the teaser; every kind requires a list, which may be empty.
     */
    abstract val eventContexts: List<EventContext>
    /**
     * Only DefaultTeaserItem takes a value here; the header and HTML kinds always report null.
     */
    abstract val contentSpecificData: ContentSpecificData?

    data class DefaultTeaserItem(
        override val id: String? = null,
        override val contentId: String?,
        val verticallyStackedContentAreaRows: List<TeaserContent>,
        override val navigationType: NavigationType,
        override val contentSpecificData: ContentSpecificData?,
        override val eventContexts: List<EventContext>,
        override val style: ViewStyle?,
        val number: DefaultTeaser.Number? = null,
        val separatorStyle: SeparatorStyle? = null,
        val theme: String?
    ) : TeaserItem()

    /**
     * Keeps style as StyleObject?, while the other two kinds override it with ViewStyle? and
     * ContainerStyle?, which the override rules require to be StyleObject subtypes.
     */
    data class HeaderTeaserItem(
        override val id: String? = null,
        override val contentId: String?,
        override val style: StyleObject?,
        override val navigationType: NavigationType,
        override val eventContexts: List<EventContext>,
        val title: String?,
        val subTitle: String?,
        val subId: String?,
        val disclosureText: String?,
    ) : TeaserItem() {
        // A getter rather than a constructor field, so it never takes part in this class's equals,
        // hashCode or copy.
        override val contentSpecificData: ContentSpecificData?
            get() = null
    }

    /**
     * Unlike the other two kinds, id has no default here, so every caller must pass it.
     */
    data class HtmlTeaserItem(
        override val id: String?,
        override val contentId: String?,
        override val style: ContainerStyle?,
        override val eventContexts: List<EventContext>,
        override val navigationType: NavigationType,
        val htmlBlock: String?,
        val url: String?,
        val exposeUserData: Boolean,
        val didomiConsentInject: String?,
        val fixedHeight: Int?,
    ) : TeaserItem() {
        override val contentSpecificData: ContentSpecificData?
            get() = null
    }
}
