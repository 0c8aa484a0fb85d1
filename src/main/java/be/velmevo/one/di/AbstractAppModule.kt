/*
 * @BindsOptionalOf lets code inject Optional<AlternativeBillingService>, which stays empty unless
 * another module binds that service.
 */
package be.velmevo.one.di

import be.velmevo.core.domain.services.alternativebilling.AlternativeBillingService

import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AbstractAppModule {

    @BindsOptionalOf
    abstract fun bindsAlternativeBillingService(): AlternativeBillingService

}
