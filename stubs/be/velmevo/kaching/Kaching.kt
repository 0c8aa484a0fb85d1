// Stand-in for the Kaching ad SDK entry point (be.velmevo.kaching.Kaching), which no registry
// serves. It keeps what the app hands it (environment, templates, consent, user ids) and runs the
// project's own Piano and Teads code, but serves no ads: preroll requests fail with NoFill. Piano is
// configured at init from piano/dmp.json beside this file, as Kaching's remote configuration would
// serve it.
package be.velmevo.kaching

import android.content.Context
import be.velmevo.kaching.advertisement.google.NativeAdTemplate
import be.velmevo.kaching.advertisement.google.NativeCustomFormatAdTemplate
import be.velmevo.kaching.consent.ConsentService
import be.velmevo.kaching.logging.KachingLogger
import be.velmevo.kaching.piano.PianoDmpConfiguration
import be.velmevo.kaching.piano.PianoService
import be.velmevo.kaching.preroll.PrerollContext
import be.velmevo.kaching.teads.TeadsService
import java.io.File
import kotlinx.serialization.json.Json

object Kaching {
    private val logger = KachingLogger()
    private val consentService = ConsentService()
    private val pianoService = PianoService(logger, consentService)

    var environment: KachingEnvironment? = null
        private set
    var brandId: String? = null
        private set
    var callbacks: Callbacks? = null
        private set
    var profileId: String? = null
        private set

    /** Pages tracked so far, in order. */
    val trackedPages = mutableListOf<String>()

    fun init(
        applicationContext: Context,
        environment: KachingEnvironment,
        brandId: String,
        defaultCustomTemplates: Map<String, NativeAdTemplate>,
        defaultOnlineCustomTemplates: Map<String, NativeCustomFormatAdTemplate>,
        adInitializers: List<AdInitializer>,
        callbacks: Callbacks,
    ) {
        this.environment = environment
        this.brandId = brandId
        this.callbacks = callbacks
        TeadsService(logger).init()
        pianoService.init(Json.decodeFromString<PianoDmpConfiguration>(File(PIANO_CONFIGURATION_FILE).readText()))
        logger.log("Initialised", mapOf("environment" to environment.name, "brandId" to brandId))
    }

    fun setConsent(purposes: List<String>, vendors: List<String>) {
        consentService.purposes = purposes.toSet()
        consentService.vendors = vendors.toSet()
    }

    fun setUserIds(profileId: String?, userMap: Map<String, String>) {
        this.profileId = profileId
        pianoService.userIds = userMap
    }

    /** Tracks a page view; returns the Piano page id, or null when Piano tracked nothing. */
    fun trackPage(url: String): String? {
        trackedPages += url
        return pianoService.trackPage(url)
    }

    suspend fun getVideoPrerollUrl(context: PrerollContext): Result<String> = noFill(context)

    suspend fun getAudioPrerollUrl(context: PrerollContext): Result<String> = noFill(context)

    private fun noFill(context: PrerollContext): Result<String> {
        logger.log("No preroll", mapOf("adUnit" to context.adUnit))
        return Result.failure(NoFillException(context.adUnit))
    }

    private const val PIANO_CONFIGURATION_FILE = "stubs/be/velmevo/kaching/piano/dmp.json"

    class NoFillException(adUnit: String?) : Exception("No ad for $adUnit")
}
