/*
 * Holds the string keys for localised phrases as compile-time constants. Nested objects group them
 * by screen area, so callers write paths such as PhraseKey.EPaper.TODAY.
 */
package com.velmevo.oneapps.cueappsdk.data.localisation.models

object PhraseKey {
    const val BRANDED_HEADER_DISCLOSURE = "BRANDED_HEADER_DISCLOSURE"
    const val COMMENTING_BUTTON_LABEL = "COMMENTING_BUTTON_LABEL"
    const val NATIVE_AD_LABEL = "NATIVE_AD_LABEL"
    const val TAG_LIVE = "TAG_LIVE"
    /**
     * The values here carry an EPAPER_ISSUE_ prefix, so these short member names never produce the
     * same string as a top-level key.
     */
    object EPaper {
        const val TODAY = "EPAPER_ISSUE_TODAY"
        const val HIGHLIGHTED = "EPAPER_ISSUE_HIGHLIGHTED"
        const val EMPTY_TITLE = "EPAPER_ISSUE_EMPTY_TITLE"
        const val EMPTY_SUBTITLE = "EPAPER_ISSUE_EMPTY_SUBTITLE"
    }
    object Menu {
        object FooterLinks{
            /**
             * Each footer label has a matching _URL key, so a link's text and its target are
             * looked up as separate phrases.
             */
            const val TERMS_AND_CONDITIONS = "SETTINGS_FOOTER_MENU_TERMS_AND_CONDITIONS"
            const val TERMS_AND_CONDITIONS_URL = "SETTINGS_FOOTER_MENU_TERMS_AND_CONDITIONS_URL"
            const val PRIVACY_POLICY = "SETTINGS_FOOTER_MENU_PRIVACY_POLICY"
            const val PRIVACY_POLICY_URL = "SETTINGS_FOOTER_MENU_PRIVACY_POLICY_URL"
            const val COOKIE_POLICY = "SETTINGS_FOOTER_MENU_COOKIE_POLICY"
            const val COOKIE_POLICY_URL = "SETTINGS_FOOTER_MENU_COOKIE_POLICY_URL"
        }
    }
}
