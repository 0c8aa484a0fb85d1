/*
 * Exposes the use cases held by the SDK's UseCaseContainer as individual Dagger bindings, so a
 * class can inject one use case type instead of the whole container. Every provider takes the
 * container, which Dagger must resolve from some other binding in the same component, and returns
 * one of its properties unchanged. No method is scoped and none keeps state, so each injection of
 * a use case runs its provider again and reads the container property again. The providers do not
 * depend on each other, and Dagger may call them in any order.
 */
package be.velmevo.core.di

import com.velmevo.oneapps.cueappsdk.domain.external.UseCaseContainer
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.BuildDefaultTeaserForNativeAdUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.GetKachingUserIdsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.MapAgnoAccountIdToNameUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.UpdateBrandUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.GetHasInternetConnectionUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.GetHasMobileDataCapabilityUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetArticleContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentByTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetNavigationTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.InvalidateArticleCacheUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.SearchContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cueappcomponents.usecases.GetCueAppComponentItemsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.emailverification.usecases.TriggerEmailVerificationUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.GetEPaperEditionsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.GetEPaperIssuesUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.familyannouncements.usecases.GetFamilyAnnouncementsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetMenuItemsFlattenedUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetMenuItemsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.GetSelectedMyRegionPushSegmentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.StoreSelectedMyRegionUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.StoreSelectedMySectionUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingMyRegionElementsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetPushSegmentsForOnboardingUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.GetPuzzlesUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.technical.usecases.GetSdkVersionUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromPuzzleEventsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrShowEventUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsHelpCenterUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsMyAccountUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.ConvertUrlParamsToMapUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetSelligentUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.urlgenius.usecases.GetUrlGeniusDeferredDeeplinkUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases.GetWeatherUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetUserMenuStreamUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.HandleMenuItemClickUseCase

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

/**
 * The module has a public no-argument constructor and no fields, so Dagger can create it by itself
 * when a component lists it, and no instance has to be passed in.
 */
@Module
@InstallIn(SingletonComponent::class)
class CueAppSdkUseCasesModule {
    /**
     * Dagger keys this binding on the return type GetBrandInfoUseCase, not on the method name. If
     * another module also provides that type without a qualifier, the component fails to compile
     * with a duplicate binding error.
     */
    @Provides
    fun provideGetBrandInfoUseCase(useCaseContainer: UseCaseContainer): GetBrandInfoUseCase {
        return useCaseContainer.getBrandInfoUseCase
    }

    /**
     * No caching happens here. Whether two injections get the same GetContentUseCase object
     * depends only on what the container's property returns on each read.
     */
    @Provides
    fun provideGetContentUseCase(useCaseContainer: UseCaseContainer): GetContentUseCase {
        return useCaseContainer.getContentUseCase
    }

    @Provides
    fun provideGetArticleContentUseCase(useCaseContainer: UseCaseContainer): GetArticleContentUseCase {
        return useCaseContainer.getArticleContentUseCase
    }

    /**
     * GetContentByTypeUseCase is a different type from GetContentUseCase, so the two bindings
     * never clash even though both are read from the same container.
     */
    @Provides
    fun provideGetContentByTypeUseCase(useCaseContainer: UseCaseContainer): GetContentByTypeUseCase {
        return useCaseContainer.getContentByTypeUseCase
    }

    @Provides
    fun provideGetNavigationTypeUseCase(useCaseContainer: UseCaseContainer): GetNavigationTypeUseCase {
        return useCaseContainer.getNavigationTypeUseCase
    }

    @Provides
    fun provideSearchContentUseCase(useCaseContainer: UseCaseContainer): SearchContentUseCase {
        return useCaseContainer.searchContentUseCase
    }

    @Provides
    fun provideInvalidateArticleCacheUseCase(useCaseContainer: UseCaseContainer): InvalidateArticleCacheUseCase {
        return useCaseContainer.invalidateArticleCacheUseCase
    }

    @Provides
    fun provideGetEPaperEditionsUseCase(useCaseContainer: UseCaseContainer): GetEPaperEditionsUseCase {
        return useCaseContainer.getEPaperEditionsUseCase
    }

    @Provides
    fun provideGetEPaperIssuesUseCase(useCaseContainer: UseCaseContainer): GetEPaperIssuesUseCase {
        return useCaseContainer.getEPaperIssuesUseCase
    }

    @Provides
    fun provideTriggerEmailVerificationUseCase(useCaseContainer: UseCaseContainer): TriggerEmailVerificationUseCase {
        return useCaseContainer.triggerEmailVerificationUseCase
    }

    @Provides
    fun provideGetUrlGeniusDeferredDeeplinkUseCase(useCaseContainer: UseCaseContainer): GetUrlGeniusDeferredDeeplinkUseCase {
        return useCaseContainer.getUrlGeniusDeferredDeeplinkUseCase
    }

    /**
     * GetMenuItemsUseCase and GetMenuItemsFlattenedUseCase are separate bindings. A class that
     * needs both declares two parameters, and each is resolved through its own provider call.
     */
    @Provides
    fun provideGetMenuItemsUseCase(useCaseContainer: UseCaseContainer): GetMenuItemsUseCase {
        return useCaseContainer.getMenuItemsUseCase
    }

    @Provides
    fun provideGetMenuItemsFlattenedUseCase(useCaseContainer: UseCaseContainer): GetMenuItemsFlattenedUseCase {
        return useCaseContainer.getMenuItemsFlattenedUseCase
    }

    /**
     * Click and show events get separate use case types, so a tracker that handles both must
     * inject both. Neither provider knows about the other.
     */
    @Provides
    fun provideGetEventContextsFromZephrClickEventUseCase(useCaseContainer: UseCaseContainer): GetEventContextsFromZephrClickEventUseCase {
        return useCaseContainer.getEventContextsFromZephrClickEventUseCase
    }

    @Provides
    fun provideGetEventContextsFromZephrShowEventUseCase(useCaseContainer: UseCaseContainer): GetEventContextsFromZephrShowEventUseCase {
        return useCaseContainer.getEventContextsFromZephrShowEventUseCase
    }

    @Provides
    fun provideBuildDefaultTeaserForNativeAdUseCase(useCaseContainer: UseCaseContainer): BuildDefaultTeaserForNativeAdUseCase {
        return useCaseContainer.buildDefaultTeaserForNativeAdUseCase
    }

    /**
     * This module never builds a use case; it only passes on the object the container exposes. Any
     * change to how a use case is constructed or configured has to be made where the container
     * creates it, not here.
     */
    @Provides
    fun provideMapSecondsToStringUseCase(useCaseContainer: UseCaseContainer): MapSecondsToStringUseCase {
        return useCaseContainer.mapSecondsToStringUseCase
    }

    @Provides
    fun provideMapAgnoAccountIdToNameUseCase(useCaseContainer: UseCaseContainer): MapAgnoAccountIdToNameUseCase {
        return useCaseContainer.mapAgnoAccountIdToNameUseCase
    }

    @Provides
    fun provideGetPushSegmentsForOnboardingUseCase(useCaseContainer: UseCaseContainer): GetPushSegmentsForOnboardingUseCase {
        return useCaseContainer.getPushSegmentsForOnboardingUseCase
    }

    @Provides
    fun provideGetOnboardingStepsUseCase(useCaseContainer: UseCaseContainer): GetOnboardingStepsUseCase {
        return useCaseContainer.getOnboardingStepsUseCase
    }

    @Provides
    fun provideGetOnboardingLoginConfigUseCase(useCaseContainer: UseCaseContainer): GetOnboardingLoginConfigUseCase {
        return useCaseContainer.getOnboardingLoginConfigUseCase
    }

    @Provides
    fun provideGetOnboardingMyRegionElementsUseCase(useCaseContainer: UseCaseContainer): GetOnboardingMyRegionElementsUseCase {
        return useCaseContainer.getOnboardingMyRegionElementsUseCase
    }

    @Provides
    fun provideStoreSelectedMyRegionUseCase(useCaseContainer: UseCaseContainer): StoreSelectedMyRegionUseCase {
        return useCaseContainer.storeSelectedMyRegionUseCase
    }

    @Provides
    fun provideStoreSelectedMySectionUseCase(useCaseContainer: UseCaseContainer): StoreSelectedMySectionUseCase {
        return useCaseContainer.storeSelectedMySectionUseCase
    }

    @Provides
    fun provideGetSelectedMyRegionPushSegmentUseCase(useCaseContainer: UseCaseContainer): GetSelectedMyRegionPushSegmentUseCase {
        return useCaseContainer.getSelectedMyRegionPushSegmentUseCase
    }

    @Provides
    fun provideGetKachingUserIdsUseCase(useCaseContainer: UseCaseContainer): GetKachingUserIdsUseCase {
        return useCaseContainer.getKachingUserIdsUseCase
    }

    @Provides
    fun provideGetWeatherUseCase(useCaseContainer: UseCaseContainer): GetWeatherUseCase {
        return useCaseContainer.getWeatherUseCase
    }

    /**
     * The version value is not read or changed here; callers receive the use case object exactly
     * as the container holds it.
     */
    @Provides
    fun provideGetSdkVersionUseCase(useCaseContainer: UseCaseContainer): GetSdkVersionUseCase {
        return useCaseContainer.getSdkVersionUseCase
    }

    @Provides
    fun provideGetUrlInfoUseCase(useCaseContainer: UseCaseContainer): GetUrlInfoUseCase {
        return useCaseContainer.getUrlInfoUseCase
    }

    @Provides
    fun provideCreateEventContextUseCase(useCaseContainer: UseCaseContainer): CreateEventContextUseCase {
        return useCaseContainer.createEventContextUseCase
    }

    @Provides
    fun provideGetCueAppComponentItemsUseCase(useCaseContainer: UseCaseContainer): GetCueAppComponentItemsUseCase {
        return useCaseContainer.getCueAppComponentItemsUseCase
    }

    /**
     * ExtractIdFromUrlUseCase comes from the toclean package but is bound exactly like the
     * external use cases, so injecting classes cannot tell the two groups apart.
     */
    @Provides
    fun provideExtractIdFromUrlUseCase(useCaseContainer: UseCaseContainer): ExtractIdFromUrlUseCase {
        return useCaseContainer.extractIdFromUrlUseCase
    }

    @Provides
    fun provideConvertUrlParamsToMapUseCase(useCaseContainer: UseCaseContainer): ConvertUrlParamsToMapUseCase {
        return useCaseContainer.convertUrlParamsToMapUseCase
    }

    @Provides
    fun provideGetFamilyAnnouncementsUseCase(useCaseContainer: UseCaseContainer): GetFamilyAnnouncementsUseCase {
        return useCaseContainer.getFamilyAnnouncementsUseCase
    }

    /**
     * Connectivity and mobile data capability are separate types. A consumer that checks both
     * injects each one, and each is resolved independently.
     */
    @Provides
    fun provideGetHasInternetConnectionUseCase(useCaseContainer: UseCaseContainer): GetHasInternetConnectionUseCase {
        return useCaseContainer.getHasInternetConnectionUseCase
    }

    @Provides
    fun provideGetHasMobileDataCapabilityUseCase(useCaseContainer: UseCaseContainer): GetHasMobileDataCapabilityUseCase {
        return useCaseContainer.getHasMobileDataCapabilityUseCase
    }

    @Provides
    fun provideGetStyleFactoryUseCase(useCaseContainer: UseCaseContainer): GetStyleFactoryUseCase {
        return useCaseContainer.getStyleFactoryUseCase
    }

    /**
     * UpdateBrandUseCase and GetBrandInfoUseCase come from the same container, but this module
     * sets no order between updating and reading. Any such ordering has to be kept by the code
     * that injects and calls them.
     */
    @Provides
    fun provideUpdateBrandUseCase(useCaseContainer: UseCaseContainer): UpdateBrandUseCase {
        return useCaseContainer.updateBrandUseCase
    }

    @Provides
    fun provideGetSelligentUrlInfoUseCase(useCaseContainer: UseCaseContainer): GetSelligentUrlInfoUseCase {
        return useCaseContainer.getSelligentUrlInfoUseCase
    }

    @Provides
    fun provideIsHelpCenterUrlUseCase(useCaseContainer: UseCaseContainer): IsHelpCenterUrlUseCase {
        return useCaseContainer.isHelpCenterUrlUseCase
    }

    @Provides
    fun provideIsMyAccountUrlUseCase(useCaseContainer: UseCaseContainer): IsMyAccountUrlUseCase {
        return useCaseContainer.isMyAccountUrlUseCase
    }

    /**
     * Dagger ignores provider method names and binds by return type, so this method supplies
     * GetPuzzlesUseCase even though its name differs from that type. Renaming it would change no
     * injection site.
     */
    @Provides
    fun provideGetPuzzlesHtmlUseCaseUseCase(useCaseContainer: UseCaseContainer): GetPuzzlesUseCase {
        return useCaseContainer.getPuzzlesUseCase
    }

    /**
     * This binding sits next to the puzzles provider but is independent of it. Injecting
     * GetEventContextsFromPuzzleEventsUseCase does not trigger the GetPuzzlesUseCase provider.
     */
    @Provides
    fun provideGetEventContextsFromPuzzleEventsUseCase(useCaseContainer: UseCaseContainer): GetEventContextsFromPuzzleEventsUseCase {
        return useCaseContainer.getEventContextsFromPuzzleEventsUseCase
    }

    /**
     * The method name mentions an action stream, but the binding is keyed on the return type
     * GetUserMenuStreamUseCase. Injection sites must request that type.
     */
    @Provides
    fun provideGetUserMenuActionStreamUseCase(useCaseContainer: UseCaseContainer): GetUserMenuStreamUseCase {
        return useCaseContainer.getUserMenuStreamUseCase
    }

    /**
     * Removing a provider while its type is still injected somewhere causes a missing binding
     * error at compile time, not a runtime failure. The same applies to every method in this
     * module.
     */
    @Provides
    fun provideHandleMenuItemClickUseCase(useCaseContainer: UseCaseContainer): HandleMenuItemClickUseCase {
        return useCaseContainer.handleMenuItemClickUseCase
    }
}
