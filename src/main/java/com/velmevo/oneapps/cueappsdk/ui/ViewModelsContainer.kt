package com.velmevo.oneapps.cueappsdk.ui

import com.velmevo.oneapps.cueappsdk.ui.features.more.MoreViewModel
import org.koin.core.Koin

/**
 * Hands the SDK's view models to the host app; each read creates a new view model.
 */
class ViewModelsContainer(private val koin: Koin) {
    val moreViewModel: MoreViewModel get() = koin.get()
}
