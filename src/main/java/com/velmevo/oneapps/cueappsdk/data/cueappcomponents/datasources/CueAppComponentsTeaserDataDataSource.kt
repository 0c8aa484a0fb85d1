/*
 * Supplies a fixed, in-memory list of sample teaser facades, typed as TeaserFacade so that callers
 * such as the slider data source can hand them to the teaser builder without knowing their
 * concrete class. The class holds no state: each call to getTeaserData evaluates the list
 * expression again and returns a new list. All entries share the same title, timestamps,
 * disclaimer and null hero image. They differ only in content type, location, label and the
 * premium flag, so one list covers several combinations of those fields.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.models.CueAppComponentsTeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import org.koin.core.annotation.Single

/**
 * Registered with Koin as a single instance. Because the class has no fields, sharing one instance
 * does not change what any caller receives.
 */
@Single
class CueAppComponentsTeaserDataDataSource {

    /**
     * Returns eleven entries in a fixed order: eight NewsArticle, then two Video, then one
     * ExternalLink. Location is null in the first two entries and in the first video. Label is
     * null in those three and also in the third entry, which has a location but no label. The
     * sixth entry has a long label. Only the third and eighth entries set isPremium to true; the
     * rest leave it at the constructor default. The fourth, fifth and seventh entries are
     * identical, so callers cannot rely on the facades being distinct. The timestamps are ISO 8601
     * UTC strings.
     */
    fun getTeaserData(): List<TeaserFacade> = listOf(
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.NewsArticle,
            location = null,
            label = null,
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.NewsArticle,
            location = null,
            label = null,
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.NewsArticle,
            location = "Label",
            label = null,
            isPremium = true,
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.NewsArticle,
            location = "Label",
            label = "Sublabel",
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.NewsArticle,
            location = "Label",
            label = "Sublabel",
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.NewsArticle,
            location = "Label",
            label = "Sublabel that is very long, and should wrap on multiple lines",
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.NewsArticle,
            location = "Label",
            label = "Sublabel",
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.NewsArticle,
            location = "Label",
            label = "Sublabel",
            isPremium = true,
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.Video,
            location = null,
            label = null,
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.Video,
            location = "Label",
            label = "Sublabel",
            disclaimer = "This is a sponsored article disclaimer",
        ),
        CueAppComponentsTeaserFacade(
            teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
            heroImage = null,
            published = "2023-10-06T08:39:15.000Z",
            updated = "2023-10-06T08:39:15.000Z",
            type = ContentType.ExternalLink,
            location = "Label",
            label = "Sublabel",
            disclaimer = "This is a sponsored article disclaimer",
        )
    )
}
