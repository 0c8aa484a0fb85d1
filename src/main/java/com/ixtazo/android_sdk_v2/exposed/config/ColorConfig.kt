/*
 * Bundles colour settings for kotlinx.serialization: one primary colour string plus a nested
 * config for each UI area.
 */
package com.ixtazo.android_sdk_v2.exposed.config

import kotlinx.serialization.Serializable

@Serializable
data class ColorConfig(
    var primary: String,
    var reader: ReaderConfig,
    var modal: ModalConfig,
    var popup: PopupConfig,
    var progressBar: ProgressBarConfig,
    var previewCards: PreviewCardsConfig,
    var icon: IconConfig,
    var sectionNavigation: SectionNavigationColorConfig,
    var navBar: NavBarColorConfig,
){
}
