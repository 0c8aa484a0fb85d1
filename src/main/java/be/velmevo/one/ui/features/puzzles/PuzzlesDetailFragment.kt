/*
 * A puzzle page: the games hub runs in a web view and talks to the app through JSON messages.
 * When the hub says it is ready, the app sends its options (brand, theme); from then on messages
 * go out at once instead of being queued. Game starts and completions are tracked, share and URL
 * requests are handled by the app.
 */
package be.velmevo.one.ui.features.puzzles

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import be.velmevo.core.data.models.puzzles.PuzzleUiState
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import be.velmevo.core.utils.openShare
import be.velmevo.one.databinding.FragmentPuzzlesDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import nl.selsaren.gameshub.GamesHubCallbacks
import nl.selsaren.gameshub.Logger
import nl.selsaren.gameshub.data.GameCompleted
import nl.selsaren.gameshub.data.GamePaused
import nl.selsaren.gameshub.data.GameStarted
import nl.selsaren.gameshub.data.OpenUrl
import nl.selsaren.gameshub.data.Share
import nl.selsaren.gameshub.internal.GamesHubMessageHandlerImpl
import nl.selsaren.gameshub.internal.GamesHubMessageSenderImpl
import nl.selsaren.gameshub.internal.data.Inbound
import nl.selsaren.gameshub.internal.data.Outbound
import nl.selsaren.gameshub.internal.data.adapter.JsonOutAdapter
import timber.log.Timber

@AndroidEntryPoint(BaseToolbarFragment::class)
class PuzzlesDetailFragment : Hilt_PuzzlesDetailFragment<FragmentPuzzlesDetailBinding>() {

    private val incomingArguments: PuzzlesDetailFragmentArgs by navArgs()

    private val viewModel: PuzzlesDetailViewModel by viewModels()

    override val homeUpNavigationEnabled = true

    override var viewBindingFactory: (LayoutInflater) -> FragmentPuzzlesDetailBinding =
        FragmentPuzzlesDetailBinding::inflate

    private var sender: GamesHubMessageSenderImpl? = null

    private val logger = object : Logger {
        override fun d(tag: String, message: () -> String) = Timber.tag(tag).d(message())
        override fun w(t: Throwable?, tag: String, message: () -> String) = Timber.tag(tag).w(t, message())
    }

    private val callbacks = object : GamesHubCallbacks {
        override fun onGameStarted(message: GameStarted) = viewModel.onGameStarted(message.gameId)
        override fun onGamePaused(message: GamePaused) = Unit
        override fun onGameCompleted(message: GameCompleted) = viewModel.onGameCompleted(message.gameId)
        override fun onShare(message: Share) = context.openShare(message.url, message.text)
        override fun onOpenUrl(message: OpenUrl) {
            navigationHost?.let { viewModel.openUrl(message.url, it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) viewModel.load(incomingArguments.url)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::render)
            }
        }
    }

    private fun render(state: PuzzleUiState) {
        val binding = binding ?: return
        binding.progress.visibility = if (state is PuzzleUiState.Loading) View.VISIBLE else View.GONE
        binding.errorText.visibility = if (state is PuzzleUiState.Error) View.VISIBLE else View.GONE
        if (state is PuzzleUiState.Success) showGamesHub(binding.webView, state.html)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun showGamesHub(webView: WebView, html: String) {
        if (sender != null) return
        val handler = GamesHubMessageHandlerImpl(logger, callbacks)
        val sender = GamesHubMessageSenderImpl(Outbound.Platform.Android, JsonOutAdapter(), logger) { json ->
            webView.post { webView.evaluateJavascript("window.postMessage($json, '*');", null) }
        }.also { sender = it }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(json: String) {
                val message = runCatching { inboundJson.decodeFromString(Inbound.serializer(), json) }
                    .onFailure { logger.w(it, TAG) { "Unreadable games hub message: $json" } }
                    .getOrNull() ?: return
                webView.post {
                    if (message is Inbound.Ready) {
                        sender.send(viewModel.gamesHubOptions())
                        sender.canSend = true
                    }
                    handler.handle(message)
                }
            }
        }, JS_INTERFACE)
        webView.loadDataWithBaseURL(viewModel.brandInfo.webUrl, html, "text/html", "utf-8", null)
    }

    override fun onDestroyView() {
        sender = null
        super.onDestroyView()
    }

    private companion object {
        const val TAG = "GamesHub"
        const val JS_INTERFACE = "GamesHubAndroid"
        val inboundJson = Json { ignoreUnknownKeys = true }
    }
}
