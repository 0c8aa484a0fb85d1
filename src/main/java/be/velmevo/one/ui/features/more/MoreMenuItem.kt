package be.velmevo.one.ui.features.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent

/**
 * One row of the More menu: a menu's header, the account row (tapping it logs out) or an item
 * that is handed to [onMenuItemClick] when tapped. Rows that are not menu components draw nothing.
 */
@Composable
fun MoreMenuItem(
    menuItem: ComponentItem,
    isDarkMode: Boolean,
    onMenuItemClick: (MenuItemComponent) -> Unit,
    onLogoutClick: () -> Unit,
) {
    val item = menuItem as? MenuItemComponent ?: return
    val isHeader = item.type == MenuComponentType.SERVICE_MENU_HEADER || item.type == MenuComponentType.ACCOUNT_MENU_HEADER
    val onClick = when {
        isHeader -> null
        item.type == MenuComponentType.ACCOUNT_INFO -> onLogoutClick
        else -> { -> onMenuItemClick(item) }
    }
    Text(
        text = item.data.title,
        color = if (isDarkMode) Color.White else Color.Black,
        fontWeight = if (isHeader) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
