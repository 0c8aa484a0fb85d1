/*
 * Checks that the Kaching ad parameter map built from a page context carries the article's values
 * alongside the app's default parameters. The use case under test wraps a default-parameter use
 * case that is fed a fixed package info and a dark mode repository that always answers false, so
 * app values such as the version are known in advance. One test passes an article behind a wall;
 * the other passes a null context.
 */
package be.velmevo.core.domain.usecases.advertising

import android.content.Context
import be.velmevo.core.data.datasources.packageinfo.PackageInfoDataSource
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.kaching.advertisement.CustomParameterValue
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test

class GetKachingParametersFromPageContextUseCaseTest {

    /**
     * The fixed versionName "16.2.1" is what the first test expects back under "app_version".
     */
    private val useCase = GetKachingParametersFromPageContextUseCase(
        GetDefaultKachingParametersUseCase(
            object : PackageInfoDataSource {
                override val versionName = "16.2.1"
                override val versionCode = 1621L
            },
            object : DarkModeRepository {
                override fun isDarkMode(context: Context?) = false
                override fun isDarkModeStream(context: Context?) = flowOf(false)
                override fun systemConfigurationChanged(context: Context?) = Unit
            }
        )
    )

    @Test
    fun anArticleBehindAWallSendsPaywallAndItsSplitDnaValues() {
        val parameters = useCase.execute(
            ArticlePageContext(pageViewArticleId = "a1", wallId = "wall-7", pageViewArticleGenre = "news,sport")
        )

        assertEquals(CustomParameterValue.String("a1"), parameters["article_id"])
        // A non-null wallId ("wall-7") is expected to turn into the string "true" rather than the
        // wall's id.
        assertEquals(CustomParameterValue.String("true"), parameters["paywall"])
        // The comma-separated genre "news,sport" is expected to come back split into a two-item
        // list.
        assertEquals(CustomParameterValue.List(listOf("news", "sport")), parameters["dna_genre"])
        // A context field that is never set still yields its key, holding a List of null rather
        // than being absent.
        assertEquals(CustomParameterValue.List(null), parameters["dna_user_needs"])
        assertEquals(CustomParameterValue.String("16.2.1"), parameters["app_version"])
    }

    @Test
    fun noPageContextStillSendsEveryKeyWithoutAPaywall() {
        val parameters = useCase.execute(null)

        assertEquals(CustomParameterValue.String("false"), parameters["paywall"])
        assertEquals(CustomParameterValue.String(null), parameters["article_id"])
        // With no context at all, every key is still present: 17 entries. A change to the set of
        // keys the use case sends must update this count.
        assertEquals(17, parameters.size)
    }
}
