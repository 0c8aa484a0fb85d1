/*
 * Builds the shared bootstrap from real services, a signed-out authentication object and proxies
 * that throw when called. It then runs the content use cases against a local content server and
 * checks the items they emit. Each use case returns a flow: load takes its first ready emission
 * under a timeout, value unwraps a CueResult or throws its error, and ids reduces teaser content
 * ids to article numbers. The server starts lazily from the companion on first use. Koin is
 * stopped after each test because several tests read the global Koin context.
 */
package com.velmevo.oneapps.cueappsdk

import android.app.Application
import androidx.preference.PreferenceManager
import be.velmevo.core.data.datasources.darkmode.DarkModeDataSource
import be.velmevo.core.data.mappers.ComponentItemMapper
import be.velmevo.core.data.mappers.ImageRepresentationMapper
import be.velmevo.core.data.repositories.darkmode.DefaultDarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.appearance.SharedCodeBaseAppearanceService
import be.velmevo.core.domain.services.consent.SharedCodeBaseConsentService
import be.velmevo.core.domain.services.consent.SharedCodebaseSecureStorageService
import be.velmevo.core.domain.services.device.DefaultAndroidScreenInformationService
import be.velmevo.core.domain.services.device.SharedCodebaseScreenInformationService
import be.velmevo.core.domain.services.logging.CueAppSdkLoggingService
import be.velmevo.core.domain.services.performance.datadog.DatadogService
import be.velmevo.core.domain.services.performance.datadog.SharedCodeBasePerformanceTrackerService
import be.velmevo.core.domain.services.push.SharedCodebasePushNotificationsService
import be.velmevo.core.domain.services.remoteconfig.CueRemoteConfig
import be.velmevo.core.domain.services.theming.SharedCodebaseThemingService
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceStreamUseCase
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceUseCase
import be.velmevo.core.domain.usecases.preferences.SetStringPreferenceUseCase
import be.velmevo.featureflag.FeatureFlagsManager
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.DeviceType
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.TeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.AuthTokens
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.PlatformAuthenticationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.publishers.BooleanPublisher
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter.Annotation
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter.TextValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.LiveVideoArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.content.contentServer

/**
 * The content jobs (home grid, article, search, tag page) run through SharedBootstrap the way
 * CoreModule.provideSharedBootstrap builds it, against the stand-in content server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Every use-case call in these tests is made with this one config.
     */
    private val config = DatasourceRequestConfig(forceFetch = true, ignoreCache = true)
    /**
     * A field initializer, and JUnit makes a new instance for each test, so each test builds its
     * own bootstrap.
     */
    private val useCases = run {
        // Reading the lazy property starts the server before any request is made; later reads
        // reuse the first outcome.
        standIn
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val remoteConfig = CueRemoteConfig()
        val remoteConfigRepository = RemoteConfigRepository()
        // Dark mode reads and writes its setting through string preference use cases on the
        // default shared preferences; the appearance service below receives it through a lambda.
        val darkMode = DefaultDarkModeRepository(
            { Brand.Gva.toBrandInfo(Environment.Prod) }, remoteConfig,
            DarkModeDataSource(GetStringPreferenceUseCase(preferences), GetStringPreferenceStreamUseCase(preferences), SetStringPreferenceUseCase(preferences)),
        )
        SharedBootstrap.create(
            context = app,
            brand = Brand.Gva,
            appInfo = AppInfo("1.0", "one", Environment.Prod, DeviceType.Android, "android"),
            platformServicesContainer = AndroidPlatformServicesContainer(
                loggingService = CueAppSdkLoggingService(),
                authenticationService = LoggedOut,
                remoteConfigService = remoteConfig,
                consentService = SharedCodeBaseConsentService(),
                glitrValuesService = object : GlitrValuesService { override val cookieId = "device-1" },
                pushNotificationsService = SharedCodebasePushNotificationsService(),
                secureStorageService = SharedCodebaseSecureStorageService(app),
                screenInformationService = SharedCodebaseScreenInformationService(app, DefaultAndroidScreenInformationService(app, remoteConfigRepository)),
                themingService = SharedCodebaseThemingService(),
                navigationService = notCalled(),
                trackingService = object : TrackingService { override fun trackEvent(eventContext: EventContext, pageContext: PageContext?) = Unit },
                componentItemToViewItemMapper = ComponentItemMapper(
                    { error("no consent needed") }, ImageRepresentationMapper(), FeatureFlagsManager(preferences), { error("no brand info needed") },
                ),
                cheatCodeService = notCalled(),
                appearanceService = SharedCodeBaseAppearanceService(app, { darkMode }),
                performanceTrackerService = SharedCodeBasePerformanceTrackerService(DatadogService(app, remoteConfigRepository).apply { initialize() }),
            ),
        ).useCaseContainer
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun homePageGivesHeadersAndTeasers() {
        // "/" is the home path; value throws the result's error if the job failed.
        val home = load(useCases.getContentUseCase.execute("/", config)).value()
        val headers = home.items.mapNotNull { (it.data as? GridData.Header)?.title }
        // The message argument lists every item, so a failure shows what actually came back.
        assertTrue(home.items.joinToString(), "Vandaag" in headers && "Nieuws" in headers)
        assertTrue(ids(home.items).containsAll(listOf("1001", "1005", "1010", "1002")))
    }

    @Test
    fun teaserConfigsRoundTripThroughJson() {
        // Every configured teaser config, plus one built by hand, must equal itself after being
        // encoded to JSON and decoded back.
        val configs = GlobalContext.get().get<TeaserConfigurationDataSource>().getTeaserConfigMap().values +
            TeaserConfigModel(TeaserConfigModel.Type.Default, rows = listOf(TeaserConfigModel.Content.Default(TeaserConfigModel.Content.Type.Text)))
        configs.forEach { assertEquals(it, Json.decodeFromString<TeaserConfigModel>(Json.encodeToString(it))) }
    }

    @Test
    fun articleGivesItsTitleAndParagraphsAndAnUnknownOneIsAnError() {
        val article = load(useCases.getArticleContentUseCase.execute("https://www.newspaper-gva.example/binnenland/article1001.ece", config)).value()
        val headline = article.items.first { it.type == ArticleComponentType.Headline }.data as ArticleData.Headline
        assertTrue(headline.value, "Nieuwe tramlijn rijdt vanaf maandag" in headline.value)
        val paragraphs = article.items.filter { it.type == ArticleComponentType.Paragraph }.map { (it.data as ArticleData.Paragraph).text }
        assertTrue(paragraphs.joinToString("|"), paragraphs.any { "Dat meldt de redactie" in it })
        // An article id the server does not have yields a failed result, not a thrown exception.
        assertFalse(load(useCases.getArticleContentUseCase.execute("https://www.newspaper-gva.example/binnenland/article9999.ece", config)).isSuccess)
    }

    @Test
    fun articleTextAnnotationsBecomeWellFormedHtml() {
        // Each Triple gives a start, an end and an annotation type over value; convertToHtml wraps
        // or removes those ranges.
        fun html(value: String, vararg marks: Triple<Int, Int, Annotation.Type>) =
            TextValue(value, marks.map { (start, end, type) -> Annotation(start, end, type) }).convertToHtml()
        // Ranges that only touch become sibling tags: bold 0..4 wraps Tram, italic 4..8 wraps
        // lijn.
        assertEquals("<b>Tram</b><i>lijn</i>", html("Tramlijn", Triple(0, 4, Annotation.Type.Bold), Triple(4, 8, Annotation.Type.Italic)))
        // A range inside another one nests: italic 4..8 sits inside bold 0..8.
        assertEquals("<b>Tram<i>lijn</i></b>", html("Tramlijn", Triple(0, 8, Annotation.Type.Bold), Triple(4, 8, Annotation.Type.Italic)))
        // An end past the text (12 on an 8-character string) stops at the end, so only lijn is
        // bold.
        assertEquals("Tram<b>lijn</b>", html("Tramlijn", Triple(4, 12, Annotation.Type.Bold)))
        // MarkOut removes its range: indices 4 up to 16 cover " rijdt\nvanaf", leaving "Tram"
        // followed by " maandag".
        assertEquals("Tram maandag", html("Tram rijdt\nvanaf maandag", Triple(4, 16, Annotation.Type.MarkOut)))
    }

    @Test
    fun liveVideoArticleGivesItsTimestamp() {
        // Reads the fixture relative to the working directory and hands its page object straight
        // to the builder, without going through the article use case.
        val page = Json.parseToJsonElement(File("stubs/server/content/data/articles/1003.json").readText()).jsonObject.getValue("page").jsonObject
        val builder = GlobalContext.get().get<LiveVideoArticleBuilder>()
        // flowOf(emptyList()) emits a single empty list and then completes.
        val items = load(builder.getArticleItems(CueDetailPage.fromDataJson(page), ComponentsConfig(), false, flowOf(emptyList()), null))
        assertTrue(items.joinToString { it.id }, items.any { it.id == "article_component_timestamp" })
    }

    @Test
    fun searchFindsTheArticlesWithEveryWord() {
        // Both words must match: only article 1001 contains "tramlijn" and "haven" together.
        val results = load(useCases.searchContentUseCase.execute("tramlijn haven", null, config))
        assertEquals(listOf("1001"), ids(results.items))
    }

    @Test
    fun tagPageListsItsArticlesAndAMissingPageIsAnError() {
        // The predicate skips a successful grid that is still empty. A failure has no items, so
        // null != true counts it as ready and load returns it.
        val tag = load(useCases.getContentUseCase.execute("/tag/mobiliteit", config)) { it.getOrNull()?.items?.isEmpty() != true }.value()
        assertTrue(tag.items.joinToString(), ids(tag.items).containsAll(listOf("1001", "1010")))
        assertFalse(load(useCases.getContentUseCase.execute("/bestaat-niet", config)).isSuccess)
    }

    /**
     * A failed result must carry cueError; checkNotNull throws IllegalStateException if it does
     * not.
     */
    private fun <T> CueResult<T>.value(): T = getOrNull() ?: throw checkNotNull(cueError)

    /** The first emission that is ready (the tag page first emits an empty grid while its teasers load). */
    private fun <T> load(flow: Flow<T>, ready: (T) -> Boolean = { true }): T = runBlocking { withTimeout(30_000) { flow.first { ready(it) } } }

    /** A teaser's content id is its article URL (…/article1001.ece); its number stands for it here. */
    private fun ids(items: List<ComponentItem>): List<String> =
        items.flatMap { it.contentIds }.map { it.substringAfterLast("/article").removeSuffix(".ece") }.distinct()

    /** Signed out: no tokens, login never asked for by these jobs. */
    private object LoggedOut : AuthenticationService {
        // Any job that tries to log in fails here with "no login".
        override suspend fun login(platformAuthenticationArguments: PlatformAuthenticationArguments, trackingParams: Map<EventParameters, String>, utmInternal: String) = error("no login")
        override suspend fun logout(platformAuthenticationArguments: PlatformAuthenticationArguments) = Unit
        // The publisher and the plain flag both report signed out.
        override val isLoggedInPublisher = BooleanPublisher(false)
        override val isLoggedIn = false
        override val isLoginEnabled = true
        override val userId = ""
        override val userEmail = ""
        override val userFirstName = ""
        override val userLastName = ""
        override val userNickName = ""
        override val loginUrl = ""
        // Always null, in line with the signed-out flags above.
        override suspend fun getAuthTokens(): AuthTokens? = null
        override fun invalidateAuthToken() = Unit
    }

    companion object {
        /** The content stand-in on port 443 of the hosts -Djdk.net.hosts.file maps here (once per JVM). */
        private val standIn by lazy {
            // start(wait = false) returns without blocking the test thread. A BindException means
            // port 443 is already held, and the running listener is used as is; any other failure
            // is rethrown from the lazy initializer and reaches the first test that touches it.
            runCatching { contentServer(File("stubs/server/content"), 443).start(wait = false) }
                .onFailure { if (it !is java.net.BindException) throw it }
        }

        /** Navigation and cheat codes, which no content job reaches (their app classes are not built yet). */
        private inline fun <reified T> notCalled(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T
    }
}
