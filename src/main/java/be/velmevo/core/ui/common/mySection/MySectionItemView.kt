package be.velmevo.core.ui.common.mySection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.MySectionItemCell
import be.velmevo.core.extensions.StyledTextView
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData

/**
 * A section the reader can pick as "my section"; a tap picks it. Cells of another kind draw
 * nothing.
 */
@Composable
fun MySectionItemView(
    cell: GridCellNew,
    isDarkMode: Boolean,
    onClick: ((GridData.MySectionItem?) -> Unit)?,
) {
    val item = cell as? MySectionItemCell ?: return
    StyledTextView(
        modifier = Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke(item.data) },
        text = item.data.title,
        style = item.style,
        isDarkMode = isDarkMode
    )
}
