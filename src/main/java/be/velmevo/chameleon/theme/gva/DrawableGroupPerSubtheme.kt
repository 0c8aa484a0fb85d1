/*
 * Gives each of the 28 sub-theme variants its drawable group. The default light group wraps a
 * fixed set of drawable resource ids, one Drawable per icon slot, grouped by category into
 * DrawableGroup's nested types. Every other variant copies that group, either directly or through
 * its base, so all variants show the same icons unless a line passes different ones. Each value is
 * lazy: the first read of any variant builds the default light group once, then the copies on the
 * path to it.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.generated.DrawableGroup

// Every sub-theme uses the same icons, the drawables of this package's R; variants copy their base
// like the other groups: light from default light, dark from its light, desktop from its mobile one.
val tcDefaultLightDrawableGroup: DrawableGroup by lazy {
    // Arguments are named, so their order here need not follow the constructor's; the categories
    // are listed alphabetically. The R.drawable references are Android resource ids resolved at
    // build time, so a renamed or deleted drawable file stops the build rather than failing when
    // this lazy runs.
    DrawableGroup(
        arrow = DrawableGroup.Arrow(forwardIcon = Drawable(R.drawable.gva_arrow_forward_icon_chameleon_4)),
        bookmark = DrawableGroup.Bookmark(icon = Drawable(R.drawable.gva_bookmark_icon_chameleon_4)),
        brand = DrawableGroup.Brand(icon = Drawable(R.drawable.gva_brand_icon_chameleon_4)),
        checkmark = DrawableGroup.Checkmark(icon = Drawable(R.drawable.gva_checkmark_icon_chameleon_4)),
        chevron = DrawableGroup.Chevron(
            backIcon = Drawable(R.drawable.gva_chevron_back_icon_chameleon_4),
            downIcon = Drawable(R.drawable.gva_chevron_down_icon_chameleon_4),
            forwardIcon = Drawable(R.drawable.gva_chevron_forward_icon_chameleon_4),
            upIcon = Drawable(R.drawable.gva_chevron_up_icon_chameleon_4),
        ),
        close = DrawableGroup.Close(icon = Drawable(R.drawable.gva_close_icon_chameleon_4)),
        comment = DrawableGroup.Comment(icon = Drawable(R.drawable.gva_comment_icon_chameleon_4)),
        customer = DrawableGroup.Customer(supportIcon = Drawable(R.drawable.gva_customer_support_icon_chameleon_4)),
        delete = DrawableGroup.Delete(icon = Drawable(R.drawable.gva_delete_icon_chameleon_4)),
        document = DrawableGroup.Document(icon = Drawable(R.drawable.gva_document_icon_chameleon_4)),
        download = DrawableGroup.Download(icon = Drawable(R.drawable.gva_download_icon_chameleon_4)),
        external = DrawableGroup.External(linkIcon = Drawable(R.drawable.gva_external_link_icon_chameleon_4)),
        feedback = DrawableGroup.Feedback(icon = Drawable(R.drawable.gva_feedback_icon_chameleon_4)),
        image = DrawableGroup.Image(placeholderIllustration = Drawable(R.drawable.gva_image_placeholder_illustration_chameleon_4)),
        info = DrawableGroup.Info(icon = Drawable(R.drawable.gva_info_icon_chameleon_4)),
        logo = DrawableGroup.Logo(
            mainLogo = Drawable(R.drawable.gva_logo_main_logo_chameleon_4),
            premiumMainLogo = Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            squareMainLogo = Drawable(R.drawable.gva_logo_square_main_logo_chameleon_4),
        ),
        notification = DrawableGroup.Notification(icon = Drawable(R.drawable.gva_notification_icon_chameleon_4)),
        pause = DrawableGroup.Pause(buttonIcon = Drawable(R.drawable.gva_pause_button_icon_chameleon_4)),
        person = DrawableGroup.Person(icon = Drawable(R.drawable.gva_person_icon_chameleon_4)),
        pin = DrawableGroup.Pin(
            activeIcon = Drawable(R.drawable.gva_pin_active_icon_chameleon_4),
            icon = Drawable(R.drawable.gva_pin_icon_chameleon_4),
        ),
        play = DrawableGroup.Play(
            buttonIcon = Drawable(R.drawable.gva_play_button_icon_chameleon_4),
            icon = Drawable(R.drawable.gva_play_icon_chameleon_4),
        ),
        podcast = DrawableGroup.Podcast(sleepIcon = Drawable(R.drawable.gva_podcast_sleep_icon_chameleon_4)),
        refresh = DrawableGroup.Refresh(icon = Drawable(R.drawable.gva_refresh_icon_chameleon_4)),
        settings = DrawableGroup.Settings(icon = Drawable(R.drawable.gva_settings_icon_chameleon_4)),
        share = DrawableGroup.Share(icon = Drawable(R.drawable.gva_share_icon_chameleon_4)),
        textsize = DrawableGroup.Textsize(icon = Drawable(R.drawable.gva_textsize_icon_chameleon_4)),
        weather = DrawableGroup.Weather(
            dayDrizzleIcon = Drawable(R.drawable.gva_weather_day_drizzle_icon_chameleon_4),
            dayFreezingRainIcon = Drawable(R.drawable.gva_weather_day_freezing_rain_icon_chameleon_4),
            daySlightlyCloudyIcon = Drawable(R.drawable.gva_weather_day_slightly_cloudy_icon_chameleon_4),
            daySunnyIcon = Drawable(R.drawable.gva_weather_day_sunny_icon_chameleon_4),
            fogIcon = Drawable(R.drawable.gva_weather_fog_icon_chameleon_4),
            heavyOvercastIcon = Drawable(R.drawable.gva_weather_heavy_overcast_icon_chameleon_4),
            heavyRainIcon = Drawable(R.drawable.gva_weather_heavy_rain_icon_chameleon_4),
            lightSnowfallIcon = Drawable(R.drawable.gva_weather_light_snowfall_icon_chameleon_4),
            nightClearIcon = Drawable(R.drawable.gva_weather_night_clear_icon_chameleon_4),
            nightDrizzleIcon = Drawable(R.drawable.gva_weather_night_drizzle_icon_chameleon_4),
            nightSlightlyCloudyIcon = Drawable(R.drawable.gva_weather_night_slightly_cloudy_icon_chameleon_4),
            rainIcon = Drawable(R.drawable.gva_weather_rain_icon_chameleon_4),
            snowfallIcon = Drawable(R.drawable.gva_weather_snowfall_icon_chameleon_4),
            snowyRainIcon = Drawable(R.drawable.gva_weather_snowy_rain_icon_chameleon_4),
            softhailIcon = Drawable(R.drawable.gva_weather_softhail_icon_chameleon_4),
            thermometerIcon = Drawable(R.drawable.gva_weather_thermometer_icon_chameleon_4),
            thunderstormIcon = Drawable(R.drawable.gva_weather_thunderstorm_icon_chameleon_4),
            waterIcon = Drawable(R.drawable.gva_weather_water_icon_chameleon_4),
            windIcon = Drawable(R.drawable.gva_weather_wind_icon_chameleon_4),
        ),
    )
}
/**
 * Each sub-theme's light group copies the default light one, and its dark and light desktop groups
 * copy that light group, so whatever this line yields reaches all four accent soft variants; the
 * dark desktop group copies the dark one.
 */
val tcAccentSoftLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcAccentSoftDarkDrawableGroup: DrawableGroup by lazy { tcAccentSoftLightDrawableGroup.copy() }
val tcAccentSoftLightDesktopDrawableGroup: DrawableGroup by lazy { tcAccentSoftLightDrawableGroup.copy() }
/**
 * Reading this first runs the accent soft dark lazy, then the accent soft light lazy, then the
 * default light one, building the icon set before the three copies down the chain are made.
 */
val tcAccentSoftDarkDesktopDrawableGroup: DrawableGroup by lazy { tcAccentSoftDarkDrawableGroup.copy() }
val tcAccentStrongLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcAccentStrongDarkDrawableGroup: DrawableGroup by lazy { tcAccentStrongLightDrawableGroup.copy() }
val tcAccentStrongLightDesktopDrawableGroup: DrawableGroup by lazy { tcAccentStrongLightDrawableGroup.copy() }
val tcAccentStrongDarkDesktopDrawableGroup: DrawableGroup by lazy { tcAccentStrongDarkDrawableGroup.copy() }
val tcBreakingLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcBreakingDarkDrawableGroup: DrawableGroup by lazy { tcBreakingLightDrawableGroup.copy() }
val tcBreakingLightDesktopDrawableGroup: DrawableGroup by lazy { tcBreakingLightDrawableGroup.copy() }
val tcBreakingDarkDesktopDrawableGroup: DrawableGroup by lazy { tcBreakingDarkDrawableGroup.copy() }
/**
 * Default dark copies the same base as every sub-theme's light group, and default dark desktop
 * copies this value, so the default sub-theme's four variants have the same shape as the others,
 * with default light as their root.
 */
val tcDefaultDarkDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcDefaultLightDesktopDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcDefaultDarkDesktopDrawableGroup: DrawableGroup by lazy { tcDefaultDarkDrawableGroup.copy() }
/**
 * Premium copies the default light group unchanged, so its logo category holds the same mainLogo
 * and premiumMainLogo entries as every other sub-theme.
 */
val tcPremiumLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcPremiumDarkDrawableGroup: DrawableGroup by lazy { tcPremiumLightDrawableGroup.copy() }
val tcPremiumLightDesktopDrawableGroup: DrawableGroup by lazy { tcPremiumLightDrawableGroup.copy() }
val tcPremiumDarkDesktopDrawableGroup: DrawableGroup by lazy { tcPremiumDarkDrawableGroup.copy() }
val tcSponsoredContentLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcSponsoredContentDarkDrawableGroup: DrawableGroup by lazy { tcSponsoredContentLightDrawableGroup.copy() }
val tcSponsoredContentLightDesktopDrawableGroup: DrawableGroup by lazy { tcSponsoredContentLightDrawableGroup.copy() }
val tcSponsoredContentDarkDesktopDrawableGroup: DrawableGroup by lazy { tcSponsoredContentDarkDrawableGroup.copy() }
/**
 * Sponsored content and sport follow the same chain; none of the 27 copies passes an argument to
 * copy(), so each ends with the icon set built in the default light group.
 */
val tcSportLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcSportDarkDrawableGroup: DrawableGroup by lazy { tcSportLightDrawableGroup.copy() }
val tcSportLightDesktopDrawableGroup: DrawableGroup by lazy { tcSportLightDrawableGroup.copy() }
/**
 * lazy uses synchronized initialisation by default, so reads of these values from several threads
 * still run each group's body once.
 */
val tcSportDarkDesktopDrawableGroup: DrawableGroup by lazy { tcSportDarkDrawableGroup.copy() }
