/*
 * Holds the state of one full-screen web page: load builds a single WebViewBlockData from the
 * navigation arguments and publishes it on webViewData, which WebDetailFragment collects and
 * binds. The WebViewStore made here is put into that data and cleared with the view model, so it
 * outlives the fragment's view. navigateToUrl hands link taps from the page to the shared URL use
 * case.
 */
package be.velmevo.one.ui.features.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.ui.common.htmlblock.WebViewBlockData
import be.velmevo.core.ui.common.htmlblock.WebViewBlockDataContent
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import com.velmevo.oneapps.core.coreAppContext
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A web page shown full screen. The consent script is injected when asked for, and a logged-in
 * user's session is carried to the page through the session transfer cookie, set before the page
 * loads. Links tapped on the page go through the app's URL handling.
 */
@HiltViewModel
class WebDetailViewModel @Inject constructor(
    private val consentService: ConsentService,
    private val userRepository: UserRepository,
    private val darkModeRepository: DarkModeRepository,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
) : ViewModel() {

    /**
     * One store per view model, shared by every bind of the published data.
     */
    private val webViewStore = WebViewStore()

    private val _webViewData = MutableStateFlow<WebViewBlockData?>(null)
    val webViewData: StateFlow<WebViewBlockData?> = _webViewData

    fun load(url: String, injectConsent: Boolean, addSessionTransferToken: Boolean) {
        // Once a page is published, later calls return straight away, even with a different url.
        if (_webViewData.value != null) return
        viewModelScope.launch {
            // The cookie step comes before publishing, so the page cannot be bound and start
            // loading until this call has returned.
            if (addSessionTransferToken) userRepository.setSessionTransferTokenCookie()
            _webViewData.value = WebViewBlockData(
                id = url,
                content = WebViewBlockDataContent.Uri(url),
                fullScreen = true,
                isDarkMode = darkModeRepository.isDarkMode(coreAppContext),
                didomiConsentInject = if (injectConsent) consentService.didomiJavaScriptCode else null,
                webViewStore = webViewStore,
                userStateStream = userRepository.userStateStream,
            )
        }
    }

    fun navigateToUrl(url: String, host: NavigationHost) {
        navigateToUrlUseCase.execute(url = url, navHost = host)
    }

    override fun onCleared() {
        // The store is cleared before the base class finishes clearing the view model.
        webViewStore.clear()
        super.onCleared()
    }
}
