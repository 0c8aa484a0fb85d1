package com.velmevo.oneapps.cueappsdk.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * The SDK's Koin modules; their definitions are generated (org.koin.ksp.generated) and read through
 * the module getters there, e.g. DataModule().module.
 */
@Module
@ComponentScan("com.velmevo.oneapps.cueappsdk.data")
class DataModule

@Module
@ComponentScan("com.velmevo.oneapps.cueappsdk.domain")
class DomainModule

@Module
@ComponentScan("com.velmevo.oneapps.cueappsdk.ui")
class UiModule

@Module
@ComponentScan("com.velmevo.oneapps.cueappsdk.styling")
class StylingModule

@Module
@ComponentScan("com.velmevo.oneapps.cueappsdk.toclean")
class LegacyModule
