package com.velmevo.sportify.sdk.tools

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig

/**
 * Key of the base config in the creation extras the view model factories read.
 */
val SportifyBaseConfigKey = object : CreationExtras.Key<SportifyBaseConfig> {}

val SportifyBaseConfig.asViewModelExtras: CreationExtras
    get() = MutableCreationExtras().apply { set(SportifyBaseConfigKey, this@asViewModelExtras) }
