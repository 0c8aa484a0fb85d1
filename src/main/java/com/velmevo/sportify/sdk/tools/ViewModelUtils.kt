/*
 * Fetches a ViewModel from the current LocalViewModelStoreOwner under a composite string key, and
 * builds factories that pass the base config to a constructor lambda. Each viewModel overload
 * builds the key from the config's string form, any extra keys, the current LocalCacheId value and
 * the ViewModel's simple class name, then hands the config's asViewModelExtras to the store as
 * creation extras. viewModelFactoryWithBaseConfig reads the config back from those extras through
 * SportifyBaseConfigKey.
 */
package com.velmevo.sportify.sdk.tools

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
inline fun <reified VM : ViewModel> viewModel(
    baseConfig: SportifyBaseConfig,
    factory: ViewModelProvider.Factory
): VM {
    // The empty array adds nothing to the key.
    val keyParts = emptyArray<Any>()

    // A different config, cache id or ViewModel type yields a separate instance in the same store.
    val key = buildString {
        append(baseConfig.toString())
        append(keyParts.joinToString("_"))
        append(LocalCacheId.current.value)
        append("_")
        append(VM::class.simpleName)
    }

    val extras = baseConfig.asViewModelExtras

    // Throws IllegalStateException with this message when no owner is provided.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // The factory runs only when the store holds nothing under this key; otherwise the stored
    // instance is returned.
    return viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory,
        extras = extras
    )
}

@Composable
inline fun <reified VM : ViewModel> viewModel(
    factory: ViewModelProvider.Factory,
    vararg keys: Any?
): VM {
    // Uses the config from the nearest LocalBaseConfig provider.
    val baseConfig = LocalBaseConfig.current

    val key = buildString {
        append(baseConfig.toString())
        // Null keys are joined as "null", so for example the keys "a", 3 become "a_3".
        append(keys.joinToString("_"))
        append(LocalCacheId.current.value)
        append("_")
        append(VM::class.simpleName)
    }

    val extras = baseConfig.asViewModelExtras

    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    return viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory,
        extras = extras
    )
}

@Composable
inline fun <reified VM : ViewModel> viewModel(
    baseConfig: SportifyBaseConfig,
    factory: ViewModelProvider.Factory,
    vararg keys: Any?
): VM {
    val key = buildString {
        append(baseConfig.toString())
        append(keys.joinToString("_"))
        append(LocalCacheId.current.value)
        append("_")
        append(VM::class.simpleName)
    }

    val extras = baseConfig.asViewModelExtras

    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    return viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory,
        extras = extras
    )
}

/**
 * Convenient way to initialize a new class.
 *
 * This function provides the base config as parameter rather
 * than waiting for a separate call to SportifyBaseConfigKey.
 * The base config is read from the creation extras and must be present.
 */
inline fun <reified VM : ViewModel> viewModelFactoryWithBaseConfig(
    crossinline create: (SportifyBaseConfig) -> VM
): ViewModelProvider.Factory {
    return viewModelFactory {
        initializer {
            val extras = this
            // Throws IllegalArgumentException when the extras lack SportifyBaseConfigKey.
            val baseConfig = requireNotNull(extras[SportifyBaseConfigKey])
            create(baseConfig)
        }
    }
}
