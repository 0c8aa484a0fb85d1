/*
 * Builds NavigateToContentUseCase from fourteen dependencies: thirteen navigation or URL-opening
 * use cases from this package, plus the ConsentService. The factory holds one provider per
 * dependency. Its get call resolves all fourteen eagerly, with no Lazy wrapper, and forwards them
 * to newInstance, which calls the use case constructor. Because every dependency is obtained on
 * each get, creating one NavigateToContentUseCase also obtains every target use case, including
 * those a particular navigation never uses. The constructor, create and newInstance all take the
 * parameters in the same order.
 */
package be.velmevo.core.domain.usecases.navigation;

import be.velmevo.core.domain.services.consent.ConsentService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets this object be handed straight to code that expects a Provider of
 * NavigateToContentUseCase.
 */
public final class NavigateToContentUseCase_Factory implements Factory<NavigateToContentUseCase> {
  /**
   * Each field holds a Provider rather than an instance, so a dependency is obtained only when get
   * runs and may differ between calls if its provider is unscoped.
   */
  private final Provider<NavigateHomeUseCase> navigateHomeUseCaseProvider;

  private final Provider<NavigateToDetailUseCase> navigateToDetailUseCaseProvider;

  private final Provider<NavigateToDetailPagerUseCase> navigateToDetailPagerUseCaseProvider;

  private final Provider<NavigateToPodcastUseCase> navigateToPodcastUseCaseProvider;

  private final Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider;

  private final Provider<NavigateToSearchUseCase> navigateToSearchUseCaseProvider;

  private final Provider<NavigateToFamilyAnnouncementsUseCase> navigateToFamilyAnnouncementsUseCaseProvider;

  private final Provider<NavigateToEpaperFragmentUseCase> navigateToEpaperFragmentUseCaseProvider;

  private final Provider<NavigateToWebDetailUseCase> navigateToWebDetailUseCaseProvider;

  private final Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider;

  private final Provider<NavigateToPuzzlesUseCase> navigateToPuzzlesUseCaseProvider;

  private final Provider<OpenUrlInAppBrowserUseCase> openUrlInAppBrowserUseCaseProvider;

  private final Provider<OpenUrlExternallyUseCase> openUrlExternallyUseCaseProvider;

  /**
   * ConsentService comes last in every parameter list and is the one dependency imported from
   * outside this package.
   */
  private final Provider<ConsentService> consentServiceProvider;

  /**
   * This constructor only stores the providers, so building the factory does not trigger creation
   * of any dependency.
   */
  public NavigateToContentUseCase_Factory(
      Provider<NavigateHomeUseCase> navigateHomeUseCaseProvider,
      Provider<NavigateToDetailUseCase> navigateToDetailUseCaseProvider,
      Provider<NavigateToDetailPagerUseCase> navigateToDetailPagerUseCaseProvider,
      Provider<NavigateToPodcastUseCase> navigateToPodcastUseCaseProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<NavigateToSearchUseCase> navigateToSearchUseCaseProvider,
      Provider<NavigateToFamilyAnnouncementsUseCase> navigateToFamilyAnnouncementsUseCaseProvider,
      Provider<NavigateToEpaperFragmentUseCase> navigateToEpaperFragmentUseCaseProvider,
      Provider<NavigateToWebDetailUseCase> navigateToWebDetailUseCaseProvider,
      Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider,
      Provider<NavigateToPuzzlesUseCase> navigateToPuzzlesUseCaseProvider,
      Provider<OpenUrlInAppBrowserUseCase> openUrlInAppBrowserUseCaseProvider,
      Provider<OpenUrlExternallyUseCase> openUrlExternallyUseCaseProvider,
      Provider<ConsentService> consentServiceProvider) {
    this.navigateHomeUseCaseProvider = navigateHomeUseCaseProvider;
    this.navigateToDetailUseCaseProvider = navigateToDetailUseCaseProvider;
    this.navigateToDetailPagerUseCaseProvider = navigateToDetailPagerUseCaseProvider;
    this.navigateToPodcastUseCaseProvider = navigateToPodcastUseCaseProvider;
    this.navigateToGridUseCaseProvider = navigateToGridUseCaseProvider;
    this.navigateToSearchUseCaseProvider = navigateToSearchUseCaseProvider;
    this.navigateToFamilyAnnouncementsUseCaseProvider = navigateToFamilyAnnouncementsUseCaseProvider;
    this.navigateToEpaperFragmentUseCaseProvider = navigateToEpaperFragmentUseCaseProvider;
    this.navigateToWebDetailUseCaseProvider = navigateToWebDetailUseCaseProvider;
    this.navigateToBundleUseCaseProvider = navigateToBundleUseCaseProvider;
    this.navigateToPuzzlesUseCaseProvider = navigateToPuzzlesUseCaseProvider;
    this.openUrlInAppBrowserUseCaseProvider = openUrlInAppBrowserUseCaseProvider;
    this.openUrlExternallyUseCaseProvider = openUrlExternallyUseCaseProvider;
    this.consentServiceProvider = consentServiceProvider;
  }

  @Override
  public NavigateToContentUseCase get() {
    // The fourteen get calls run in the order written, from NavigateHomeUseCase to ConsentService.
    // If any provider throws, the ones after it are never called and no use case is returned. Each
    // call produces a new NavigateToContentUseCase, since nothing here stores the result.
    return newInstance(navigateHomeUseCaseProvider.get(), navigateToDetailUseCaseProvider.get(), navigateToDetailPagerUseCaseProvider.get(), navigateToPodcastUseCaseProvider.get(), navigateToGridUseCaseProvider.get(), navigateToSearchUseCaseProvider.get(), navigateToFamilyAnnouncementsUseCaseProvider.get(), navigateToEpaperFragmentUseCaseProvider.get(), navigateToWebDetailUseCaseProvider.get(), navigateToBundleUseCaseProvider.get(), navigateToPuzzlesUseCaseProvider.get(), openUrlInAppBrowserUseCaseProvider.get(), openUrlExternallyUseCaseProvider.get(), consentServiceProvider.get());
  }

  /**
   * A static route to the same factory as the constructor, keeping the providers in the order that
   * get reads them.
   */
  public static NavigateToContentUseCase_Factory create(
      Provider<NavigateHomeUseCase> navigateHomeUseCaseProvider,
      Provider<NavigateToDetailUseCase> navigateToDetailUseCaseProvider,
      Provider<NavigateToDetailPagerUseCase> navigateToDetailPagerUseCaseProvider,
      Provider<NavigateToPodcastUseCase> navigateToPodcastUseCaseProvider,
      Provider<NavigateToGridUseCase> navigateToGridUseCaseProvider,
      Provider<NavigateToSearchUseCase> navigateToSearchUseCaseProvider,
      Provider<NavigateToFamilyAnnouncementsUseCase> navigateToFamilyAnnouncementsUseCaseProvider,
      Provider<NavigateToEpaperFragmentUseCase> navigateToEpaperFragmentUseCaseProvider,
      Provider<NavigateToWebDetailUseCase> navigateToWebDetailUseCaseProvider,
      Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider,
      Provider<NavigateToPuzzlesUseCase> navigateToPuzzlesUseCaseProvider,
      Provider<OpenUrlInAppBrowserUseCase> openUrlInAppBrowserUseCaseProvider,
      Provider<OpenUrlExternallyUseCase> openUrlExternallyUseCaseProvider,
      Provider<ConsentService> consentServiceProvider) {
    return new NavigateToContentUseCase_Factory(navigateHomeUseCaseProvider, navigateToDetailUseCaseProvider, navigateToDetailPagerUseCaseProvider, navigateToPodcastUseCaseProvider, navigateToGridUseCaseProvider, navigateToSearchUseCaseProvider, navigateToFamilyAnnouncementsUseCaseProvider, navigateToEpaperFragmentUseCaseProvider, navigateToWebDetailUseCaseProvider, navigateToBundleUseCaseProvider, navigateToPuzzlesUseCaseProvider, openUrlInAppBrowserUseCaseProvider, openUrlExternallyUseCaseProvider, consentServiceProvider);
  }

  /**
   * Takes already-built dependencies, so hand-written wiring or tests can construct the use case
   * without providers. All fourteen types are distinct, so an argument in the wrong position fails
   * to compile instead of wiring the wrong use case.
   */
  public static NavigateToContentUseCase newInstance(NavigateHomeUseCase navigateHomeUseCase,
      NavigateToDetailUseCase navigateToDetailUseCase,
      NavigateToDetailPagerUseCase navigateToDetailPagerUseCase,
      NavigateToPodcastUseCase navigateToPodcastUseCase, NavigateToGridUseCase navigateToGridUseCase,
      NavigateToSearchUseCase navigateToSearchUseCase,
      NavigateToFamilyAnnouncementsUseCase navigateToFamilyAnnouncementsUseCase,
      NavigateToEpaperFragmentUseCase navigateToEpaperFragmentUseCase,
      NavigateToWebDetailUseCase navigateToWebDetailUseCase,
      NavigateToBundleUseCase navigateToBundleUseCase,
      NavigateToPuzzlesUseCase navigateToPuzzlesUseCase,
      OpenUrlInAppBrowserUseCase openUrlInAppBrowserUseCase,
      OpenUrlExternallyUseCase openUrlExternallyUseCase, ConsentService consentService) {
    return new NavigateToContentUseCase(navigateHomeUseCase, navigateToDetailUseCase, navigateToDetailPagerUseCase, navigateToPodcastUseCase, navigateToGridUseCase, navigateToSearchUseCase, navigateToFamilyAnnouncementsUseCase, navigateToEpaperFragmentUseCase, navigateToWebDetailUseCase, navigateToBundleUseCase, navigateToPuzzlesUseCase, openUrlInAppBrowserUseCase, openUrlExternallyUseCase, consentService);
  }
}
