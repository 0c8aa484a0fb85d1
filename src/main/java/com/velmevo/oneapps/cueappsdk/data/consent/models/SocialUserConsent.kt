/*
 * Builds a per-network consent snapshot by checking each network's comma-separated list of
 * required consents against the consents the user has accepted. fromRequiredConsent runs
 * matchesWithUser once per network, and a network is enabled only when every one of its required
 * entries appears in the user list. A null requirement string, or an empty user list, leaves that
 * flag false.
 */
package com.velmevo.oneapps.cueappsdk.data.consent.models

/**
 * Every flag defaults to false, so an instance built with no arguments means that no network has
 * consent.
 */
class SocialUserConsent(
    val facebookEnabled: Boolean = false,
    val instagramEnabled: Boolean = false,
    val twitterEnabled: Boolean = false,
    val youtubeEnabled: Boolean = false,
    val qualifioEnabled: Boolean = false,
    val tiktokEnabled: Boolean = false,
    val vrtEnabled: Boolean = false,
    val vtmEnabled: Boolean = false,
    val goPlayEnabled: Boolean = false,
    val vimeoEnabled: Boolean = false,
    val embedsEnabled: Boolean = false,
) {
    companion object {
        fun fromRequiredConsent(
            facebook: String?,
            instagram: String?,
            twitter: String?,
            youtube: String?,
            tiktok: String?,
            qualifio: String?,
            vtm: String?,
            vrt: String?,
            vimeo: String?,
            goplay: String?,
            embed: String?,
            user: List<String>,
        ): SocialUserConsent {
            // An empty user list returns early with all flags false, which skips every per-network
            // match.
            if (user.isEmpty()) {
                return SocialUserConsent()
            }

            // The parameters come in a different order from the constructor, for example vtm
            // before vrt and vimeo before goplay, so each value is passed by name to keep the
            // mapping right.
            return SocialUserConsent(
                facebookEnabled = facebook?.matchesWithUser(user) ?: false,
                instagramEnabled = instagram?.matchesWithUser(user) ?: false,
                twitterEnabled = twitter?.matchesWithUser(user) ?: false,
                youtubeEnabled = youtube?.matchesWithUser(user) ?: false,
                qualifioEnabled = qualifio?.matchesWithUser(user) ?: false,
                tiktokEnabled = tiktok?.matchesWithUser(user) ?: false,
                vtmEnabled = vtm?.matchesWithUser(user) ?: false,
                vrtEnabled = vrt?.matchesWithUser(user) ?: false,
                vimeoEnabled = vimeo?.matchesWithUser(user) ?: false,
                goPlayEnabled = goplay?.matchesWithUser(user) ?: false,
                embedsEnabled = embed?.matchesWithUser(user) ?: false,
            )
        }

        /**
         * check if all consents are user accepted
         * ex: if network consent is 'facebook,instagram,twitter'
         * and If user policies consent list contains 'facebook,instagram,twitter,tagboard', then this network has given consent by user
         * but if user policies contains only 'facebook,twitter' then this network has not given consent,
         * since 'instagram' is part of network consent but not in user consent list
         * */
        private fun String.matchesWithUser(user: List<String>): Boolean {
            // The split does not trim, so a requirement like "facebook, instagram" yields "
            // instagram", and that only matches a user entry that has the same leading space.
            val networkSplit = this.split(",")

            // intersect returns a set, so duplicates collapse: for "facebook,facebook" the
            // intersect size is 1 against a split size of 2, and the check fails even when the
            // user accepted facebook.
            return networkSplit.intersect(user.toSet()).size == networkSplit.size
        }
    }
}
