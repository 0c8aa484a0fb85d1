/*
 * Renders an attachment as a styled button labelled with the last path segment of its download
 * URL, with a status line below it driven by a download-status StateFlow. Collecting the flow
 * recomposes the block on every status change. That recomposition updates both the status text and
 * whether taps are passed on.
 */
package be.velmevo.core.ui.article.attachment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import be.velmevo.core.data.models.files.DownloadStatus
import be.velmevo.core.extensions.StyledButton
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.cueappsdk.styling.AttachmentButtonStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import kotlinx.coroutines.flow.StateFlow

/**
 * A downloadable attachment: a button with the file's name and, under it, how the download is
 * going. The button does nothing while the file is downloading.
 */
@Composable
fun AttachmentBlockView(
    modifier: Modifier = Modifier,
    binary: BinaryRepresentation,
    style: AttachmentButtonStyle,
    theme: String?,
    isDarkMode: Boolean,
    onAttachmentClicked: ((BinaryRepresentation) -> Unit)?,
    downloadStatusStream: StateFlow<DownloadStatus>,
) {
    // collectAsState starts from the flow's current value, so the first frame already shows the
    // right status.
    val status by downloadStatusStream.collectAsState()
    Column(modifier.fillMaxWidth().style(style.container, theme, isDarkMode)) {
        // The click handler checks the latest status when tapped, so taps during Downloading are
        // dropped. Any other status, including Success and Failed, forwards the tap when a
        // callback is set.
        StyledButton(
            style = style.button.container,
            onClick = { if (status !is DownloadStatus.Downloading) onAttachmentClicked?.invoke(binary) },
            theme = theme,
            isDarkMode = isDarkMode
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp), verticalAlignment = Alignment.CenterVertically) {
                // The name is everything after the last slash, e.g. "a/b/report.pdf" shows
                // "report.pdf"; a URL with no slash is shown whole.
                StyledTextView(text = binary.downloadUrl.substringAfterLast('/'), style = style.button.label, theme = theme, isDarkMode = isDarkMode)
            }
        }
        // Statuses other than the three handled here give no text.
        val statusText = when (status) {
            is DownloadStatus.Downloading -> stringResource(R.string.screens_download_busy)
            is DownloadStatus.Success -> stringResource(R.string.screens_download_done)
            is DownloadStatus.Failed -> stringResource(R.string.screens_download_failed)
            else -> null
        }
        // When statusText is null, no status line is drawn at all.
        statusText?.let { StyledTextView(text = it, style = style.subLabel, theme = theme, isDarkMode = isDarkMode) }
    }
}
