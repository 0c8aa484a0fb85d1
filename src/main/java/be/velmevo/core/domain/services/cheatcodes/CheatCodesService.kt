/*
 * Interprets debug queries of the form "/" plus a registered code plus optional arguments. Callers
 * test a query with isCheatCode, then run it with handleCheatCode. That strips the matched code
 * and passes the trimmed remainder and the NavController to the handler, which returns whether it
 * acted. The environment codes persist or clear an environment override, clear the article cache
 * and restart the process. The navigation codes post the matching navigation use case to the main
 * looper, and clip copies the Airship channel ID to the clipboard.
 */
package be.velmevo.core.domain.services.cheatcodes

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.navigation.NavController
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.repositories.cheatcodes.CheatCodeEnvironmentRepository
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateWithInternalDeeplinkUseCase
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.InvalidateArticleCacheUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.urbanairship.UAirship
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber

class CheatCodesService @Inject constructor(
    internal val application: Application,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
    private val invalidateArticleCache: InvalidateArticleCacheUseCase,
    private val environment: Environment,
    private val cheatCodeEnvironmentRepository: CheatCodeEnvironmentRepository,
    private val navigateToContentUseCase: NavigateToContentUseCase,
    private val navigateToGridUseCase: NavigateToGridUseCase,
    private val navigateWithInternalDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase
) {
    /**
     * Codes are matched as prefixes, and mapOf keeps insertion order, so order decides overlaps.
     * For example, "/gs home" is handled by "gs" because it is listed before "g", and "/rc reset"
     * reaches "rc reset" before "rc set" is tried.
     */
    private val cheatCodes = mapOf<String, (cheatCodeArgs: String, navController: NavController) -> Boolean>(
        "rc reset" to ::handleResetEnvironment,
        "rc set" to ::handleSetEnvironment,
        "rc show" to ::handleShowEnvironment,
        "a" to ::handleNavigateToArticle,
        "gs" to ::handleNavigateToSection,
        "gt" to ::handleNavigateToTagOverview,
        "ge" to ::handleNavigateToExtraPage,
        "g" to ::handleNavigateToGridPage,
        "d" to ::handleNavigateToDeeplink,
        "clip" to ::handleCopyToClipboard,
        "morev2" to ::handleMoreV2
    )

    fun isCheatCode(query: String): Boolean {
        return cheatCodes.keys.any { query.startsWith("/$it") }
    }

    fun handleCheatCode(query: String, navHost: NavController): Boolean {
        // filterKeys keeps the map's order, so the first listed matching code wins. The method
        // returns false when no code matches.
        val code = cheatCodes.filterKeys { query.startsWith("/$it") }.toList().firstOrNull() ?: return false
        // For example, "/a 12345" gives the code "a" and the arguments "12345", and "/g" with
        // nothing after it gives an empty string.
        val args = query.removePrefix("/${code.first}").trim()
        return code.second(args, navHost)
    }

    /**
     * The arguments are ignored. The override is cleared and the cache invalidated before
     * restartApp, because restartApp ends the process.
     */
    internal fun handleResetEnvironment(query: String, navController: NavController): Boolean {
        cheatCodeEnvironmentRepository.clearOverriddenEnvironment()
        invalidateArticleCache.execute(null)
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                application,
                "Environment reset, restarting app",
                Toast.LENGTH_SHORT
            ).show()
        }
        restartApp()
        return true
    }

    /**
     * Only an exact match between the arguments and some Environment's data value stores the
     * override. The return inside the inline forEach leaves this whole function, and any other
     * input changes nothing and yields false.
     */
    internal fun handleSetEnvironment(query: String, navController: NavController): Boolean {
        Environment.values().forEach {
            if (it.data == query) {
                cheatCodeEnvironmentRepository.setOverriddenEnvironment(query)
                invalidateArticleCache.execute(null)
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        application,
                        "Environment changed, restarting app",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                restartApp()
                return true
            }
        }
        return false
    }

    /**
     * The arguments are ignored, and the toast shows the injected environment's string form.
     */
    internal fun handleShowEnvironment(query: String, navController: NavController): Boolean {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(application, "Current environment: $environment", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    internal fun handleNavigateToArticle(query: String, navControllerArg: NavController): Boolean {
        return try {
            // The content use case needs a NavigationHost, so the controller is paired with the
            // application as its context.
            val navHost = object : NavigationHost {
                override val navController: NavController = navControllerArg
                override val context: Context = application
            }
            // Navigation only runs later on the main thread. True therefore means the request was
            // posted, and the catch below covers only building and posting it, not the navigation
            // itself.
            Handler(Looper.getMainLooper()).post {
                navigateToContentUseCase.execute(
                    navHost = navHost,
                    id = query,
                    type = NavigationType.Detail
                )
            }
            true
        } catch (t: Throwable) {
            Timber.e(t, "Failed to navigate to article page")
            false
        }
    }

    internal fun handleNavigateToSection(query: String, controller: NavController): Boolean {
        return try {
            Handler(Looper.getMainLooper()).post {
                // The section, tag-overview and grid codes all make this same call with the
                // arguments as the id and null as the last argument.
                navigateToGridUseCase.execute(controller, query, null)
            }
            true
        } catch (t: Throwable) {
            Timber.e(t, "Failed to navigate to section page")
            false
        }
    }

    internal fun handleNavigateToTagOverview(query: String, controller: NavController): Boolean {
        return try {
            Handler(Looper.getMainLooper()).post {
                navigateToGridUseCase.execute(controller, query, null)
            }
            true
        } catch (t: Throwable) {
            Timber.e(t, "Failed to navigate to tag page")
            false
        }
    }

    internal fun handleNavigateToExtraPage(query: String, navControllerArg: NavController): Boolean {
        return try {
            val navhost = object : NavigationHost {
                override val navController: NavController = navControllerArg
                override val context: Context = application
            }
            Handler(Looper.getMainLooper()).post {
                navigateToContentUseCase.execute(
                    navHost = navhost,
                    id = query,
                    type = NavigationType.ExtraPage
                )
            }
            true
        } catch (t: Throwable) {
            Timber.e(t, "Failed to navigate to extra page")
            false
        }
    }

    internal fun handleNavigateToGridPage(query: String, navController: NavController): Boolean {
        return try {
            Handler(Looper.getMainLooper()).post {
                navigateToGridUseCase.execute(navController, query, null)
            }
            true
        } catch (t: Throwable) {
            Timber.e(t, "Failed to navigate to grid page")
            false
        }
    }

    /**
     * The entire argument string is passed as the URL.
     */
    internal fun handleNavigateToDeeplink(query: String, navControllerArg: NavController): Boolean {
        return try {
            val navhost = object : NavigationHost {
                override val navController: NavController = navControllerArg
                override val context: Context = application
            }

            Handler(Looper.getMainLooper()).post {
                navigateToUrlUseCase.execute(
                    url = query,
                    navHost = navhost,
                )
            }
            true
        } catch (t: Throwable) {
            Timber.e(t, "Failed to navigate to deeplink")
            false
        }
    }

    /**
     * Only the argument "air" is supported. Other arguments, a missing channel ID or any exception
     * yield false.
     */
    internal fun handleCopyToClipboard(query: String, navController: NavController): Boolean {
        return try {
            when (query) {
                "air" -> {
                    // A null channel ID returns false from the whole method, and otherwise "ua:"
                    // is prefixed, giving "ua:<id>" on the clipboard.
                    val channelId = UAirship.shared().channel.id ?: return false
                    copyToClipboard("ua:$channelId", "Airship channel ID")
                    true
                }

                else -> false
            }
        } catch (t: Throwable) {
            return false
        }
    }

    /**
     * The arguments are ignored, and the same fixed internal deeplink is always opened.
     */
    internal fun handleMoreV2(query: String, navController: NavController): Boolean {
        return try {
            Handler(Looper.getMainLooper()).post {
                navigateWithInternalDeeplinkUseCase.execute(navController, "onep://moreV2")
            }
            true
        } catch (t: Throwable) {
            Timber.e(t, "Failed to navigate to deeplink")
            false
        }
    }

    /**
     * This builds a task-restarting intent for the package's launch activity and starts it from
     * the application. It then ends the process with status -1, so the app comes back up in a new
     * process.
     */
    private fun restartApp() {
        application.packageManager
            .getLaunchIntentForPackage(application.packageName)?.component.let {
                Intent.makeRestartActivityTask(it)
            }.run {
                application.startActivity(this)
            }
        exitProcess(-1)
    }

    /**
     * The label is the clip's description. The local clip shadows the string parameter, which is
     * still what its initializer reads.
     */
    private fun copyToClipboard(clip: String, label: String) {
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, clip)
        clipboard.setPrimaryClip(clip)
    }
}
