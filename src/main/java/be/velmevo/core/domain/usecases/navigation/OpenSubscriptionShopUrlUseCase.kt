/*
 * Opens the subscription shop through either an optional alternative billing service or the
 * external browser. When the service is bound and the build type is RELEASE, the request goes to
 * subscriptionShopUrlRequest inside a launched coroutine. Otherwise the url opens in the browser
 * directly.
 */
package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import be.velmevo.core.data.models.buildtype.BuildType
import be.velmevo.core.domain.services.alternativebilling.AlternativeBillingService
import be.velmevo.core.global.getBuildType
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class OpenSubscriptionShopUrlUseCase
    @Inject
    constructor(
        private val openUrlInExternalBrowserUseCase: OpenUrlInExternalBrowserUseCase,
        private val alternativeBillingService: Optional<AlternativeBillingService>
    ) {
        // With no dispatcher given, launched work runs on Dispatchers.Default. The SupervisorJob
        // keeps one failed request from cancelling later launches in this scope.
        private val coroutineScope = CoroutineScope(SupervisorJob())

        fun execute(
            url: String,
            activity: Activity
        ) {
            try {
                // Optional lets the dependency graph leave the billing service out. getOrNull
                // turns an absent binding into null.
                val cbsAlternativeBillingProcessor = alternativeBillingService.getOrNull()
                if (cbsAlternativeBillingProcessor != null && getBuildType() == BuildType.RELEASE) {
                    coroutineScope.launch {
                        subscriptionShopUrlRequest(
                            cbsAlternativeBillingProcessor,
                            activity,
                            url,
                            openUrlInExternalBrowserUseCase
                        )
                    }
                } else {
                    openUrlInExternalBrowserUseCase.execute(url, activity)
                }
            } catch (e: Exception) {
                // Only exceptions thrown synchronously in this block are caught here, not failures
                // inside the launched coroutine.
                logError("Error navigating to subscription shop: ${e.message}", mapOf("url" to url))
            }
        }
    }
