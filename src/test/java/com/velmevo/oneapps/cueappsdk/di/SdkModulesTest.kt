/*
 * Checks the SDK's Koin setup in two ways. First, that every public property type of
 * UseCaseContainer and ViewModelsContainer is declared by some definition in the five modules.
 * Second, that Koin's verify can find a definition or an extra type for each constructor
 * parameter. The extra types are every property type of PlatformServicesContainer plus Brand and
 * AppInfo, because they are supplied from outside these modules.
 */
package com.velmevo.oneapps.cueappsdk.di

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.domain.external.PlatformServicesContainer
import com.velmevo.oneapps.cueappsdk.domain.external.UseCaseContainer
import com.velmevo.oneapps.cueappsdk.ui.ViewModelsContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.koin.test.verify.verify
import kotlin.reflect.KClass
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties

/** The modules SharedBootstrap starts: the generated ones, plus brand, app info and platform services. */
class SdkModulesTest {

    /**
     * The `.module` extension on each class is imported from org.koin.ksp.generated, so this list
     * is the KSP-generated Koin modules.
     */
    private val sdkModules = listOf(DataModule().module, DomainModule().module, UiModule().module, StylingModule().module, LegacyModule().module)

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyEntryPointOfTheContainersHasADefinition() {
        val koin = koinApplication { modules(sdkModules) }.koin
        // Includes each definition's secondary types as well as its primary type, so an entry
        // point that is bound only as an interface still counts as declared.
        val declared = koin.instanceRegistry.instances.values
            .flatMap { listOf(it.beanDefinition.primaryType) + it.beanDefinition.secondaryTypes }.toSet()
        // Only public members count. mapNotNull drops a property whose classifier is not a KClass
        // instead of failing on it.
        val entryPoints = (UseCaseContainer::class.memberProperties + ViewModelsContainer::class.memberProperties)
            .filter { it.visibility == KVisibility.PUBLIC }.mapNotNull { it.returnType.classifier as? KClass<*> }
        // Comparing against an empty list makes a failure print exactly the entry-point classes
        // that have no definition.
        assertEquals(emptyList<KClass<*>>(), entryPoints.filterNot { it in declared })
    }

    @OptIn(KoinExperimentalAPI::class)
    @Test
    fun everyDefinitionFindsItsConstructorDependencies() {
        val fromBootstrap = PlatformServicesContainer::class.memberProperties
            .map { it.returnType.classifier as KClass<*> } + listOf(Brand::class, AppInfo::class)
        // verify checks every definition's constructor parameters against the included modules
        // plus fromBootstrap, and fails on any parameter type found in neither.
        module { includes(sdkModules) }.verify(extraTypes = fromBootstrap)
    }
}
