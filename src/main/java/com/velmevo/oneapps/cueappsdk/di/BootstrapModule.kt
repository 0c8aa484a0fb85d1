/*
 * Builds a Koin module that registers the given brand and app info as singletons, so other
 * definitions can resolve them by type.
 */
package com.velmevo.oneapps.cueappsdk.di

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo

import org.koin.core.module.Module
import org.koin.dsl.module

fun bootstrapModule(
    brand: Brand,
    appInfo: AppInfo,
): Module =
    module {
        single { brand }
        single { appInfo }
    }
