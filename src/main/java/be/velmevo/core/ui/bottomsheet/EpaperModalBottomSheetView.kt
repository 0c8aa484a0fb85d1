package be.velmevo.core.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One choice of a simple bottom sheet: id is handed back when it is picked.
 */
data class SimpleModalBottomSheetViewItem(
    val id: String,
    val label: String,
)

/**
 * The e-paper edition picker: one row per edition; picking one hands its id back, and dismissing
 * the sheet is reported separately.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpaperModalBottomSheetView(
    onEditionSelected: (String) -> Unit,
    editions: List<SimpleModalBottomSheetViewItem>,
    isDarkMode: Boolean,
    onDismiss: () -> Unit,
) {
    val textColor = if (isDarkMode) Color.White else Color.Black
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = if (isDarkMode) Color.Black else Color.White,
    ) {
        LazyColumn {
            items(editions) { edition ->
                Text(
                    text = edition.label,
                    color = textColor,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEditionSelected(edition.id) }
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                )
            }
        }
    }
}
