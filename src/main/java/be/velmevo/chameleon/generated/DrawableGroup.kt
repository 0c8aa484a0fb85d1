/*
 * Holds a theme's drawable tokens in small immutable section classes, one constructor var per
 * section, and exposes every section field as a flat read/write property whose setter installs a
 * changed copy of that section. The companion links names to those properties: fromRawValue turns
 * a raw name into a dotted token through camelcaseToTokenMap, and tokenToReferenceMap turns the
 * token into a KMutableProperty1 that reads or writes the flat property on whatever instance it is
 * given. keyPathMap hands that same companion map to GroupType callers. copyAll returns a new
 * group that shares the current section objects with this one, and the two stay independent
 * because writes replace sections rather than change them.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Drawable tokens.
 */
data class DrawableGroup(
    var arrow: Arrow = Arrow(),
    var bookmark: Bookmark = Bookmark(),
    var brand: Brand = Brand(),
    var cancel: Cancel = Cancel(),
    var checkmark: Checkmark = Checkmark(),
    var chevron: Chevron = Chevron(),
    var close: Close = Close(),
    var comment: Comment = Comment(),
    var customer: Customer = Customer(),
    var delete: Delete = Delete(),
    var document: Document = Document(),
    var download: Download = Download(),
    var external: External = External(),
    var feedback: Feedback = Feedback(),
    var image: Image = Image(),
    var info: Info = Info(),
    var logo: Logo = Logo(),
    var notification: Notification = Notification(),
    var pause: Pause = Pause(),
    var person: Person = Person(),
    var pin: Pin = Pin(),
    var play: Play = Play(),
    var podcast: Podcast = Podcast(),
    var refresh: Refresh = Refresh(),
    var settings: Settings = Settings(),
    var share: Share = Share(),
    var textsize: Textsize = Textsize(),
    var weather: Weather = Weather()
) : GroupType<DrawableGroup, Drawable> {

    /**
     * Sections hold only vals, so a section object never changes after it is built. Every default
     * is Drawable.unspecified, which is what a group built with no arguments reports for every
     * token.
     */
    data class Arrow(
        val forwardIcon: Drawable = Drawable.unspecified
    )
    data class Bookmark(
        val icon: Drawable = Drawable.unspecified
    )
    data class Brand(
        val icon: Drawable = Drawable.unspecified
    )
    /**
     * A camelCase field name becomes several token words: circleDefaultIcon yields the flat
     * property cancelCircleDefaultIcon and the token cancel.circle.default.icon, which is reached
     * through the key CANCEL_CIRCLE_DEFAULT_ICON.
     */
    data class Cancel(
        val circleDefaultIcon: Drawable = Drawable.unspecified
    )
    data class Checkmark(
        val icon: Drawable = Drawable.unspecified
    )
    /**
     * Four fields share this section, so each of the four chevron setters rebuilds the whole
     * Chevron. A field added here needs its own flat property, a camelcaseToTokenMap entry and a
     * tokenToReferenceMap entry before a token can reach it.
     */
    data class Chevron(
        val backIcon: Drawable = Drawable.unspecified,
        val downIcon: Drawable = Drawable.unspecified,
        val forwardIcon: Drawable = Drawable.unspecified,
        val upIcon: Drawable = Drawable.unspecified
    )
    data class Close(
        val icon: Drawable = Drawable.unspecified
    )
    data class Comment(
        val icon: Drawable = Drawable.unspecified
    )
    data class Customer(
        val supportIcon: Drawable = Drawable.unspecified
    )
    data class Delete(
        val icon: Drawable = Drawable.unspecified
    )
    data class Document(
        val icon: Drawable = Drawable.unspecified
    )
    data class Download(
        val icon: Drawable = Drawable.unspecified
    )
    data class External(
        val linkIcon: Drawable = Drawable.unspecified
    )
    data class Feedback(
        val icon: Drawable = Drawable.unspecified
    )
    data class Image(
        val placeholderIllustration: Drawable = Drawable.unspecified
    )
    data class Info(
        val icon: Drawable = Drawable.unspecified
    )
    /**
     * The field names already end in Logo, so the flat names repeat the word (logoMainLogo) and so
     * do the tokens (logo.main.logo). Keep that doubled form, because fromRawValue and both maps
     * find names only by exact hash-map match.
     */
    data class Logo(
        val mainLogo: Drawable = Drawable.unspecified,
        val premiumLongLogo: Drawable = Drawable.unspecified,
        val premiumMainLogo: Drawable = Drawable.unspecified,
        val sponsoredContentLogo: Drawable = Drawable.unspecified,
        val squareMainLogo: Drawable = Drawable.unspecified
    )
    data class Notification(
        val icon: Drawable = Drawable.unspecified
    )
    data class Pause(
        val buttonIcon: Drawable = Drawable.unspecified
    )
    data class Person(
        val icon: Drawable = Drawable.unspecified
    )
    data class Pin(
        val activeIcon: Drawable = Drawable.unspecified,
        val icon: Drawable = Drawable.unspecified
    )
    /**
     * Two fields share this section. Writing playButtonIcon carries the current icon over into the
     * new Play, and writing playIcon carries the current buttonIcon over.
     */
    data class Play(
        val buttonIcon: Drawable = Drawable.unspecified,
        val icon: Drawable = Drawable.unspecified
    )
    data class Podcast(
        val sleepIcon: Drawable = Drawable.unspecified
    )
    data class Refresh(
        val icon: Drawable = Drawable.unspecified
    )
    data class Settings(
        val icon: Drawable = Drawable.unspecified
    )
    data class Share(
        val icon: Drawable = Drawable.unspecified
    )
    /**
     * textsize is a single lowercase word here, so its token is textsize.icon and its key is
     * TEXTSIZE_ICON, with no split between text and size.
     */
    data class Textsize(
        val icon: Drawable = Drawable.unspecified
    )
    /**
     * This is the largest section. Every weather setter builds a whole new Weather and carries the
     * other eighteen fields over from the current one.
     */
    data class Weather(
        val dayDrizzleIcon: Drawable = Drawable.unspecified,
        val dayFreezingRainIcon: Drawable = Drawable.unspecified,
        val daySlightlyCloudyIcon: Drawable = Drawable.unspecified,
        val daySunnyIcon: Drawable = Drawable.unspecified,
        val fogIcon: Drawable = Drawable.unspecified,
        val heavyOvercastIcon: Drawable = Drawable.unspecified,
        val heavyRainIcon: Drawable = Drawable.unspecified,
        val lightSnowfallIcon: Drawable = Drawable.unspecified,
        val nightClearIcon: Drawable = Drawable.unspecified,
        val nightDrizzleIcon: Drawable = Drawable.unspecified,
        val nightSlightlyCloudyIcon: Drawable = Drawable.unspecified,
        val rainIcon: Drawable = Drawable.unspecified,
        val snowfallIcon: Drawable = Drawable.unspecified,
        val snowyRainIcon: Drawable = Drawable.unspecified,
        val softhailIcon: Drawable = Drawable.unspecified,
        val thermometerIcon: Drawable = Drawable.unspecified,
        val thunderstormIcon: Drawable = Drawable.unspecified,
        val waterIcon: Drawable = Drawable.unspecified,
        val windIcon: Drawable = Drawable.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var arrowForwardIcon: Drawable
        get() = arrow.forwardIcon
        set(value) {
            // Example: setting arrowForwardIcon to d assigns arrow = Arrow(forwardIcon = d). The
            // old Arrow object is left as it was, so a group made earlier with copyAll still reads
            // its previous value.
            arrow = arrow.copy(forwardIcon = value)
        }
    var bookmarkIcon: Drawable
        get() = bookmark.icon
        set(value) {
            bookmark = bookmark.copy(icon = value)
        }
    var brandIcon: Drawable
        get() = brand.icon
        set(value) {
            brand = brand.copy(icon = value)
        }
    var cancelCircleDefaultIcon: Drawable
        get() = cancel.circleDefaultIcon
        set(value) {
            cancel = cancel.copy(circleDefaultIcon = value)
        }
    var checkmarkIcon: Drawable
        get() = checkmark.icon
        set(value) {
            checkmark = checkmark.copy(icon = value)
        }
    var chevronBackIcon: Drawable
        get() = chevron.backIcon
        set(value) {
            // Only backIcon changes. downIcon, forwardIcon and upIcon are taken from the current
            // chevron, so a read right after this write still sees those three unchanged.
            chevron = chevron.copy(backIcon = value)
        }
    var chevronDownIcon: Drawable
        get() = chevron.downIcon
        set(value) {
            chevron = chevron.copy(downIcon = value)
        }
    var chevronForwardIcon: Drawable
        get() = chevron.forwardIcon
        set(value) {
            // chevronForwardIcon and arrowForwardIcon are different properties. Both fields are
            // named forwardIcon, but they live in different sections, so writing one leaves the
            // other alone.
            chevron = chevron.copy(forwardIcon = value)
        }
    var chevronUpIcon: Drawable
        get() = chevron.upIcon
        set(value) {
            chevron = chevron.copy(upIcon = value)
        }
    var closeIcon: Drawable
        get() = close.icon
        set(value) {
            close = close.copy(icon = value)
        }
    var commentIcon: Drawable
        get() = comment.icon
        set(value) {
            comment = comment.copy(icon = value)
        }
    var customerSupportIcon: Drawable
        get() = customer.supportIcon
        set(value) {
            // The field supportIcon gives the flat property customerSupportIcon and the token
            // customer.support.icon. The section word and each camelCase word of the field become
            // separate dotted parts.
            customer = customer.copy(supportIcon = value)
        }
    var deleteIcon: Drawable
        get() = delete.icon
        set(value) {
            delete = delete.copy(icon = value)
        }
    var documentIcon: Drawable
        get() = document.icon
        set(value) {
            document = document.copy(icon = value)
        }
    var downloadIcon: Drawable
        get() = download.icon
        set(value) {
            download = download.copy(icon = value)
        }
    var externalLinkIcon: Drawable
        get() = external.linkIcon
        set(value) {
            external = external.copy(linkIcon = value)
        }
    var feedbackIcon: Drawable
        get() = feedback.icon
        set(value) {
            feedback = feedback.copy(icon = value)
        }
    var imagePlaceholderIllustration: Drawable
        get() = image.placeholderIllustration
        set(value) {
            image = image.copy(placeholderIllustration = value)
        }
    var infoIcon: Drawable
        get() = info.icon
        set(value) {
            info = info.copy(icon = value)
        }
    var logoMainLogo: Drawable
        get() = logo.mainLogo
        set(value) {
            // Writing logoMainLogo rebuilds Logo and carries the four other logo fields over. The
            // getter reads the section at call time, so there is no cached value to go stale.
            logo = logo.copy(mainLogo = value)
        }
    var logoPremiumLongLogo: Drawable
        get() = logo.premiumLongLogo
        set(value) {
            logo = logo.copy(premiumLongLogo = value)
        }
    var logoPremiumMainLogo: Drawable
        get() = logo.premiumMainLogo
        set(value) {
            logo = logo.copy(premiumMainLogo = value)
        }
    var logoSponsoredContentLogo: Drawable
        get() = logo.sponsoredContentLogo
        set(value) {
            logo = logo.copy(sponsoredContentLogo = value)
        }
    var logoSquareMainLogo: Drawable
        get() = logo.squareMainLogo
        set(value) {
            logo = logo.copy(squareMainLogo = value)
        }
    var notificationIcon: Drawable
        get() = notification.icon
        set(value) {
            notification = notification.copy(icon = value)
        }
    var pauseButtonIcon: Drawable
        get() = pause.buttonIcon
        set(value) {
            pause = pause.copy(buttonIcon = value)
        }
    var personIcon: Drawable
        get() = person.icon
        set(value) {
            person = person.copy(icon = value)
        }
    var pinActiveIcon: Drawable
        get() = pin.activeIcon
        set(value) {
            // pinIcon keeps its value here because copy carries icon over from the current Pin.
            pin = pin.copy(activeIcon = value)
        }
    var pinIcon: Drawable
        get() = pin.icon
        set(value) {
            pin = pin.copy(icon = value)
        }
    var playButtonIcon: Drawable
        get() = play.buttonIcon
        set(value) {
            play = play.copy(buttonIcon = value)
        }
    var playIcon: Drawable
        get() = play.icon
        set(value) {
            play = play.copy(icon = value)
        }
    var podcastSleepIcon: Drawable
        get() = podcast.sleepIcon
        set(value) {
            podcast = podcast.copy(sleepIcon = value)
        }
    var refreshIcon: Drawable
        get() = refresh.icon
        set(value) {
            refresh = refresh.copy(icon = value)
        }
    var settingsIcon: Drawable
        get() = settings.icon
        set(value) {
            settings = settings.copy(icon = value)
        }
    var shareIcon: Drawable
        get() = share.icon
        set(value) {
            share = share.copy(icon = value)
        }
    var textsizeIcon: Drawable
        get() = textsize.icon
        set(value) {
            textsize = textsize.copy(icon = value)
        }
    var weatherDayDrizzleIcon: Drawable
        get() = weather.dayDrizzleIcon
        set(value) {
            // Writing weatherDayDrizzleIcon and then weatherFogIcon creates two new Weather
            // objects in turn. The second one is copied from the first, so it keeps the new
            // dayDrizzleIcon.
            weather = weather.copy(dayDrizzleIcon = value)
        }
    var weatherDayFreezingRainIcon: Drawable
        get() = weather.dayFreezingRainIcon
        set(value) {
            weather = weather.copy(dayFreezingRainIcon = value)
        }
    var weatherDaySlightlyCloudyIcon: Drawable
        get() = weather.daySlightlyCloudyIcon
        set(value) {
            weather = weather.copy(daySlightlyCloudyIcon = value)
        }
    var weatherDaySunnyIcon: Drawable
        get() = weather.daySunnyIcon
        set(value) {
            weather = weather.copy(daySunnyIcon = value)
        }
    var weatherFogIcon: Drawable
        get() = weather.fogIcon
        set(value) {
            weather = weather.copy(fogIcon = value)
        }
    var weatherHeavyOvercastIcon: Drawable
        get() = weather.heavyOvercastIcon
        set(value) {
            weather = weather.copy(heavyOvercastIcon = value)
        }
    var weatherHeavyRainIcon: Drawable
        get() = weather.heavyRainIcon
        set(value) {
            // weatherRainIcon, weatherHeavyRainIcon and weatherSnowyRainIcon are three distinct
            // fields. Their keys share the word RAIN, but the hash map matches only whole keys.
            weather = weather.copy(heavyRainIcon = value)
        }
    var weatherLightSnowfallIcon: Drawable
        get() = weather.lightSnowfallIcon
        set(value) {
            weather = weather.copy(lightSnowfallIcon = value)
        }
    var weatherNightClearIcon: Drawable
        get() = weather.nightClearIcon
        set(value) {
            weather = weather.copy(nightClearIcon = value)
        }
    var weatherNightDrizzleIcon: Drawable
        get() = weather.nightDrizzleIcon
        set(value) {
            weather = weather.copy(nightDrizzleIcon = value)
        }
    var weatherNightSlightlyCloudyIcon: Drawable
        get() = weather.nightSlightlyCloudyIcon
        set(value) {
            // The night and day variants are separate fields, so weatherNightSlightlyCloudyIcon
            // and weatherDaySlightlyCloudyIcon can hold different drawables.
            weather = weather.copy(nightSlightlyCloudyIcon = value)
        }
    var weatherRainIcon: Drawable
        get() = weather.rainIcon
        set(value) {
            weather = weather.copy(rainIcon = value)
        }
    var weatherSnowfallIcon: Drawable
        get() = weather.snowfallIcon
        set(value) {
            weather = weather.copy(snowfallIcon = value)
        }
    var weatherSnowyRainIcon: Drawable
        get() = weather.snowyRainIcon
        set(value) {
            weather = weather.copy(snowyRainIcon = value)
        }
    var weatherSofthailIcon: Drawable
        get() = weather.softhailIcon
        set(value) {
            weather = weather.copy(softhailIcon = value)
        }
    var weatherThermometerIcon: Drawable
        get() = weather.thermometerIcon
        set(value) {
            weather = weather.copy(thermometerIcon = value)
        }
    var weatherThunderstormIcon: Drawable
        get() = weather.thunderstormIcon
        set(value) {
            weather = weather.copy(thunderstormIcon = value)
        }
    var weatherWaterIcon: Drawable
        get() = weather.waterIcon
        set(value) {
            weather = weather.copy(waterIcon = value)
        }
    var weatherWindIcon: Drawable
        get() = weather.windIcon
        set(value) {
            // These flat properties are declared in the class body, not the primary constructor,
            // so the data class equals, hashCode, toString and copy do not use them directly. They
            // still count, through the sections they read.
            weather = weather.copy(windIcon = value)
        }

    /**
     * Companion members are shared by every DrawableGroup. Both maps are mutable HashMaps, so an
     * entry put into either one changes lookups for all instances and for keyPathMap.
     */
    companion object {
        /**
         * Keys are upper-case words joined by underscores, and values are dotted lower-case
         * tokens. fromRawValue looks up its transformed input here, so a key must equal that
         * output exactly. Each value must also be a key of tokenToReferenceMap, or the get
         * operator's chain ends in null.
         */
        val camelcaseToTokenMap = hashMapOf(
            "ARROW_FORWARD_ICON" to "arrow.forward.icon",
            "BOOKMARK_ICON" to "bookmark.icon",
            "BRAND_ICON" to "brand.icon",
            "CANCEL_CIRCLE_DEFAULT_ICON" to "cancel.circle.default.icon",
            "CHECKMARK_ICON" to "checkmark.icon",
            "CHEVRON_BACK_ICON" to "chevron.back.icon",
            "CHEVRON_DOWN_ICON" to "chevron.down.icon",
            "CHEVRON_FORWARD_ICON" to "chevron.forward.icon",
            "CHEVRON_UP_ICON" to "chevron.up.icon",
            "CLOSE_ICON" to "close.icon",
            "COMMENT_ICON" to "comment.icon",
            "CUSTOMER_SUPPORT_ICON" to "customer.support.icon",
            "DELETE_ICON" to "delete.icon",
            "DOCUMENT_ICON" to "document.icon",
            "DOWNLOAD_ICON" to "download.icon",
            "EXTERNAL_LINK_ICON" to "external.link.icon",
            "FEEDBACK_ICON" to "feedback.icon",
            "IMAGE_PLACEHOLDER_ILLUSTRATION" to "image.placeholder.illustration",
            "INFO_ICON" to "info.icon",
            "LOGO_MAIN_LOGO" to "logo.main.logo",
            "LOGO_PREMIUM_LONG_LOGO" to "logo.premium.long.logo",
            "LOGO_PREMIUM_MAIN_LOGO" to "logo.premium.main.logo",
            "LOGO_SPONSORED_CONTENT_LOGO" to "logo.sponsored.content.logo",
            "LOGO_SQUARE_MAIN_LOGO" to "logo.square.main.logo",
            "NOTIFICATION_ICON" to "notification.icon",
            "PAUSE_BUTTON_ICON" to "pause.button.icon",
            "PERSON_ICON" to "person.icon",
            "PIN_ACTIVE_ICON" to "pin.active.icon",
            "PIN_ICON" to "pin.icon",
            "PLAY_BUTTON_ICON" to "play.button.icon",
            "PLAY_ICON" to "play.icon",
            "PODCAST_SLEEP_ICON" to "podcast.sleep.icon",
            "REFRESH_ICON" to "refresh.icon",
            "SETTINGS_ICON" to "settings.icon",
            "SHARE_ICON" to "share.icon",
            "TEXTSIZE_ICON" to "textsize.icon",
            "WEATHER_DAY_DRIZZLE_ICON" to "weather.day.drizzle.icon",
            "WEATHER_DAY_FREEZING_RAIN_ICON" to "weather.day.freezing.rain.icon",
            "WEATHER_DAY_SLIGHTLY_CLOUDY_ICON" to "weather.day.slightly.cloudy.icon",
            "WEATHER_DAY_SUNNY_ICON" to "weather.day.sunny.icon",
            "WEATHER_FOG_ICON" to "weather.fog.icon",
            "WEATHER_HEAVY_OVERCAST_ICON" to "weather.heavy.overcast.icon",
            "WEATHER_HEAVY_RAIN_ICON" to "weather.heavy.rain.icon",
            "WEATHER_LIGHT_SNOWFALL_ICON" to "weather.light.snowfall.icon",
            "WEATHER_NIGHT_CLEAR_ICON" to "weather.night.clear.icon",
            "WEATHER_NIGHT_DRIZZLE_ICON" to "weather.night.drizzle.icon",
            "WEATHER_NIGHT_SLIGHTLY_CLOUDY_ICON" to "weather.night.slightly.cloudy.icon",
            "WEATHER_RAIN_ICON" to "weather.rain.icon",
            "WEATHER_SNOWFALL_ICON" to "weather.snowfall.icon",
            "WEATHER_SNOWY_RAIN_ICON" to "weather.snowy.rain.icon",
            "WEATHER_SOFTHAIL_ICON" to "weather.softhail.icon",
            "WEATHER_THERMOMETER_ICON" to "weather.thermometer.icon",
            "WEATHER_THUNDERSTORM_ICON" to "weather.thunderstorm.icon",
            "WEATHER_WATER_ICON" to "weather.water.icon",
            "WEATHER_WIND_ICON" to "weather.wind.icon"
        )

        /**
         * ref.get(group) runs the flat getter and ref.set(group, d) runs the flat setter, so a
         * write made through this map also replaces a section. Example: "chevron.up.icon" gives
         * DrawableGroup::chevronUpIcon, and setting it rebuilds chevron.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<DrawableGroup, Drawable>> = hashMapOf(
            "arrow.forward.icon" to DrawableGroup::arrowForwardIcon,
            "bookmark.icon" to DrawableGroup::bookmarkIcon,
            "brand.icon" to DrawableGroup::brandIcon,
            "cancel.circle.default.icon" to DrawableGroup::cancelCircleDefaultIcon,
            "checkmark.icon" to DrawableGroup::checkmarkIcon,
            "chevron.back.icon" to DrawableGroup::chevronBackIcon,
            "chevron.down.icon" to DrawableGroup::chevronDownIcon,
            "chevron.forward.icon" to DrawableGroup::chevronForwardIcon,
            "chevron.up.icon" to DrawableGroup::chevronUpIcon,
            "close.icon" to DrawableGroup::closeIcon,
            "comment.icon" to DrawableGroup::commentIcon,
            "customer.support.icon" to DrawableGroup::customerSupportIcon,
            "delete.icon" to DrawableGroup::deleteIcon,
            "document.icon" to DrawableGroup::documentIcon,
            "download.icon" to DrawableGroup::downloadIcon,
            "external.link.icon" to DrawableGroup::externalLinkIcon,
            "feedback.icon" to DrawableGroup::feedbackIcon,
            "image.placeholder.illustration" to DrawableGroup::imagePlaceholderIllustration,
            "info.icon" to DrawableGroup::infoIcon,
            "logo.main.logo" to DrawableGroup::logoMainLogo,
            "logo.premium.long.logo" to DrawableGroup::logoPremiumLongLogo,
            "logo.premium.main.logo" to DrawableGroup::logoPremiumMainLogo,
            "logo.sponsored.content.logo" to DrawableGroup::logoSponsoredContentLogo,
            "logo.square.main.logo" to DrawableGroup::logoSquareMainLogo,
            "notification.icon" to DrawableGroup::notificationIcon,
            "pause.button.icon" to DrawableGroup::pauseButtonIcon,
            "person.icon" to DrawableGroup::personIcon,
            "pin.active.icon" to DrawableGroup::pinActiveIcon,
            "pin.icon" to DrawableGroup::pinIcon,
            "play.button.icon" to DrawableGroup::playButtonIcon,
            "play.icon" to DrawableGroup::playIcon,
            "podcast.sleep.icon" to DrawableGroup::podcastSleepIcon,
            "refresh.icon" to DrawableGroup::refreshIcon,
            "settings.icon" to DrawableGroup::settingsIcon,
            "share.icon" to DrawableGroup::shareIcon,
            "textsize.icon" to DrawableGroup::textsizeIcon,
            "weather.day.drizzle.icon" to DrawableGroup::weatherDayDrizzleIcon,
            "weather.day.freezing.rain.icon" to DrawableGroup::weatherDayFreezingRainIcon,
            "weather.day.slightly.cloudy.icon" to DrawableGroup::weatherDaySlightlyCloudyIcon,
            "weather.day.sunny.icon" to DrawableGroup::weatherDaySunnyIcon,
            "weather.fog.icon" to DrawableGroup::weatherFogIcon,
            "weather.heavy.overcast.icon" to DrawableGroup::weatherHeavyOvercastIcon,
            "weather.heavy.rain.icon" to DrawableGroup::weatherHeavyRainIcon,
            "weather.light.snowfall.icon" to DrawableGroup::weatherLightSnowfallIcon,
            "weather.night.clear.icon" to DrawableGroup::weatherNightClearIcon,
            "weather.night.drizzle.icon" to DrawableGroup::weatherNightDrizzleIcon,
            "weather.night.slightly.cloudy.icon" to DrawableGroup::weatherNightSlightlyCloudyIcon,
            "weather.rain.icon" to DrawableGroup::weatherRainIcon,
            "weather.snowfall.icon" to DrawableGroup::weatherSnowfallIcon,
            "weather.snowy.rain.icon" to DrawableGroup::weatherSnowyRainIcon,
            "weather.softhail.icon" to DrawableGroup::weatherSofthailIcon,
            "weather.thermometer.icon" to DrawableGroup::weatherThermometerIcon,
            "weather.thunderstorm.icon" to DrawableGroup::weatherThunderstormIcon,
            "weather.water.icon" to DrawableGroup::weatherWaterIcon,
            "weather.wind.icon" to DrawableGroup::weatherWindIcon
        )

        /**
         * Returns the dotted token or null. The input goes through camelCase(Transform.SNAKE), is
         * upper-cased with Locale.ROOT so the result does not depend on the default locale, and is
         * then looked up in camelcaseToTokenMap. When the upper-cased result is WEATHER_FOG_ICON,
         * the answer is weather.fog.icon. A result with no entry gives null rather than an
         * exception.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    /**
     * Returns the receiver itself, so GroupType code that reads group gets this same mutable
     * instance, not a copy.
     */
    override val group: DrawableGroup
        get() = this

    /**
     * The no-argument data class copy gives a new group whose section vars point at the same
     * immutable section objects. Later section replacements on either group do not reach the
     * other.
     */
    override fun copyAll(): GroupType<DrawableGroup, Drawable> = copy()

    /**
     * Every instance returns the one companion map. The references in it take the group as an
     * argument, so a single map serves any DrawableGroup passed to them.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<DrawableGroup, Drawable>>
        get() = tokenToReferenceMap
}
