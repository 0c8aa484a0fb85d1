/*
 * Registers the SDK's domain use cases with a Koin module as factory definitions, so every
 * injection builds a new object. Each private property is a getter that returns a lambda; given
 * the resolving Scope, the lambda calls one constructor and fills each argument with Scope.get(),
 * which looks the dependency up by the parameter's declared type. invoke wraps each lambda in
 * module.factory and, for most, binds an interface, so callers can ask for either the concrete
 * class or that interface. Nothing is built while invoke runs. Objects are built only when
 * requested, and each one pulls in its own dependencies, such as brand info, style factory and
 * overlay style use cases, one level after another.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.BuildDefaultTeaserForNativeAdUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.DefaultBuildDefaultTeaserForNativeAdUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.DefaultGetKachingUserIdsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.GetKachingUserIdsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.DefaultMapAgnoAccountIdToNameUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.MapAgnoAccountIdToNameUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.DefaultGetBrandInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.DefaultUpdateBrandUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.UpdateBrandUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.DefaultGetHasInternetConnectionUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.DefaultGetHasMobileDataCapabilityUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.GetHasInternetConnectionUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.GetHasMobileDataCapabilityUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultGetArticleContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultGetContentByTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultGetContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultGetNavigationTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultInvalidateArticleCacheUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultSearchContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetArticleContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentByTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetNavigationTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.InvalidateArticleCacheUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.SearchContentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cueappcomponents.usecases.DefaultGetCueAppComponentItemsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.cueappcomponents.usecases.GetCueAppComponentItemsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.emailverification.usecases.DefaultTriggerEmailVerificationUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.emailverification.usecases.TriggerEmailVerificationUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.DefaultGetEPaperEditionsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.DefaultGetEPaperIssuesUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.GetEPaperEditionsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.GetEPaperIssuesUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.familyannouncements.usecases.DefaultGetFamilyAnnouncementsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.familyannouncements.usecases.GetFamilyAnnouncementsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetAccountMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetAppMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetEpaperBannerMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetFocusMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetFooterMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetMenuItemsFlattenedUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetMenuItemsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetPrimaryMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetSecondaryMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetServiceMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetAccountMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetAppMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetEpaperBannerMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetFocusMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetFooterMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetMenuItemsFlattenedUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetMenuItemsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetPrimaryMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetSecondaryMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetServiceMenuUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultGetSelectedMyRegionPushSegmentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultStoreSelectedMyRegionUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultStoreSelectedMySectionUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.GetSelectedMyRegionPushSegmentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.StoreSelectedMyRegionUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.StoreSelectedMySectionUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.DefaultGetOnboardingLoginConfigUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.DefaultGetOnboardingMyRegionElementsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.DefaultGetOnboardingStepsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.DefaultGetPushSegmentsForOnboardingUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingMyRegionElementsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetPushSegmentsForOnboardingUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.DefaultGetPuzzlesBrandInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.DefaultGetPuzzlesUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.GetPuzzlesBrandInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.GetPuzzlesUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.DefaultGetStyleFactoryUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.technical.usecases.DefaultGetSdkVersionUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.technical.usecases.GetSdkVersionUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultCreateEventContextUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultGetEventContextsFromPuzzleEventsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultGetEventContextsFromZephrClickEventUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultGetEventContextsFromZephrShowEventUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultIsHelpCenterUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultIsMyAccountUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromPuzzleEventsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrShowEventUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsHelpCenterUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsMyAccountUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.ConvertUrlParamsToMapUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultAddTrailingSlashUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultConvertUrlParamsToMapUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultGetMenuDeepLinkUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultGetSelligentUrlInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultGetUrlInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetMenuDeepLinkUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetSelligentUrlInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.urlgenius.usecases.DefaultGetUrlGeniusDeferredDeeplinkUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.urlgenius.usecases.GetUrlGeniusDeferredDeeplinkUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.DefaultMapSecondsToStringUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases.DefaultGetWeatherUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases.GetWeatherUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleErrorArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleSkeletonArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleStartArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetAuthorsArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetColorModeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetCommentingButtonComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetHeroImageBlockArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetHtmlBlockHtmlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetHtmlBlockUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetRepublishedArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetSeparatorArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetSourceArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetSpacerArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTagsArticleComponentsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTaxonomyArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTextForIntroElementsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTimestampArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTrackingAnchorArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTrustBoxArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetValidUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultIsDigipaperContextTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleErrorArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleSkeletonArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleStartArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetAuthorsArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetColorModeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetCommentingButtonComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHeroImageBlockArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockHtmlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetRepublishedArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSeparatorArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSourceArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSpacerArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTextForIntroElementsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrackingAnchorArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrustBoxArticleComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetValidUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.IsDigipaperContextTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.authentication.usecases.DefaultIsCiamEnabledUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.authentication.usecases.IsCiamEnabledUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.commenting.DefaultGetIsCommentingEnabledFromArticleDetail;
import com.velmevo.oneapps.cueappsdk.domain.internal.commenting.GetIsCommentingEnabledFromArticleDetail;
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.DefaultGetCommunityIdentifierUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases.AddDeviceConsentToUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases.DefaultAddDeviceConsentToUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.BuildGridModelFromApiResponseUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.CacheTeasersUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.DefaultBuildGridModelFromApiResponseUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.DefaultCacheTeasersUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.DefaultGetArticleFromCachedTeaserUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.GetArticleFromCachedTeaserUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.DefaultGetCurrentTimeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.DefaultGetDateFormatsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.DefaultGetTimeZoneUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.DefaultIsTodayUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.GetCurrentTimeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.GetDateFormatsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.GetTimeZoneUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.IsTodayUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetDeeplinkUriSchemeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.deviceinformation.usecases.DefaultGetUniqueDeviceIdentifierUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.deviceinformation.usecases.GetUniqueDeviceIdentifierUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForBreakingBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForCustomizableBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForHtmlBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForLifestyleBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForMySectionBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForOpeningBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForOpinionBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForRegularBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForStockWidgetBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForVisualStoryBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetTeaserSliderGridItemUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForBreakingBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForCustomizableBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForHtmlBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForLifestyleBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForMySectionBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForOpeningBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForOpinionBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForRegularBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForStockWidgetBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForVisualStoryBlockUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueDeskedTeasersUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueTeasersUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentItemUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetTeaserSliderGridItemUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetBaseUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetBrandUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetDeleteAccountUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetLocaleUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetPuzzleApiBasePathUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetPuzzleApiOverviewPathUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetPuzzleWebBasePathUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetWebUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetBaseUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetBrandUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeleteAccountUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetLocaleUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleApiBasePathUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleApiOverviewPathUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleWebBasePathUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetWebUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.menu.usecases.DefaultFindMenuItemSubcategoriesUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.menu.usecases.FindMenuItemSubcategoriesUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.DefaultGetPageContextForPageContextTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.settings.usecases.DefaultMapMenuIconUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.settings.usecases.MapMenuIconUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.DefaultGetOverlayStyleUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.templatable.usecases.GetComponentItemsFromTemplatableUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultGetMenuBlockNameUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackLoginClickUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackLogoutClickUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackMenuItemClickUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackRegisterClickUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackSearchResultsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.GetMenuBlockNameUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackLoginClickUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackLogoutClickUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackMenuItemClickUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackRegisterClickUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackSearchResultsUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultEnrichUrlWithUtmUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultGetHyperLinkTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultGetPuzzleIdFromUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultGetSelligentSubdomainUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsBundleUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsHomepageUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsInternalContentUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsPuzzlesUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsSelligentUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsSubscriptionShopUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultMapUrlContentTypeToPageContextTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultParseToApiUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultParseToWebContentUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.EnrichUrlWithUtmUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetHyperLinkTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetPuzzleIdFromUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetSelligentSubdomainUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsBundleUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsHomepageUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsInternalContentUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsPuzzlesUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSelligentUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSubscriptionShopUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.MapUrlContentTypeToPageContextTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToApiUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToWebContentUrlUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.DefaultGetZephrComponentUseCase;
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase;

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Factory definitions of the domain module. Each implementation is registered under its own
 * class and, where it has one, additionally bound to its use case interface.
 */
internal object DomainModuleDefinition : Function1<Module, Unit> {

	/**
	 * Like every property below, this is a getter, so each read makes a fresh lambda and nothing
	 * is cached; the lambda's it is the Scope that is resolving the request. The
	 * teaser-to-grid-item mapper is looked up by type in the container. If no definition exists
	 * for it, Koin fails when this lambda runs, not when invoke registers it.
	 */
	private val DomainModuleFactory1
		get() = { it: Scope ->  DefaultBuildDefaultTeaserForNativeAdUseCase(
		mapTeaserToGridItemUseCase = it.get(),
		getStyleFactoryUseCase = it.get(),
	) }

	/**
	 * Both arguments are services taken from the container by type. Because this is a factory,
	 * each request wires a new use case to whatever instances those service definitions hand out,
	 * whether shared or fresh.
	 */
	private val DomainModuleFactory2
		get() = { it: Scope ->  DefaultGetKachingUserIdsUseCase(
		authenticationService = it.get(),
		cryptoService = it.get(),
	) }

	/**
	 * Has no constructor arguments, so the Scope goes unused and no dependency lookup can fail;
	 * each request still yields a new object.
	 */
	private val DomainModuleFactory3
		get() = { it: Scope ->  DefaultMapAgnoAccountIdToNameUseCase() }

	/**
	 * Many definitions below take getBrandInfoUseCase, directly or deeper in their chains, and
	 * each injection builds its own wrapper around brandInfoProvider. Any brand data those
	 * consumers must agree on therefore has to live in the provider's instance, because the
	 * use-case objects themselves are never shared.
	 */
	private val DomainModuleFactory4
		get() = { it: Scope ->  DefaultGetBrandInfoUseCase(brandInfoProvider = it.get()) }

	/**
	 * Receives brandInfoProvider and styleFactoryProvider, the same provider types that factories
	 * 4 and 38 read through. Any change this use case makes there reaches brand and style
	 * consumers only through those provider instances, and only if the container hands the same
	 * instance to all of them.
	 */
	private val DomainModuleFactory5
		get() = { it: Scope ->  DefaultUpdateBrandUseCase(
		appInfo = it.get(),
		brandInfoProvider = it.get(),
		styleFactoryProvider = it.get(),
	) }

	/**
	 * This and the next definition wrap the same connectivityService type but are bound to
	 * separate interfaces, so each must be requested on its own and each request gets its own
	 * wrapper.
	 */
	private val DomainModuleFactory6
		get() = { it: Scope ->  DefaultGetHasInternetConnectionUseCase(connectivityService = it.get()) }

	private val DomainModuleFactory7
		get() = { it: Scope ->  DefaultGetHasMobileDataCapabilityUseCase(connectivityService = it.get()) }

	/**
	 * Takes only the content repository; unlike factories 9 and 10 it has no grid builder or
	 * teaser cache among its inputs.
	 */
	private val DomainModuleFactory8
		get() = { it: Scope ->  DefaultGetArticleContentUseCase(cueContentRepository = it.get()) }

	/**
	 * Adds the grid-model builder (bound at factory 79) and the teaser cache (factory 80) to the
	 * repository. A single request therefore also builds factory 79's seventeen-argument tree,
	 * every time, because none of these definitions reuse instances.
	 */
	private val DomainModuleFactory9
		get() = { it: Scope ->  DefaultGetContentByTypeUseCase(
		cueContentRepository = it.get(),
		buildGridModelFromApiResponseUseCase = it.get(),
		cacheTeasersUseCase = it.get(),
	) }

	/**
	 * Takes the same first three dependencies as factory 9 but gets its own copies of them. The
	 * cached-teaser reader here (81) takes cachedTeasersRepository, while factories 80 and 12 take
	 * articleTeaserCacheDataSource. Nothing in this object links those two types; that link has to
	 * come from their own definitions. sportsLivePageBuilder is looked up by type like everything
	 * else.
	 */
	private val DomainModuleFactory10
		get() = { it: Scope ->  DefaultGetContentUseCase(
		cueContentRepository = it.get(),
		buildGridModelFromApiResponseUseCase = it.get(),
		cacheTeasersUseCase = it.get(),
		getArticleFromCachedTeaserUseCase = it.get(),
		sportsLivePageBuilder = it.get(),
	) }

	/**
	 * Its argument is named contentRepository, not cueContentRepository as in factories 8 to 10.
	 * Koin resolves by the constructor parameter's type, not its name, so the name alone does not
	 * tell which definition it gets.
	 */
	private val DomainModuleFactory11
		get() = { it: Scope ->  DefaultGetNavigationTypeUseCase(
		contentRepository = it.get(),
	) }

	/**
	 * Takes the same articleTeaserCacheDataSource type as factory 80. Since both are factories,
	 * they act on the same cached data only if the container's definition for that data source
	 * returns one shared instance.
	 */
	private val DomainModuleFactory12
		get() = { it: Scope ->  DefaultInvalidateArticleCacheUseCase(articleTeaserCacheDataSource = it.get()) }

	/**
	 * Uses the content repository type of factories 8 to 10 but none of the grid or cache use
	 * cases.
	 */
	private val DomainModuleFactory13
		get() = { it: Scope ->  DefaultSearchContentUseCase(cueContentRepository = it.get()) }

	private val DomainModuleFactory14
		get() = { it: Scope ->  DefaultGetCueAppComponentItemsUseCase(
		cueAppComponentsRepository = it.get(),
	) }

	/**
	 * Takes four collaborators, including getBrandInfoUseCase (factory 4) and
	 * setIdentityTokensUseCase. The HTTP client comes through cueHttpClientProvider, so which
	 * client is used depends on that provider's definition, not on anything here.
	 */
	private val DomainModuleFactory15
		get() = { it: Scope ->  DefaultTriggerEmailVerificationUseCase(
		cueHttpClientProvider = it.get(),
		authenticationService = it.get(),
		getBrandInfoUseCase = it.get(),
		setIdentityTokensUseCase = it.get(),
	) }

	/**
	 * Both e-paper use cases name their argument repository, but each is resolved by its own
	 * parameter type, so the two may receive different repositories.
	 */
	private val DomainModuleFactory16
		get() = { it: Scope ->  DefaultGetEPaperEditionsUseCase(repository = it.get()) }

	private val DomainModuleFactory17
		get() = { it: Scope ->  DefaultGetEPaperIssuesUseCase(repository = it.get()) }

	private val DomainModuleFactory18
		get() = { it: Scope ->  DefaultGetFamilyAnnouncementsUseCase(familyAnnouncementRepository = it.get()) }

	/**
	 * Factories 19 to 28 each wrap only menuRepository. Ten menu consumers hold ten separate
	 * wrappers, and they share a repository instance only if the container's definition for
	 * menuRepository is a single.
	 */
	private val DomainModuleFactory19
		get() = { it: Scope ->  DefaultGetAccountMenuUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory20
		get() = { it: Scope ->  DefaultGetAppMenuUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory21
		get() = { it: Scope ->  DefaultGetEpaperBannerMenuUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory22
		get() = { it: Scope ->  DefaultGetFocusMenuUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory23
		get() = { it: Scope ->  DefaultGetFooterMenuUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory24
		get() = { it: Scope ->  DefaultGetMenuItemsFlattenedUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory25
		get() = { it: Scope ->  DefaultGetMenuItemsUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory26
		get() = { it: Scope ->  DefaultGetPrimaryMenuUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory27
		get() = { it: Scope ->  DefaultGetSecondaryMenuUseCase(menuRepository = it.get()) }

	private val DomainModuleFactory28
		get() = { it: Scope ->  DefaultGetServiceMenuUseCase(menuRepository = it.get()) }

	/**
	 * Takes the same two dependency types as factory 30. A region that factory 30 stores can reach
	 * this use case only through the mySectionRepository instance both are given, because the two
	 * use-case objects are unrelated.
	 */
	private val DomainModuleFactory29
		get() = { it: Scope ->  DefaultGetSelectedMyRegionPushSegmentUseCase(
		getBrandInfoUseCase = it.get(),
		mySectionRepository = it.get(),
	) }

	private val DomainModuleFactory30
		get() = { it: Scope ->  DefaultStoreSelectedMyRegionUseCase(
		getBrandInfoUseCase = it.get(),
		mySectionRepository = it.get(),
	) }

	/**
	 * Takes only mySectionRepository, the type also used by factories 29, 30 and 77. Those use
	 * cases see the same data only when the container shares that repository.
	 */
	private val DomainModuleFactory31
		get() = { it: Scope ->  DefaultStoreSelectedMySectionUseCase(mySectionRepository = it.get()) }

	private val DomainModuleFactory32
		get() = { it: Scope ->  DefaultGetOnboardingLoginConfigUseCase(loginConfigRepository = it.get()) }

	/**
	 * Combines the style factory use case (38) with myRegionRepository, so one request builds one
	 * GetStyleFactoryUseCase besides itself.
	 */
	private val DomainModuleFactory33
		get() = { it: Scope ->  DefaultGetOnboardingMyRegionElementsUseCase(
		getStyleFactoryUseCase = it.get(),
		myRegionRepository = it.get(),
	) }

	private val DomainModuleFactory34
		get() = { it: Scope ->  DefaultGetOnboardingStepsUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	/**
	 * Resolving it also builds factory 29 through getSelectedMyRegionPushSegmentUseCase. That
	 * yields two brand-info use cases per request: one injected here directly and one inside
	 * factory 29, as separate objects over the same provider type. pushTagsRepository and
	 * pushNotificationsService come from the container.
	 */
	private val DomainModuleFactory35
		get() = { it: Scope ->  DefaultGetPushSegmentsForOnboardingUseCase(
		getBrandInfoUseCase = it.get(),
		pushTagsRepository = it.get(),
		getSelectedMyRegionPushSegmentUseCase = it.get(),
		pushNotificationsService = it.get(),
	) }

	/**
	 * Its only input from the container is the brand info use case (factory 4).
	 */
	private val DomainModuleFactory36
		get() = { it: Scope ->  DefaultGetPuzzlesBrandInfoUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory37
		get() = { it: Scope ->  DefaultGetPuzzlesUseCase(puzzleRepository = it.get()) }

	/**
	 * Wraps styleFactoryProvider. Most component use cases below take this definition, either
	 * directly or through GetOverlayStyleUseCase (117), which takes one of its own. A request for
	 * factory 60, for example, builds two of these objects: one for 60 and one inside 117.
	 */
	private val DomainModuleFactory38
		get() = { it: Scope ->  DefaultGetStyleFactoryUseCase(
		styleFactoryProvider = it.get(),
	) }

	/**
	 * Factories 39 to 47 take no constructor arguments. Their lambdas ignore the Scope, and like
	 * every definition here they ignore any parameters passed at injection.
	 */
	private val DomainModuleFactory39
		get() = { it: Scope ->  DefaultGetSdkVersionUseCase() }

	private val DomainModuleFactory40
		get() = { it: Scope ->  DefaultCreateEventContextUseCase() }

	private val DomainModuleFactory41
		get() = { it: Scope ->  DefaultGetEventContextsFromPuzzleEventsUseCase() }

	private val DomainModuleFactory42
		get() = { it: Scope ->  DefaultGetEventContextsFromZephrClickEventUseCase() }

	private val DomainModuleFactory43
		get() = { it: Scope ->  DefaultGetEventContextsFromZephrShowEventUseCase() }

	private val DomainModuleFactory44
		get() = { it: Scope ->  DefaultIsHelpCenterUrlUseCase() }

	private val DomainModuleFactory45
		get() = { it: Scope ->  DefaultIsMyAccountUrlUseCase() }

	private val DomainModuleFactory46
		get() = { it: Scope ->  DefaultAddTrailingSlashUseCase() }

	private val DomainModuleFactory47
		get() = { it: Scope ->  DefaultConvertUrlParamsToMapUseCase() }

	/**
	 * Takes the deeplink URI scheme use case, which is itself built from brand info, so a request
	 * creates three objects: this one, the scheme use case and a brand-info use case.
	 */
	private val DomainModuleFactory48
		get() = { it: Scope ->  DefaultGetMenuDeepLinkUseCase(getDeeplinkUriSchemeUseCase = it.get()) }

	/**
	 * Combines the navigation type lookup (11), brand info (4) and a URL check (133, which takes
	 * 128, which takes 4). One request therefore builds two brand-info use cases, one direct and
	 * one at the end of the 133 chain, along with the content repository for factory 11.
	 */
	private val DomainModuleFactory49
		get() = { it: Scope ->  DefaultGetSelligentUrlInfoUseCase(
		getNavigationTypeUseCase = it.get(),
		getBrandInfoUseCase = it.get(),
		isSelligentUrlUseCase = it.get(),
	) }

	/**
	 * Has twelve arguments and builds its whole URL toolkit anew on each request. If each
	 * getBrandInfoUseCase parameter is typed as GetBrandInfoUseCase, seven brand-info objects come
	 * from those parameters alone: in 126, 128, 134, 106, the deeplink scheme use case, 105, and
	 * the 106 inside 127. Only consentService (through 78) and remoteConfigService come from
	 * outside these definitions.
	 */
	private val DomainModuleFactory50
		get() = { it: Scope ->  DefaultGetUrlInfoUseCase(
		getHyperLinkTypeUseCase = it.get(),
		addDeviceConsentToUrlUseCase = it.get(),
		isSelligentUrlUseCase = it.get(),
		isSubscriptionShopUrlUseCase = it.get(),
		isBundleUrlUseCase = it.get(),
		getBrandUrlUseCase = it.get(),
		getWebUrlUseCase = it.get(),
		getDeeplinkUriSchemeUseCase = it.get(),
		getBaseUrlUseCase = it.get(),
		isPuzzlesUrlUseCase = it.get(),
		getPuzzleIdFromUrlUseCase = it.get(),
		remoteConfigService = it.get(),
	) }

	private val DomainModuleFactory51
		get() = { it: Scope ->  DefaultGetUrlGeniusDeferredDeeplinkUseCase(urlGeniusRepository = it.get()) }

	private val DomainModuleFactory52
		get() = { it: Scope ->  DefaultMapSecondsToStringUseCase() }

	private val DomainModuleFactory53
		get() = { it: Scope ->  DefaultGetWeatherUseCase(weatherRepository = it.get()) }

	/**
	 * Factories 54 and 63 to 68 take the same style-plus-overlay pair and differ only in the class
	 * they construct. Factory 66 drops the style factory, 57 and 60 add screenInformationService,
	 * and 59 adds localisationService.
	 */
	private val DomainModuleFactory54
		get() = { it: Scope ->  DefaultGetArticleErrorArticleComponentUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
	) }

	private val DomainModuleFactory55
		get() = { it: Scope ->  DefaultGetArticleSkeletonArticleComponentUseCase() }

	/**
	 * The argument list is empty even though it spans two lines, so nothing is resolved from the
	 * scope.
	 */
	private val DomainModuleFactory56
		get() = { it: Scope ->  DefaultGetArticleStartArticleComponentUseCase(
	) }

	private val DomainModuleFactory57
		get() = { it: Scope ->  DefaultGetAuthorsArticleComponentUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		screenInformationService = it.get(),
	) }

	/**
	 * Depends only on appearanceService. It is the color-mode source for both HTML-block use cases
	 * (61 and 62), and through 62 also for the stock widget block (97).
	 */
	private val DomainModuleFactory58
		get() = { it: Scope ->  DefaultGetColorModeUseCase(
		appearanceService = it.get(),
	) }

	private val DomainModuleFactory59
		get() = { it: Scope ->  DefaultGetCommentingButtonComponentUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		localisationService = it.get(),
	) }

	private val DomainModuleFactory60
		get() = { it: Scope ->  DefaultGetHeroImageBlockArticleComponentUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		screenInformationService = it.get(),
	) }

	/**
	 * A request builds 61, then 62, which builds 73 and a 58, plus a second 58 taken here
	 * directly. That makes five objects, the two color-mode use cases among them separate
	 * instances.
	 */
	private val DomainModuleFactory61
		get() = { it: Scope ->  DefaultGetHtmlBlockHtmlUseCase(
		getHtmlBlockUrlUseCase = it.get(),
		getColorModeUseCase = it.get(),
	) }

	/**
	 * Takes the URL validator (73), which has no arguments, and the color-mode use case (58). It
	 * is the only piece of the HTML-block chain that factory 97 also uses.
	 */
	private val DomainModuleFactory62
		get() = { it: Scope ->  DefaultGetHtmlBlockUrlUseCase(
		getValidUrlUseCase = it.get(),
		getColorModeUseCase = it.get(),
	) }

	private val DomainModuleFactory63
		get() = { it: Scope ->  DefaultGetRepublishedArticleComponentUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
	) }

	private val DomainModuleFactory64
		get() = { it: Scope ->  DefaultGetSeparatorArticleComponentUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
	) }

	private val DomainModuleFactory65
		get() = { it: Scope ->  DefaultGetSourceArticleComponentUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
	) }

	private val DomainModuleFactory66
		get() = { it: Scope ->  DefaultGetSpacerArticleComponentUseCase(
		getOverlayStyleUseCase = it.get(),
	) }

	private val DomainModuleFactory67
		get() = { it: Scope ->  DefaultGetTagsArticleComponentsUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
	) }

	private val DomainModuleFactory68
		get() = { it: Scope ->  DefaultGetTaxonomyArticleComponentUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
	) }

	private val DomainModuleFactory69
		get() = { it: Scope ->  DefaultGetTextForIntroElementsUseCase() }

	/**
	 * Has the widest set of article inputs. A single request builds 70, 83 (plus its 4), 109 (plus
	 * its brand input), 85 (which takes 84, which takes 4), 82, 38, and 117 (plus its own 38):
	 * twelve use-case objects if each parameter resolves to the definition bound here.
	 * dateFormatterService comes from the container.
	 */
	private val DomainModuleFactory70
		get() = { it: Scope ->  DefaultGetTimestampArticleComponentUseCase(
		getDateFormatsUseCase = it.get(),
		getLocaleUseCase = it.get(),
		isTodayUseCase = it.get(),
		getCurrentTimeUseCase = it.get(),
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		dateFormatterService = it.get(),
	) }

	private val DomainModuleFactory71
		get() = { it: Scope ->  DefaultGetTrackingAnchorArticleComponentUseCase() }

	/**
	 * Unlike the other article components, it takes the style factory but no overlay style.
	 */
	private val DomainModuleFactory72
		get() = { it: Scope ->  DefaultGetTrustBoxArticleComponentUseCase(getStyleFactoryUseCase = it.get()) }

	private val DomainModuleFactory73
		get() = { it: Scope ->  DefaultGetValidUrlUseCase() }

	private val DomainModuleFactory74
		get() = { it: Scope ->  DefaultIsDigipaperContextTypeUseCase() }

	/**
	 * Its only input from the container is the brand info use case.
	 */
	private val DomainModuleFactory75
		get() = { it: Scope ->  DefaultIsCiamEnabledUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	/**
	 * Lives in the commenting package rather than a usecases subpackage and has no arguments.
	 * Factory 115 injects it as getIsCommentingEnabledFromArticleDetail.
	 */
	private val DomainModuleFactory76
		get() = { it: Scope ->  DefaultGetIsCommentingEnabledFromArticleDetail() }

	/**
	 * Takes mySectionRepository, the same type as factories 29 to 31, and is in turn injected into
	 * the page context use case (115).
	 */
	private val DomainModuleFactory77
		get() = { it: Scope ->  DefaultGetCommunityIdentifierUseCase(mySectionRepository = it.get()) }

	/**
	 * Wraps consentService, and factory 50 takes it as addDeviceConsentToUrlUseCase. Each URL-info
	 * request therefore gets its own consent wrapper over whatever consentService instance the
	 * container provides.
	 */
	private val DomainModuleFactory78
		get() = { it: Scope ->  DefaultAddDeviceConsentToUrlUseCase(
		consentService = it.get(),
	) }

	/**
	 * The largest constructor in this object, with seventeen arguments. Only getBrandInfoUseCase,
	 * getStyleFactoryUseCase and addTrailingSlashUseCase match definitions here (4, 38, 46); the
	 * rest, including the six page builders and the paywall use cases, are looked up by type in
	 * the container on every request for factories 9, 10 or 79.
	 */
	private val DomainModuleFactory79
		get() = { it: Scope ->  DefaultBuildGridModelFromApiResponseUseCase(
		appInfo = it.get(),
		getBrandInfoUseCase = it.get(),
		getStyleFactoryUseCase = it.get(),
		addTrailingSlashUseCase = it.get(),
		replacePaywallVariableUseCase = it.get(),
		getPaywallTypeByZephrSDKVersionUseCase = it.get(),
		articleDataSource = it.get(),
		glitrValuesService = it.get(),
		authenticationService = it.get(),
		screenInformationService = it.get(),
		performanceTrackerService = it.get(),
		homePageBuilder = it.get(),
		sectionPageBuilder = it.get(),
		mostRecentPageBuilder = it.get(),
		tagPageBuilder = it.get(),
		authorProfilePageBuilder = it.get(),
		mySectionOverViewBuilder = it.get(),
	) }

	/**
	 * Factories 9 and 10 each inject one of these, so two content use cases built for the same
	 * screen hold two separate CacheTeasersUseCase objects over the articleTeaserCacheDataSource
	 * they are given.
	 */
	private val DomainModuleFactory80
		get() = { it: Scope ->  DefaultCacheTeasersUseCase(
		articleTeaserCacheDataSource = it.get(),
	) }

	/**
	 * Takes cachedTeasersRepository, not the articleTeaserCacheDataSource used by 12 and 80; this
	 * object does not relate the two types.
	 */
	private val DomainModuleFactory81
		get() = { it: Scope ->  DefaultGetArticleFromCachedTeaserUseCase(cachedTeasersRepository = it.get()) }

	/**
	 * Takes no clock or time-zone input. Factory 70 injects it next to 85, which gets its zone
	 * through 84 and brand info.
	 */
	private val DomainModuleFactory82
		get() = { it: Scope ->  DefaultGetCurrentTimeUseCase() }

	/**
	 * Factories 83, 84 and 86 each take only the brand info use case, so each request for one of
	 * them builds exactly two objects.
	 */
	private val DomainModuleFactory83
		get() = { it: Scope ->  DefaultGetDateFormatsUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory84
		get() = { it: Scope ->  DefaultGetTimeZoneUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	/**
	 * Resolution chain: 85, then 84, then 4, so three use-case objects for every request, and one
	 * more brand-info wrapper over the provider.
	 */
	private val DomainModuleFactory85
		get() = { it: Scope ->  DefaultIsTodayUseCase(getTimeZoneUseCase = it.get()) }

	/**
	 * The internal locale package supplies both this class and its interface. Factories 48 and 50
	 * each take a getDeeplinkUriSchemeUseCase argument, resolved by that argument's type.
	 */
	private val DomainModuleFactory86
		get() = { it: Scope ->  DefaultGetDeeplinkUriSchemeUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	/**
	 * Depends on preferencesService alone and holds no other input.
	 */
	private val DomainModuleFactory87
		get() = { it: Scope ->  DefaultGetUniqueDeviceIdentifierUseCase(
		preferencesService = it.get(),
	) }

	/**
	 * Mixes the layout-level group header (101) with the teaser slider (104), height spacer (103)
	 * and brand info. One request therefore builds 101's own 102 and its style factories as well.
	 * teaserToDeferredWrapperListUseCase and mapWrappableToGridItemsUseCase come from the
	 * container.
	 */
	private val DomainModuleFactory88
		get() = { it: Scope ->  DefaultGetComponentItemsForBreakingBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getTeaserSliderGridItemUseCase = it.get(),
		getGroupHeaderComponentForLayoutUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
		getBrandInfoUseCase = it.get(),
	) }

	/**
	 * Unlike factories 88, 91 to 93, 95, 96 and 98, it takes the group header item (102) directly
	 * rather than the layout header (101). It is also the only block use case here that takes
	 * themingService.
	 */
	private val DomainModuleFactory89
		get() = { it: Scope ->  DefaultGetComponentItemsForCustomizableBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		getGroupHeaderComponentItemUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
		themingService = it.get(),
	) }

	/**
	 * Has nineteen arguments. Besides shared helpers it injects all ten block use cases: regular,
	 * breaking, opening, lifestyle, visual story, opinion, my section, customizable, HTML and
	 * stock widget (88, 89, 91 to 98). Each of those builds its own style, overlay, header and
	 * spacer objects, so one request produces dozens of instances. This definition is keyed only
	 * by its concrete class.
	 */
	private val DomainModuleFactory90
		get() = { it: Scope ->  GetComponentItemsForGroupUseCase(
		appInfo = it.get(),
		getBrandInfoUseCase = it.get(),
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		getGroupHeaderComponentItemUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
		getTeaserSliderGridItemUseCase = it.get(),
		getComponentItemsForRegularBlockUseCase = it.get(),
		getComponentItemsForBreakingBlockUseCase = it.get(),
		getComponentItemsForOpeningBlockUseCase = it.get(),
		getComponentItemsForLifestyleBlockUseCase = it.get(),
		getComponentItemsForVisualStoryBlockUseCase = it.get(),
		getComponentItemsForOpinionBlockUseCase = it.get(),
		getComponentItemsForMySectionBlockUseCase = it.get(),
		getComponentItemsForCustomizableBlockUseCase = it.get(),
		getComponentItemsForHtmlBlockUseCase = it.get(),
		getComponentItemsForStockWidgetBlockUseCase = it.get(),
	) }

	/**
	 * The only block use case with no style or overlay argument of its own. Any styling it gets
	 * comes through 101 and 103, both of which take a style factory.
	 */
	private val DomainModuleFactory91
		get() = { it: Scope ->  DefaultGetComponentItemsForHtmlBlockUseCase(
		getGroupHeaderComponentForLayoutUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
	) }

	private val DomainModuleFactory92
		get() = { it: Scope ->  DefaultGetComponentItemsForLifestyleBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getGroupHeaderComponentForLayoutUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
	) }

	private val DomainModuleFactory93
		get() = { it: Scope ->  DefaultGetComponentItemsForMySectionBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getGroupHeaderComponentForLayoutUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
	) }

	/**
	 * Differs from the lifestyle, my-section and opinion blocks (92, 93, 95), which share an
	 * identical five-argument list, only by taking the group header item (102) instead of the
	 * layout header (101).
	 */
	private val DomainModuleFactory94
		get() = { it: Scope ->  DefaultGetComponentItemsForOpeningBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getGroupHeaderComponentItemUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
	) }

	private val DomainModuleFactory95
		get() = { it: Scope ->  DefaultGetComponentItemsForOpinionBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getGroupHeaderComponentForLayoutUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
	) }

	/**
	 * Has the same inputs as 92, 93 and 95 plus the overlay style use case (117), which brings one
	 * more GetStyleFactoryUseCase into each request.
	 */
	private val DomainModuleFactory96
		get() = { it: Scope ->  DefaultGetComponentItemsForRegularBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		getGroupHeaderComponentForLayoutUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
	) }

	/**
	 * Has only three inputs and no header, spacer or teaser helpers. It reuses the HTML-block URL
	 * use case (62), so each request also builds 73 and a 58.
	 */
	private val DomainModuleFactory97
		get() = { it: Scope ->  DefaultGetComponentItemsForStockWidgetBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		getHtmlBlockUrlUseCase = it.get(),
	) }

	/**
	 * Has the same inputs as 92, 93 and 95 plus the teaser slider (104), which brings its own
	 * style, overlay and wrappable mapper.
	 */
	private val DomainModuleFactory98
		get() = { it: Scope ->  DefaultGetComponentItemsForVisualStoryBlockUseCase(
		getStyleFactoryUseCase = it.get(),
		getGroupHeaderComponentForLayoutUseCase = it.get(),
		teaserToDeferredWrapperListUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
		getTeaserSliderGridItemUseCase = it.get(),
	) }

	/**
	 * Factories 99 and 100 are plain classes without a Default prefix. Each takes only
	 * teaserToDeferredWrapperListUseCase, and invoke registers both without an interface.
	 */
	private val DomainModuleFactory99
		get() = { it: Scope ->  GetFinalTeasersFromCueDeskedTeasersUseCase(teaserToDeferredWrapperListUseCase = it.get()) }

	private val DomainModuleFactory100
		get() = { it: Scope ->  GetFinalTeasersFromCueTeasersUseCase(teaserToDeferredWrapperListUseCase = it.get()) }

	/**
	 * Takes the group header item (102) plus a style factory. A request builds three
	 * GetStyleFactoryUseCase objects: one here, one in 102 and one inside 102's overlay use case.
	 */
	private val DomainModuleFactory101
		get() = { it: Scope ->  GetGroupHeaderComponentForLayoutUseCase(
		getGroupHeaderComponentItemUseCase = it.get(),
		getStyleFactoryUseCase = it.get(),
	) }

	/**
	 * Takes brand info, style and overlay. It is injected into 89, 90 and 94 directly, and into
	 * the other block use cases through 101.
	 */
	private val DomainModuleFactory102
		get() = { it: Scope ->  GetGroupHeaderComponentItemUseCase(
		getBrandInfoUseCase = it.get(),
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
	) }

	/**
	 * Injected into every block use case except 97, and into 90 and 118, and always requested by
	 * its concrete class, because invoke binds no interface for it.
	 */
	private val DomainModuleFactory103
		get() = { it: Scope ->  GetHeightSpacerGridItemUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
	) }

	/**
	 * The concrete slider class, bound below to GetTeaserSliderGridItemUseCase. Apart from style
	 * and overlay it takes only mapWrappableToGridItemsUseCase.
	 */
	private val DomainModuleFactory104
		get() = { it: Scope ->  DefaultGetTeaserSliderGridItemUseCase(
		getStyleFactoryUseCase = it.get(),
		getOverlayStyleUseCase = it.get(),
		mapWrappableToGridItemsUseCase = it.get(),
	) }

	private val DomainModuleFactory105
		get() = { it: Scope ->  DefaultGetBaseUrlUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory106
		get() = { it: Scope ->  DefaultGetBrandUrlUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory107
		get() = { it: Scope ->  com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetDeeplinkUriSchemeUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory108
		get() = { it: Scope ->  DefaultGetDeleteAccountUrlUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	/**
	 * Factories 109, 110, 112 and 113 name their argument brandInfoUseCase while the neighbouring
	 * ones use getBrandInfoUseCase. Koin ignores the name and resolves by parameter type.
	 */
	private val DomainModuleFactory109
		get() = { it: Scope ->  DefaultGetLocaleUseCase(
		brandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory110
		get() = { it: Scope ->  DefaultGetPuzzleApiBasePathUseCase(
		brandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory111
		get() = { it: Scope ->  DefaultGetPuzzleApiOverviewPathUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory112
		get() = { it: Scope ->  DefaultGetPuzzleWebBasePathUseCase(
		brandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory113
		get() = { it: Scope ->  DefaultGetWebUrlUseCase(
		brandInfoUseCase = it.get(),
	) }

	/**
	 * Takes no arguments and reads no brand or repository input.
	 */
	private val DomainModuleFactory114
		get() = { it: Scope ->  DefaultFindMenuItemSubcategoriesUseCase() }

	/**
	 * Pulls together brand info (4), the community identifier (77), the digipaper context check
	 * (74) and the commenting flag (76). getPageCityNameUseCase is looked up by type in the
	 * container.
	 */
	private val DomainModuleFactory115
		get() = { it: Scope ->  DefaultGetPageContextForPageContextTypeUseCase(
		getBrandInfoUseCase = it.get(),
		getCommunityIdentifierUseCase = it.get(),
		getPageCityNameUseCase = it.get(),
		isDigipaperContextTypeUseCase = it.get(),
		getIsCommentingEnabledFromArticleDetail = it.get(),
	) }

	private val DomainModuleFactory116
		get() = { it: Scope ->  DefaultMapMenuIconUseCase() }

	/**
	 * Takes only the style factory use case. Every component that injects this as well as
	 * getStyleFactoryUseCase ends up with two separate style factory objects per request.
	 */
	private val DomainModuleFactory117
		get() = { it: Scope ->  DefaultGetOverlayStyleUseCase(getStyleFactoryUseCase = it.get()) }

	/**
	 * The concrete class is registered without an interface. makeTeaserUseCase is resolved from
	 * the container, while the spacer (103) and brand info (4) come from definitions here.
	 */
	private val DomainModuleFactory118
		get() = { it: Scope ->  GetComponentItemsFromTemplatableUseCase(
		getBrandInfoUseCase = it.get(),
		getHeightSpacerGridItemUseCase = it.get(),
		makeTeaserUseCase = it.get(),
	) }

	/**
	 * Has no arguments; factory 122 injects it to name the menu block.
	 */
	private val DomainModuleFactory119
		get() = { it: Scope ->  DefaultGetMenuBlockNameUseCase() }

	/**
	 * Factories 120, 121, 123 and 124 each take only menuEventTracking. Click tracking for menu
	 * items (122) goes through trackingService instead, along with 119, 44 and 45.
	 */
	private val DomainModuleFactory120
		get() = { it: Scope ->  DefaultTrackLoginClickUseCase(menuEventTracking = it.get()) }

	private val DomainModuleFactory121
		get() = { it: Scope ->  DefaultTrackLogoutClickUseCase(menuEventTracking = it.get()) }

	private val DomainModuleFactory122
		get() = { it: Scope ->  DefaultTrackMenuItemClickUseCase(
		trackingService = it.get(),
		getMenuBlockNameUseCase = it.get(),
		isHelpCenterUrlUseCase = it.get(),
		isMyAccountUrlUseCase = it.get(),
	) }

	private val DomainModuleFactory123
		get() = { it: Scope ->  DefaultTrackRegisterClickUseCase(menuEventTracking = it.get()) }

	private val DomainModuleFactory124
		get() = { it: Scope ->  DefaultTrackSearchResultsUseCase(menuEventTracking = it.get()) }

	/**
	 * glitrValuesService is also an argument of factory 79; each definition receives whatever
	 * instance the container's definition for that service yields.
	 */
	private val DomainModuleFactory125
		get() = { it: Scope ->  DefaultEnrichUrlWithUtmUseCase(
		glitrValuesService = it.get(),
	) }

	/**
	 * Injected into factories 50 and 131. Each of those gets its own copy built over brand info.
	 */
	private val DomainModuleFactory126
		get() = { it: Scope ->  DefaultGetHyperLinkTypeUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	/**
	 * Takes the brand URL (106) and puzzle web base path (112), so one request builds both along
	 * with the brand inputs each of them takes.
	 */
	private val DomainModuleFactory127
		get() = { it: Scope ->  DefaultGetPuzzleIdFromUrlUseCase(
		getBrandUrlUseCase = it.get(),
		getPuzzleWebBasePathUseCase = it.get(),
	) }

	private val DomainModuleFactory128
		get() = { it: Scope ->  DefaultGetSelligentSubdomainUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory129
		get() = { it: Scope ->  DefaultIsBundleUrlUseCase() }

	/**
	 * Chain: 130 takes 4 and 137, and 137 takes 46, so each request builds four use-case objects.
	 * Factory 135 injects this one, which adds a fifth.
	 */
	private val DomainModuleFactory130
		get() = { it: Scope ->  DefaultIsHomepageUrlUseCase(
		getBrandInfoUseCase = it.get(),
		parseToWebContentUrlUseCase = it.get(),
	) }

	private val DomainModuleFactory131
		get() = { it: Scope ->  DefaultIsInternalContentUrlUseCase(
		getHyperLinkTypeUseCase = it.get(),
	) }

	/**
	 * Its argument is named getPuzzleWebBasePath without the UseCase suffix; Koin still resolves
	 * it by type.
	 */
	private val DomainModuleFactory132
		get() = { it: Scope ->  DefaultIsPuzzlesUrlUseCase(
		getPuzzleWebBasePath = it.get(),
	) }

	private val DomainModuleFactory133
		get() = { it: Scope ->  DefaultIsSelligentUrlUseCase(
		getSelligentSubdomainUseCase = it.get(),
	) }

	private val DomainModuleFactory134
		get() = { it: Scope ->  DefaultIsSubscriptionShopUrlUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory135
		get() = { it: Scope ->  DefaultMapUrlContentTypeToPageContextTypeUseCase(isHomepageUrlUseCase = it.get()) }

	private val DomainModuleFactory136
		get() = { it: Scope ->  DefaultParseToApiUrlUseCase(
		getBrandInfoUseCase = it.get(),
	) }

	private val DomainModuleFactory137
		get() = { it: Scope ->  DefaultParseToWebContentUrlUseCase(
		addTrailingSlashUseCase = it.get(),
	) }

	/**
	 * Takes only the overlay style use case, so a request builds 138, 117 and the 38 that 117
	 * needs.
	 */
	private val DomainModuleFactory138
		get() = { it: Scope ->  DefaultGetZephrComponentUseCase(
		getOverlayStyleUseCase = it.get(),
	) }

	/**
	 * Only records definitions on the given module; no instance is created here. Each factory
	 * block runs with the resolving Scope as this and ignores the ParametersHolder. It reads the
	 * matching property, whose getter makes a new lambda, and calls that lambda with the scope. A
	 * definition's primary type is the concrete class its lambda returns, and bind adds the
	 * interface as a second type.
	 */
	override fun invoke(module: Module) {
		// Binding lets callers inject BuildDefaultTeaserForNativeAdUseCase while the definition
		// stays keyed by DefaultBuildDefaultTeaserForNativeAdUseCase. Both lookups run factory 1
		// and return a new object each time.
		module.factory { DomainModuleFactory1(this) } bind BuildDefaultTeaserForNativeAdUseCase::class
		module.factory { DomainModuleFactory2(this) } bind GetKachingUserIdsUseCase::class
		module.factory { DomainModuleFactory3(this) } bind MapAgnoAccountIdToNameUseCase::class
		module.factory { DomainModuleFactory4(this) } bind GetBrandInfoUseCase::class
		module.factory { DomainModuleFactory5(this) } bind UpdateBrandUseCase::class
		module.factory { DomainModuleFactory6(this) } bind GetHasInternetConnectionUseCase::class
		module.factory { DomainModuleFactory7(this) } bind GetHasMobileDataCapabilityUseCase::class
		module.factory { DomainModuleFactory8(this) } bind GetArticleContentUseCase::class
		module.factory { DomainModuleFactory9(this) } bind GetContentByTypeUseCase::class
		module.factory { DomainModuleFactory10(this) } bind GetContentUseCase::class
		module.factory { DomainModuleFactory11(this) } bind GetNavigationTypeUseCase::class
		module.factory { DomainModuleFactory12(this) } bind InvalidateArticleCacheUseCase::class
		module.factory { DomainModuleFactory13(this) } bind SearchContentUseCase::class
		module.factory { DomainModuleFactory14(this) } bind GetCueAppComponentItemsUseCase::class
		module.factory { DomainModuleFactory15(this) } bind TriggerEmailVerificationUseCase::class
		module.factory { DomainModuleFactory16(this) } bind GetEPaperEditionsUseCase::class
		module.factory { DomainModuleFactory17(this) } bind GetEPaperIssuesUseCase::class
		module.factory { DomainModuleFactory18(this) } bind GetFamilyAnnouncementsUseCase::class
		module.factory { DomainModuleFactory19(this) } bind GetAccountMenuUseCase::class
		module.factory { DomainModuleFactory20(this) } bind GetAppMenuUseCase::class
		module.factory { DomainModuleFactory21(this) } bind GetEpaperBannerMenuUseCase::class
		module.factory { DomainModuleFactory22(this) } bind GetFocusMenuUseCase::class
		module.factory { DomainModuleFactory23(this) } bind GetFooterMenuUseCase::class
		module.factory { DomainModuleFactory24(this) } bind GetMenuItemsFlattenedUseCase::class
		module.factory { DomainModuleFactory25(this) } bind GetMenuItemsUseCase::class
		module.factory { DomainModuleFactory26(this) } bind GetPrimaryMenuUseCase::class
		module.factory { DomainModuleFactory27(this) } bind GetSecondaryMenuUseCase::class
		module.factory { DomainModuleFactory28(this) } bind GetServiceMenuUseCase::class
		module.factory { DomainModuleFactory29(this) } bind GetSelectedMyRegionPushSegmentUseCase::class
		module.factory { DomainModuleFactory30(this) } bind StoreSelectedMyRegionUseCase::class
		module.factory { DomainModuleFactory31(this) } bind StoreSelectedMySectionUseCase::class
		module.factory { DomainModuleFactory32(this) } bind GetOnboardingLoginConfigUseCase::class
		module.factory { DomainModuleFactory33(this) } bind GetOnboardingMyRegionElementsUseCase::class
		module.factory { DomainModuleFactory34(this) } bind GetOnboardingStepsUseCase::class
		module.factory { DomainModuleFactory35(this) } bind GetPushSegmentsForOnboardingUseCase::class
		module.factory { DomainModuleFactory36(this) } bind GetPuzzlesBrandInfoUseCase::class
		module.factory { DomainModuleFactory37(this) } bind GetPuzzlesUseCase::class
		module.factory { DomainModuleFactory38(this) } bind GetStyleFactoryUseCase::class
		module.factory { DomainModuleFactory39(this) } bind GetSdkVersionUseCase::class
		module.factory { DomainModuleFactory40(this) } bind CreateEventContextUseCase::class
		module.factory { DomainModuleFactory41(this) } bind GetEventContextsFromPuzzleEventsUseCase::class
		module.factory { DomainModuleFactory42(this) } bind GetEventContextsFromZephrClickEventUseCase::class
		module.factory { DomainModuleFactory43(this) } bind GetEventContextsFromZephrShowEventUseCase::class
		module.factory { DomainModuleFactory44(this) } bind IsHelpCenterUrlUseCase::class
		module.factory { DomainModuleFactory45(this) } bind IsMyAccountUrlUseCase::class
		module.factory { DomainModuleFactory46(this) } bind AddTrailingSlashUseCase::class
		module.factory { DomainModuleFactory47(this) } bind ConvertUrlParamsToMapUseCase::class
		module.factory { DomainModuleFactory48(this) } bind GetMenuDeepLinkUseCase::class
		module.factory { DomainModuleFactory49(this) } bind GetSelligentUrlInfoUseCase::class
		// A request for GetUrlInfoUseCase lands here and triggers factory 50's twelve-argument
		// construction.
		module.factory { DomainModuleFactory50(this) } bind GetUrlInfoUseCase::class
		module.factory { DomainModuleFactory51(this) } bind GetUrlGeniusDeferredDeeplinkUseCase::class
		module.factory { DomainModuleFactory52(this) } bind MapSecondsToStringUseCase::class
		module.factory { DomainModuleFactory53(this) } bind GetWeatherUseCase::class
		module.factory { DomainModuleFactory54(this) } bind GetArticleErrorArticleComponentUseCase::class
		module.factory { DomainModuleFactory55(this) } bind GetArticleSkeletonArticleComponentUseCase::class
		module.factory { DomainModuleFactory56(this) } bind GetArticleStartArticleComponentUseCase::class
		module.factory { DomainModuleFactory57(this) } bind GetAuthorsArticleComponentUseCase::class
		module.factory { DomainModuleFactory58(this) } bind GetColorModeUseCase::class
		module.factory { DomainModuleFactory59(this) } bind GetCommentingButtonComponentUseCase::class
		module.factory { DomainModuleFactory60(this) } bind GetHeroImageBlockArticleComponentUseCase::class
		module.factory { DomainModuleFactory61(this) } bind GetHtmlBlockHtmlUseCase::class
		module.factory { DomainModuleFactory62(this) } bind GetHtmlBlockUrlUseCase::class
		module.factory { DomainModuleFactory63(this) } bind GetRepublishedArticleComponentUseCase::class
		module.factory { DomainModuleFactory64(this) } bind GetSeparatorArticleComponentUseCase::class
		module.factory { DomainModuleFactory65(this) } bind GetSourceArticleComponentUseCase::class
		module.factory { DomainModuleFactory66(this) } bind GetSpacerArticleComponentUseCase::class
		module.factory { DomainModuleFactory67(this) } bind GetTagsArticleComponentsUseCase::class
		module.factory { DomainModuleFactory68(this) } bind GetTaxonomyArticleComponentUseCase::class
		module.factory { DomainModuleFactory69(this) } bind GetTextForIntroElementsUseCase::class
		module.factory { DomainModuleFactory70(this) } bind GetTimestampArticleComponentUseCase::class
		module.factory { DomainModuleFactory71(this) } bind GetTrackingAnchorArticleComponentUseCase::class
		module.factory { DomainModuleFactory72(this) } bind GetTrustBoxArticleComponentUseCase::class
		module.factory { DomainModuleFactory73(this) } bind GetValidUrlUseCase::class
		module.factory { DomainModuleFactory74(this) } bind IsDigipaperContextTypeUseCase::class
		module.factory { DomainModuleFactory75(this) } bind IsCiamEnabledUseCase::class
		module.factory { DomainModuleFactory76(this) } bind GetIsCommentingEnabledFromArticleDetail::class
		module.factory { DomainModuleFactory77(this) } bind GetCommunityIdentifierUseCase::class
		module.factory { DomainModuleFactory78(this) } bind AddDeviceConsentToUrlUseCase::class
		// Factories 9 and 10 reach factory 79 through this binding when they ask for the grid
		// builder by its interface.
		module.factory { DomainModuleFactory79(this) } bind BuildGridModelFromApiResponseUseCase::class
		module.factory { DomainModuleFactory80(this) } bind CacheTeasersUseCase::class
		module.factory { DomainModuleFactory81(this) } bind GetArticleFromCachedTeaserUseCase::class
		module.factory { DomainModuleFactory82(this) } bind GetCurrentTimeUseCase::class
		module.factory { DomainModuleFactory83(this) } bind GetDateFormatsUseCase::class
		module.factory { DomainModuleFactory84(this) } bind GetTimeZoneUseCase::class
		module.factory { DomainModuleFactory85(this) } bind IsTodayUseCase::class
		module.factory { DomainModuleFactory86(this) } bind GetDeeplinkUriSchemeUseCase::class
		module.factory { DomainModuleFactory87(this) } bind GetUniqueDeviceIdentifierUseCase::class
		module.factory { DomainModuleFactory88(this) } bind GetComponentItemsForBreakingBlockUseCase::class
		module.factory { DomainModuleFactory89(this) } bind GetComponentItemsForCustomizableBlockUseCase::class
		// Has no bind, so GetComponentItemsForGroupUseCase can be resolved only by that exact
		// class. The same holds for factories 99 to 103 and 118.
		module.factory { DomainModuleFactory90(this) }
		module.factory { DomainModuleFactory91(this) } bind GetComponentItemsForHtmlBlockUseCase::class
		module.factory { DomainModuleFactory92(this) } bind GetComponentItemsForLifestyleBlockUseCase::class
		module.factory { DomainModuleFactory93(this) } bind GetComponentItemsForMySectionBlockUseCase::class
		module.factory { DomainModuleFactory94(this) } bind GetComponentItemsForOpeningBlockUseCase::class
		module.factory { DomainModuleFactory95(this) } bind GetComponentItemsForOpinionBlockUseCase::class
		module.factory { DomainModuleFactory96(this) } bind GetComponentItemsForRegularBlockUseCase::class
		module.factory { DomainModuleFactory97(this) } bind GetComponentItemsForStockWidgetBlockUseCase::class
		module.factory { DomainModuleFactory98(this) } bind GetComponentItemsForVisualStoryBlockUseCase::class
		module.factory { DomainModuleFactory99(this) }
		module.factory { DomainModuleFactory100(this) }
		module.factory { DomainModuleFactory101(this) }
		module.factory { DomainModuleFactory102(this) }
		module.factory { DomainModuleFactory103(this) }
		// DefaultGetTeaserSliderGridItemUseCase is bound to GetTeaserSliderGridItemUseCase, which
		// factories 88, 90 and 98 take as an argument.
		module.factory { DomainModuleFactory104(this) } bind GetTeaserSliderGridItemUseCase::class
		module.factory { DomainModuleFactory105(this) } bind GetBaseUrlUseCase::class
		module.factory { DomainModuleFactory106(this) } bind GetBrandUrlUseCase::class
		module.factory { DomainModuleFactory107(this) } bind com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase::class
		module.factory { DomainModuleFactory108(this) } bind GetDeleteAccountUrlUseCase::class
		module.factory { DomainModuleFactory109(this) } bind GetLocaleUseCase::class
		module.factory { DomainModuleFactory110(this) } bind GetPuzzleApiBasePathUseCase::class
		module.factory { DomainModuleFactory111(this) } bind GetPuzzleApiOverviewPathUseCase::class
		module.factory { DomainModuleFactory112(this) } bind GetPuzzleWebBasePathUseCase::class
		module.factory { DomainModuleFactory113(this) } bind GetWebUrlUseCase::class
		module.factory { DomainModuleFactory114(this) } bind FindMenuItemSubcategoriesUseCase::class
		module.factory { DomainModuleFactory115(this) } bind GetPageContextForPageContextTypeUseCase::class
		module.factory { DomainModuleFactory116(this) } bind MapMenuIconUseCase::class
		module.factory { DomainModuleFactory117(this) } bind GetOverlayStyleUseCase::class
		module.factory { DomainModuleFactory118(this) }
		module.factory { DomainModuleFactory119(this) } bind GetMenuBlockNameUseCase::class
		module.factory { DomainModuleFactory120(this) } bind TrackLoginClickUseCase::class
		module.factory { DomainModuleFactory121(this) } bind TrackLogoutClickUseCase::class
		module.factory { DomainModuleFactory122(this) } bind TrackMenuItemClickUseCase::class
		module.factory { DomainModuleFactory123(this) } bind TrackRegisterClickUseCase::class
		module.factory { DomainModuleFactory124(this) } bind TrackSearchResultsUseCase::class
		module.factory { DomainModuleFactory125(this) } bind EnrichUrlWithUtmUseCase::class
		module.factory { DomainModuleFactory126(this) } bind GetHyperLinkTypeUseCase::class
		module.factory { DomainModuleFactory127(this) } bind GetPuzzleIdFromUrlUseCase::class
		module.factory { DomainModuleFactory128(this) } bind GetSelligentSubdomainUseCase::class
		module.factory { DomainModuleFactory129(this) } bind IsBundleUrlUseCase::class
		module.factory { DomainModuleFactory130(this) } bind IsHomepageUrlUseCase::class
		module.factory { DomainModuleFactory131(this) } bind IsInternalContentUrlUseCase::class
		module.factory { DomainModuleFactory132(this) } bind IsPuzzlesUrlUseCase::class
		module.factory { DomainModuleFactory133(this) } bind IsSelligentUrlUseCase::class
		module.factory { DomainModuleFactory134(this) } bind IsSubscriptionShopUrlUseCase::class
		module.factory { DomainModuleFactory135(this) } bind MapUrlContentTypeToPageContextTypeUseCase::class
		module.factory { DomainModuleFactory136(this) } bind ParseToApiUrlUseCase::class
		module.factory { DomainModuleFactory137(this) } bind ParseToWebContentUrlUseCase::class
		// Koin resolves definitions only when they are requested, so a definition may be
		// registered before or after the ones it depends on. New entries can be added in any
		// position.
		module.factory { DomainModuleFactory138(this) } bind GetZephrComponentUseCase::class
	}
}
