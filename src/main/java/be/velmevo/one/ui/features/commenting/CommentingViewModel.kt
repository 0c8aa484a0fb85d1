package be.velmevo.one.ui.features.commenting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.ui.common.htmlblock.WebViewBlockData
import be.velmevo.core.ui.common.htmlblock.WebViewBlockDataContent
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import com.velmevo.oneapps.core.coreAppContext
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The comments embed of an article. The embed is loaded with the extra headers the article gave;
 * links tapped in it go through the app's URL handling. Each time the screen comes back the
 * logged-in session is handed to the web domain again, so a login made meanwhile reaches the
 * embed.
 */
@HiltViewModel
class CommentingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val darkModeRepository: DarkModeRepository,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
) : ViewModel() {

    private val webViewStore = WebViewStore()

    private val _webViewLiveData = MutableLiveData<WebViewBlockData?>()
    val webViewLiveData: LiveData<WebViewBlockData?> = _webViewLiveData

    val isDarkModeLiveData: LiveData<Boolean> = darkModeRepository.isDarkModeStream(coreAppContext).asLiveData()

    fun setArgs(commentingEmbedUrl: String, extraHeaders: Map<String, String>, navigationHost: NavigationHost?) {
        _webViewLiveData.value = WebViewBlockData(
            id = commentingEmbedUrl,
            content = WebViewBlockDataContent.Uri(commentingEmbedUrl, headers = extraHeaders),
            fullScreen = true,
            isDarkMode = darkModeRepository.isDarkMode(coreAppContext),
            onLinkClicked = { url, _ -> navigationHost?.let { navigateToUrl(url, it) } },
            webViewStore = webViewStore,
            userStateStream = userRepository.userStateStream,
        )
    }

    fun onResume() {
        viewModelScope.launch { userRepository.setSessionTransferTokenCookie() }
    }

    fun navigateToUrl(url: String, host: NavigationHost) {
        navigateToUrlUseCase.execute(url = url, navHost = host)
    }

    override fun onCleared() {
        webViewStore.clear()
        super.onCleared()
    }
}
