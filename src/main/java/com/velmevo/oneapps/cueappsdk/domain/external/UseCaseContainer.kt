/*
 * Collects use-case objects behind one class so callers reach them through plain properties
 * instead of asking the dependency container themselves. Each property is a Kotlin lazy delegate
 * whose initializer asks the given Koin instance for an object of that property's type, so
 * constructing the class looks nothing up. A property resolves the first time it is read and then
 * returns that same object for the life of this container. The Koin modules that define a type
 * therefore only need to be loaded before its property is first read, not before the container is
 * created.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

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
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetFocusMenuUseCase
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
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.ConvertUrlParamsToMapUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetSelligentUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.urlgenius.usecases.GetUrlGeniusDeferredDeeplinkUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases.GetWeatherUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetUserMenuStreamUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.HandleMenuItemClickUseCase

import org.koin.core.Koin

/**
 * The koin argument is not stored as a property; only the lazy initializers capture it. Building
 * the container is cheap and cannot fail on a missing definition. That failure only appears when
 * the matching property is read, as the exception Koin's get throws when it has no definition for
 * the type.
 */
class UseCaseContainer(koin: Koin) {

    // Use cases are resolved from Koin on first access
    val getBrandInfoUseCase: GetBrandInfoUseCase by lazy { koin.get<GetBrandInfoUseCase>() }
    /**
     * These delegates use lazy's default synchronized mode. When two threads read a property for
     * the first time together, only one Koin lookup runs and both get the same object. Each
     * property has its own lock, so resolving one does not block resolving another.
     */
    val getContentUseCase: GetContentUseCase by lazy { koin.get<GetContentUseCase>() }
    val getArticleContentUseCase: GetArticleContentUseCase by lazy { koin.get<GetArticleContentUseCase>() }
    val getContentByTypeUseCase: GetContentByTypeUseCase by lazy { koin.get<GetContentByTypeUseCase>() }
    val getNavigationTypeUseCase: GetNavigationTypeUseCase by lazy { koin.get<GetNavigationTypeUseCase>() }
    val searchContentUseCase: SearchContentUseCase by lazy { koin.get<SearchContentUseCase>() }
    /**
     * No qualifier is passed to get, so each lookup asks for the definition registered under the
     * type alone; a definition registered only under a name is not matched here.
     */
    val invalidateArticleCacheUseCase: InvalidateArticleCacheUseCase by lazy { koin.get<InvalidateArticleCacheUseCase>() }
    val isHelpCenterUrlUseCase: IsHelpCenterUrlUseCase by lazy { koin.get<IsHelpCenterUrlUseCase>() }
    val isMyAccountUrlUseCase: IsMyAccountUrlUseCase by lazy { koin.get<IsMyAccountUrlUseCase>() }
    val getEPaperEditionsUseCase: GetEPaperEditionsUseCase by lazy { koin.get<GetEPaperEditionsUseCase>() }
    val getEPaperIssuesUseCase: GetEPaperIssuesUseCase by lazy { koin.get<GetEPaperIssuesUseCase>() }
    /**
     * If the Koin lookup throws, the lazy value stays uninitialized and the exception goes to the
     * reader; the next read runs the lookup again rather than returning a cached failure.
     */
    val triggerEmailVerificationUseCase: TriggerEmailVerificationUseCase by lazy { koin.get<TriggerEmailVerificationUseCase>() }
    val getUrlGeniusDeferredDeeplinkUseCase: GetUrlGeniusDeferredDeeplinkUseCase by lazy { koin.get<GetUrlGeniusDeferredDeeplinkUseCase>() }
    val getMenuItemsUseCase: GetMenuItemsUseCase by lazy { koin.get<GetMenuItemsUseCase>() }
    val getFocusMenuUseCase: GetFocusMenuUseCase by lazy { koin.get<GetFocusMenuUseCase>() }
    val getMenuItemsFlattenedUseCase: GetMenuItemsFlattenedUseCase by lazy { koin.get<GetMenuItemsFlattenedUseCase>() }
    val getEventContextsFromZephrClickEventUseCase: GetEventContextsFromZephrClickEventUseCase by lazy { koin.get<GetEventContextsFromZephrClickEventUseCase>() }
    val getEventContextsFromZephrShowEventUseCase: GetEventContextsFromZephrShowEventUseCase by lazy { koin.get<GetEventContextsFromZephrShowEventUseCase>() }
    val buildDefaultTeaserForNativeAdUseCase: BuildDefaultTeaserForNativeAdUseCase by lazy { koin.get<BuildDefaultTeaserForNativeAdUseCase>() }
    /**
     * Koin may hand out a shared instance or a new one per call, depending on how the type is
     * declared in its module. Either way, this property keeps the first object it received, so
     * repeated reads on one container return the same object.
     */
    val mapSecondsToStringUseCase: MapSecondsToStringUseCase by lazy { koin.get<MapSecondsToStringUseCase>() }
    val mapAgnoAccountIdToNameUseCase: MapAgnoAccountIdToNameUseCase by lazy { koin.get<MapAgnoAccountIdToNameUseCase>() }
    val getPushSegmentsForOnboardingUseCase: GetPushSegmentsForOnboardingUseCase by lazy { koin.get<GetPushSegmentsForOnboardingUseCase>() }
    val getOnboardingStepsUseCase: GetOnboardingStepsUseCase by lazy { koin.get<GetOnboardingStepsUseCase>() }
    val getOnboardingLoginConfigUseCase: GetOnboardingLoginConfigUseCase by lazy { koin.get<GetOnboardingLoginConfigUseCase>() }
    val getOnboardingMyRegionElementsUseCase: GetOnboardingMyRegionElementsUseCase by lazy { koin.get<GetOnboardingMyRegionElementsUseCase>() }
    val storeSelectedMyRegionUseCase: StoreSelectedMyRegionUseCase by lazy { koin.get<StoreSelectedMyRegionUseCase>() }
    val storeSelectedMySectionUseCase: StoreSelectedMySectionUseCase by lazy { koin.get<StoreSelectedMySectionUseCase>() }
    val getSelectedMyRegionPushSegmentUseCase: GetSelectedMyRegionPushSegmentUseCase by lazy { koin.get<GetSelectedMyRegionPushSegmentUseCase>() }
    /**
     * Two containers built on the same Koin resolve independently, so they share an object only
     * when Koin itself returns a shared instance for that type.
     */
    val getKachingUserIdsUseCase: GetKachingUserIdsUseCase by lazy { koin.get<GetKachingUserIdsUseCase>() }
    val getWeatherUseCase: GetWeatherUseCase by lazy { koin.get<GetWeatherUseCase>() }
    val getSdkVersionUseCase: GetSdkVersionUseCase by lazy { koin.get<GetSdkVersionUseCase>() }
    val getUrlInfoUseCase: GetUrlInfoUseCase by lazy { koin.get<GetUrlInfoUseCase>() }
    val getSelligentUrlInfoUseCase: GetSelligentUrlInfoUseCase by lazy { koin.get<GetSelligentUrlInfoUseCase>() }
    val createEventContextUseCase: CreateEventContextUseCase by lazy { koin.get<CreateEventContextUseCase>() }
    val getCueAppComponentItemsUseCase: GetCueAppComponentItemsUseCase by lazy { koin.get<GetCueAppComponentItemsUseCase>() }
    /**
     * This property and the last two take their types from a different package than the rest, but
     * they are resolved through the same lazy Koin lookup, so their package makes no difference to
     * how they are obtained.
     */
    val extractIdFromUrlUseCase: ExtractIdFromUrlUseCase by lazy { koin.get<ExtractIdFromUrlUseCase>() }
    val convertUrlParamsToMapUseCase: ConvertUrlParamsToMapUseCase by lazy { koin.get<ConvertUrlParamsToMapUseCase>() }
    val getFamilyAnnouncementsUseCase: GetFamilyAnnouncementsUseCase by lazy { koin.get<GetFamilyAnnouncementsUseCase>() }
    val addTrailingSlashUseCase: AddTrailingSlashUseCase by lazy { koin.get<AddTrailingSlashUseCase>() }
    /**
     * The declared property type and the type argument to get are written separately. Koin looks
     * up the type argument, and the code only compiles when that type is the declared type or a
     * subtype of it.
     */
    val getHasInternetConnectionUseCase: GetHasInternetConnectionUseCase by lazy { koin.get<GetHasInternetConnectionUseCase>() }
    val getHasMobileDataCapabilityUseCase: GetHasMobileDataCapabilityUseCase by lazy { koin.get<GetHasMobileDataCapabilityUseCase>() }
    val getStyleFactoryUseCase: GetStyleFactoryUseCase by lazy { koin.get<GetStyleFactoryUseCase>() }
    /**
     * Reading a property always forces its resolution, so even a read that only checks whether the
     * use case is present triggers the lookup and any exception Koin raises.
     */
    val updateBrandUseCase: UpdateBrandUseCase by lazy { koin.get<UpdateBrandUseCase>() }
    val getPuzzlesUseCase: GetPuzzlesUseCase by lazy { koin.get<GetPuzzlesUseCase>() }
    val getEventContextsFromPuzzleEventsUseCase: GetEventContextsFromPuzzleEventsUseCase by lazy { koin.get<GetEventContextsFromPuzzleEventsUseCase>() }
    val getUserMenuStreamUseCase: GetUserMenuStreamUseCase by lazy { koin.get<GetUserMenuStreamUseCase>() }
    /**
     * A new use case follows this same form: an import plus a lazy property. Without a matching
     * definition in a loaded Koin module, the new property still compiles but throws when it is
     * first read.
     */
    val handleMenuItemClickUseCase: HandleMenuItemClickUseCase by lazy { koin.get<HandleMenuItemClickUseCase>() }
}
