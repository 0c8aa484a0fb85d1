/*
 * Gives every decoded teaser one common type that is also a story element relation, while each
 * concrete teaser exposes only the fields it has through the nested interfaces. Because the
 * interface is sealed, every implementation must sit in this module and package, and kotlinx
 * serialization picks the subclass from the discriminator value.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/*
 * Polymorphic base of all teaser types, told apart by the "__typename" field,
 * with small capability interfaces that teaser types can implement.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueTeaser : CueStoryElementRelation {

    /**
     * None of these nested interfaces extends CueTeaser, so a teaser class must list each one it
     * implements, and callers must check for the interface before reading its field.
     */
    interface ContainsTitle {

        val title: String

    }

    interface ContainsType {

        val type: String

    }

    interface ContainsTags {

        val tags: List<CueTagModel>

    }

    interface ContainsAuthors {

        val authors: List<CueAuthor>

    }

    interface ContainsTeaserImage {

        val teaserImage: List<CueRelationElement<CuePictureModelContent>>

    }

    interface ContainsFreeTextAuthorImage {

        val freeTextAuthorImage: List<CueRelationElement<CuePictureModelContent>>

    }

    /**
     * Publish, modify and update times stay raw strings; nothing here parses them.
     */
    interface ContainsPublished {

        val published: String

    }

    interface ContainsLastModified {

        val lastModified: String

    }

    interface ContainsUpdated {

        val updated: String

    }

    interface ContainsHref {

        val href: String

    }

    interface ContainsTeaserHeadline {

        val teaserHeadline: List<CueElement>

    }

    interface ContainsIntro {

        val intro: List<CueElement>

    }

    interface ContainsTeaserIntro {

        val teaserIntro: List<CueElement>

    }

    interface ContainsLocation {

        val location: List<CueElement>

    }

    interface ContainsHomeSection {

        val homeSection: CueTeaserHomeSection

    }

    interface ContainsHeadOverline {

        val headOverline: List<CueGenericRelation>

    }

    interface ContainsHeroMedia {

        /**
         * This is the only nullable property here, so readers must handle both null and an empty
         * list.
         */
        val heroMedia: List<CueGenericRelation>?

    }

}
