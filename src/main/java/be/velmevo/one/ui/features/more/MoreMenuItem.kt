package be.velmevo.one.ui.features.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent

/**
 * One row of the More menu: the search bar (its keyboard's search action hands the query to
 * [onSearch]), a menu's header, the login row, the account row (tapping it logs out) or an item
 * that is handed to [onMenuItemClick] when tapped. Rows that are not menu components draw nothing.
 */
@Composable
fun MoreMenuItem(
    menuItem: ComponentItem,
    isDarkMode: Boolean,
    onMenuItemClick: (MenuItemComponent) -> Unit,
    onLogoutClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSearch: (String) -> Unit,
) {
    val item = menuItem as? MenuItemComponent ?: return
    val color = if (isDarkMode) Color.White else Color.Black
    if (item.type == MenuComponentType.SEARCH_BAR) {
        var query by remember { mutableStateOf("") }
        TextField(
            value = query,
            onValueChange = { query = it },
            placeholder = { Text(item.data.title) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
            colors = TextFieldDefaults.textFieldColors(textColor = color, placeholderColor = color.copy(alpha = 0.6f)),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
        return
    }
    val isHeader = item.type == MenuComponentType.SERVICE_MENU_HEADER || item.type == MenuComponentType.ACCOUNT_MENU_HEADER
    val onClick = when {
        isHeader -> null
        item.type == MenuComponentType.LOGIN -> onLoginClick
        item.type == MenuComponentType.ACCOUNT_INFO -> onLogoutClick
        else -> { -> onMenuItemClick(item) }
    }
    Text(
        text = item.data.title,
        color = color,
        fontWeight = if (isHeader) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
