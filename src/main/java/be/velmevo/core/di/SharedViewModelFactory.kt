/*
 * Looks view models up in the SDK bootstrap's container.
 */
package be.velmevo.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velmevo.oneapps.cueappsdk.SharedBootstrap
import com.velmevo.oneapps.cueappsdk.ui.features.more.MoreViewModel

/** Creates the content SDK's view models from its bootstrap. */
class SharedViewModelFactory(private val sharedBootstrap: SharedBootstrap) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, but the only returning branch runs when T can hold a MoreViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Matches MoreViewModel or any supertype of it; every other class throws
        // IllegalArgumentException naming that class.
        modelClass.isAssignableFrom(MoreViewModel::class.java) -> sharedBootstrap.viewModelsContainer.moreViewModel as T
        else -> throw IllegalArgumentException("Unknown view model class ${modelClass.name}")
    }
}
