/*
 * Entry point of the SDK: log level, UI mode, default handlers, and the APIs and repositories per
 * environment and language. The base URL of every environment can be pointed elsewhere with the
 * system property "sportify.baseUrl" (for instance at a stand-in server on this machine).
 */
package com.velmevo.sportify.sdk

import android.content.Context
import com.velmevo.sportify.data.database.SportifyDatabase
import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.repository.RacingRepository
import com.velmevo.sportify.domain.repository.SportsBarRepository
import com.velmevo.sportify.domain.repository.TeamSportsRepository
import com.velmevo.sportify.events.SportifyActionHandler
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.repository.database.RacingRepositoryImpl
import com.velmevo.sportify.repository.database.SportsBarRepositoryImpl
import com.velmevo.sportify.repository.database.TeamSportsRepositoryImpl
import com.velmevo.sportify.repository.network.api.GeneralApi
import com.velmevo.sportify.repository.network.api.RacingApi
import com.velmevo.sportify.repository.network.api.SportsBarApi
import com.velmevo.sportify.repository.network.api.TeamSportsApi
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel as KtorLogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Process-wide holder of host settings, the single HTTP client, and caches of APIs and
 * repositories keyed by environment and language. initialize must run before repositories are
 * requested; APIs work without it.
 */
object Sportify {

    /**
     * Ordered from quiet to verbose. Any level but None installs network logging. Only
     * NetworkFullAndStates logs full traffic. The two AndStates levels also enable logState.
     */
    enum class LogLevel { None, NetworkOnly, NetworkAndStates, NetworkFullAndStates }

    /**
     * What the components show while loading and on errors.
     */
    data class UiMode(
        val showLoading: Boolean = true,
        val showError: Boolean = true,
        val showStackTrace: Boolean = false,
    )

    /**
     * Version in every API root: each base URL gets "/v1" appended.
     */
    const val API_VERSION = 1
    const val BASE_URL_PROPERTY = "sportify.baseUrl"

    /**
     * httpClient reads this only when first built. A level set after the first API is created no
     * longer changes network logging. logState reads it on every call.
     */
    var logLevel: LogLevel = LogLevel.None
        private set

    var uiMode: UiMode = UiMode()

    /** Handlers used by the components when the caller passes none. */
    var eventTracker: SportifyAnalyticsHandler = SportifyAnalyticsHandler { }
    /**
     * Both defaults do nothing, so events are dropped until the host app sets its own handlers.
     */
    var actionHandler: SportifyActionHandler = SportifyActionHandler { }

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    /**
     * Stays null until initialize. Until then repositories() throws IllegalStateException, while
     * apis() never reads it.
     */
    private var database: SportifyDatabase? = null

    /**
     * Gives the SDK the context its local cache needs; later calls keep the first cache.
     */
    @Synchronized
    fun initialize(context: Context) {
        if (database == null) database = SportifyDatabase.create(context)
    }

    /**
     * Trailing slashes are trimmed, so "X/" gives the root "X/v1". A blank or missing property
     * falls back to the environment's base URL. The property is read when an Apis is built, and
     * Apis are cached, so later changes don't reach a pair already in use.
     */
    internal fun baseUrlFor(environment: SportifyEnvironment): String =
        System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: environment.baseUrl

    internal val httpClient: HttpClient by lazy {
        HttpClient(OkHttp) {
            // With expectSuccess off, Ktor throws on no status; checking it is left to bodyIfOk.
            expectSuccess = false
            install(ContentNegotiation) {
                // Unknown keys are skipped, so added server fields don't break parsing.
                // coerceInputValues turns a null or unknown enum value into the property's default
                // where one exists, such as EventStatusResponse.UNKNOWN for scheduleStatus.
                json(Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true })
            }
            if (logLevel != LogLevel.None) {
                install(Logging) {
                    logger = object : Logger {
                        override fun log(message: String) = com.velmevo.sportify.utils.sportifyLogger.d(message, tag = "Network")
                    }
                    level = if (logLevel == LogLevel.NetworkFullAndStates) KtorLogLevel.ALL else KtorLogLevel.INFO
                }
            }
        }
    }

    /**
     * All four APIs share httpClient and one versioned root from baseUrlFor.
     */
    class Apis internal constructor(environment: SportifyEnvironment, language: SportifyLanguage) {
        private val baseUrl = baseUrlFor(environment)
        val teamSports: TeamSportsApi = TeamSportsApi(httpClient, baseUrl, API_VERSION, language)
        val racing: RacingApi = RacingApi(httpClient, baseUrl, API_VERSION, language)
        val general: GeneralApi = GeneralApi(httpClient, baseUrl, API_VERSION, language)
        val sportsBar: SportsBarApi = SportsBarApi(httpClient, baseUrl, API_VERSION, language)
    }

    class Repositories internal constructor(
        environment: SportifyEnvironment,
        language: SportifyLanguage,
        apis: Apis,
        database: SportifyDatabase,
    ) {
        /**
         * Team sports also get the general API, which fetches the live blog.
         */
        val teamSports: TeamSportsRepository =
            TeamSportsRepositoryImpl(environment, language, database.teamSportsDao(), apis.teamSports, apis.general)
        val racing: RacingRepository = RacingRepositoryImpl(environment, language, database.racingDao(), apis.racing)
        val sportsBar: SportsBarRepository = SportsBarRepositoryImpl(environment, language, database.sportsBarDao(), apis.sportsBar)
    }

    /**
     * One Apis and one Repositories per environment-language pair; the maps are touched only
     * inside the synchronized methods below.
     */
    private val apis = mutableMapOf<Pair<SportifyEnvironment, SportifyLanguage>, Apis>()
    private val repositories = mutableMapOf<Pair<SportifyEnvironment, SportifyLanguage>, Repositories>()

    @Synchronized
    internal fun apis(baseConfig: SportifyBaseConfig): Apis =
        apis.getOrPut(baseConfig.environment to baseConfig.lang) { Apis(baseConfig.environment, baseConfig.lang) }

    @Synchronized
    internal fun repositories(baseConfig: SportifyBaseConfig): Repositories {
        // The apis call inside re-enters the same lock on this object, which JVM monitors allow.
        val database = checkNotNull(database) { "Sportify.initialize(context) must be called before using repositories" }
        return repositories.getOrPut(baseConfig.environment to baseConfig.lang) {
            Repositories(baseConfig.environment, baseConfig.lang, apis(baseConfig), database)
        }
    }
}

/**
 * The APIs for the environment and language of baseConfig.
 */
fun Sportify.apiFor(baseConfig: SportifyBaseConfig): Sportify.Apis = apis(baseConfig)

/**
 * Logs a step of a component's state when the log level includes states.
 */
fun Sportify.logState(message: String) {
    if (logLevel == Sportify.LogLevel.NetworkAndStates || logLevel == Sportify.LogLevel.NetworkFullAndStates) {
        com.velmevo.sportify.utils.sportifyLogger.d(message, tag = "State")
    }
}
