/*
 * Decodes the author a profile page is about; fields always exists and defaults to an empty set,
 * so callers check only the values inside it.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import kotlinx.serialization.Serializable

/** The author an author profile page is about: profile link, headshot and profile fields. */
@Serializable
data class CueAuthorProfilePageContext(
    val href: String? = null,
    val headshotImage: List<CuePictureModel>? = null,
    val fields: CueAuthorProfilePageFields = CueAuthorProfilePageFields(),
)

/**
 * bio is a list of elements, not plain text; every field is null when absent.
 */
@Serializable
data class CueAuthorProfilePageFields(
    val name: String? = null,
    val function: String? = null,
    val bio: List<CueAuthorProfilePageBioElement>? = null,
    val email: String? = null,
    val twitterHandle: String? = null,
    val facebookProfile: String? = null,
    val instagramProfile: String? = null,
    val phoneNumber: String? = null,
)
