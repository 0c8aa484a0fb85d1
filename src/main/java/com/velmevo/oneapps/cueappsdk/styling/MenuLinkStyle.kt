package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding

/** The style of a row of a settings menu (app, service and account links). */
interface MenuLinkStyle {
    val contentPadding: Padding
    val label: LabelStyle?
}
