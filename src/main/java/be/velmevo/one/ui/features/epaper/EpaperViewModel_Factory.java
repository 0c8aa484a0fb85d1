/*
 * Builds EpaperViewModel objects for a Dagger object graph by holding one javax.inject Provider
 * for each constructor dependency and resolving them only when an instance is requested. The graph
 * first builds the factory through create or the constructor, which store the twenty-three
 * providers in fields. Each later call to get pulls one value from every provider in a fixed order
 * and passes them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready-made objects, which skips the providers entirely. Apart from the
 * stored providers the factory keeps no state, so it never holds on to a view model it has built.
 */
package be.velmevo.one.ui.features.epaper;

import android.app.Application;

import be.velmevo.core.data.datasources.settings.SettingsDataSource;
import be.velmevo.core.data.mappers.ArticleModelMapper;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.services.twipe.TwipeConfigService;
import be.velmevo.core.domain.services.twipe.TwipeService;
import be.velmevo.core.domain.usecases.connectivity.GetCurrentConnectionTypeUseCase;
import be.velmevo.core.domain.usecases.connectivity.ObserveInternetConnectivityUseCase;
import be.velmevo.core.domain.usecases.epaper.GetEpaperEditionsUseCase;
import be.velmevo.core.domain.usecases.epaper.GetEpaperIssuesUseCase;
import be.velmevo.core.domain.usecases.epaper.GetSelectedEditionStreamUseCase;
import be.velmevo.core.domain.usecases.epaper.SetSelectedEditionStreamUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToBundleUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase;
import be.velmevo.core.domain.usecases.preferences.GetBooleanPreferenceUseCase;
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceUseCase;
import be.velmevo.core.domain.usecases.preferences.SetBooleanPreferenceUseCase;

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrShowEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, where get must return a ready EpaperViewModel each time it
 * is called; nothing here caches that result, so any reuse of one view model has to come from
 * whatever holds this factory.
 */
public final class EpaperViewModel_Factory implements Factory<EpaperViewModel> {
  /**
   * Each field keeps the provider rather than the value, so no dependency is created or looked up
   * until get runs; all fields are final, set once in the constructor and never reassigned.
   */
  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TwipeService> twipeServiceProvider;

  private final Provider<TwipeConfigService> twipeConfigServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<GetEpaperEditionsUseCase> getEpaperEditionsUseCaseProvider;

  private final Provider<GetEpaperIssuesUseCase> getEpaperIssuesUseCaseProvider;

  private final Provider<GetBooleanPreferenceUseCase> getBooleanPreferenceUseCaseProvider;

  private final Provider<SetBooleanPreferenceUseCase> setBooleanPreferenceUseCaseProvider;

  /**
   * The setter and getter for the selected edition stream come from separate providers, here and
   * further down, and are passed to the view model at different positions in the argument list.
   */
  private final Provider<SetSelectedEditionStreamUseCase> setSelectedEditionStreamUseCaseProvider;

  private final Provider<GetCurrentConnectionTypeUseCase> getCurrentConnectionTypeUseCaseProvider;

  private final Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider;

  private final Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider;

  private final Provider<GetEventContextsFromZephrShowEventUseCase> getEventContextsFromZephrShowEventUseCaseProvider;

  private final Provider<ArticleModelMapper> articleModelMapperProvider;

  private final Provider<ObserveInternetConnectivityUseCase> observeInternetConnectivityUseCaseProvider;

  private final Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider;

  private final Provider<GetSelectedEditionStreamUseCase> getSelectedEditionStreamUseCaseProvider;

  private final Provider<GetStringPreferenceUseCase> getStringPreferenceUseCaseProvider;

  /**
   * Stands out as the only data source among the dependencies; like every other value it is handed
   * to the view model unchanged, since the factory never calls methods on what its providers
   * return.
   */
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never triggers
   * dependency creation; the parameters are not null-checked, so a null provider only fails later,
   * with a NullPointerException when get dereferences it.
   */
  public EpaperViewModel_Factory(Provider<BrandInfo> brandInfoProvider,
      Provider<Application> applicationProvider, Provider<TwipeService> twipeServiceProvider,
      Provider<TwipeConfigService> twipeConfigServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<GetEpaperEditionsUseCase> getEpaperEditionsUseCaseProvider,
      Provider<GetEpaperIssuesUseCase> getEpaperIssuesUseCaseProvider,
      Provider<GetBooleanPreferenceUseCase> getBooleanPreferenceUseCaseProvider,
      Provider<SetBooleanPreferenceUseCase> setBooleanPreferenceUseCaseProvider,
      Provider<SetSelectedEditionStreamUseCase> setSelectedEditionStreamUseCaseProvider,
      Provider<GetCurrentConnectionTypeUseCase> getCurrentConnectionTypeUseCaseProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<GetEventContextsFromZephrShowEventUseCase> getEventContextsFromZephrShowEventUseCaseProvider,
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<ObserveInternetConnectivityUseCase> observeInternetConnectivityUseCaseProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<GetSelectedEditionStreamUseCase> getSelectedEditionStreamUseCaseProvider,
      Provider<GetStringPreferenceUseCase> getStringPreferenceUseCaseProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider) {
    // The order of these assignments does not matter, but the parameter order of this constructor
    // and of create must stay identical, because create forwards its arguments by position.
    this.brandInfoProvider = brandInfoProvider;
    this.applicationProvider = applicationProvider;
    this.twipeServiceProvider = twipeServiceProvider;
    this.twipeConfigServiceProvider = twipeConfigServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.getEpaperEditionsUseCaseProvider = getEpaperEditionsUseCaseProvider;
    this.getEpaperIssuesUseCaseProvider = getEpaperIssuesUseCaseProvider;
    this.getBooleanPreferenceUseCaseProvider = getBooleanPreferenceUseCaseProvider;
    this.setBooleanPreferenceUseCaseProvider = setBooleanPreferenceUseCaseProvider;
    this.setSelectedEditionStreamUseCaseProvider = setSelectedEditionStreamUseCaseProvider;
    this.getCurrentConnectionTypeUseCaseProvider = getCurrentConnectionTypeUseCaseProvider;
    this.navigateToUrlUseCaseProvider = navigateToUrlUseCaseProvider;
    this.getEventContextsFromZephrClickEventUseCaseProvider = getEventContextsFromZephrClickEventUseCaseProvider;
    this.getEventContextsFromZephrShowEventUseCaseProvider = getEventContextsFromZephrShowEventUseCaseProvider;
    this.articleModelMapperProvider = articleModelMapperProvider;
    this.observeInternetConnectivityUseCaseProvider = observeInternetConnectivityUseCaseProvider;
    this.navigateToContentUseCaseProvider = navigateToContentUseCaseProvider;
    this.getSelectedEditionStreamUseCaseProvider = getSelectedEditionStreamUseCaseProvider;
    this.getStringPreferenceUseCaseProvider = getStringPreferenceUseCaseProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.navigateToBundleUseCaseProvider = navigateToBundleUseCaseProvider;
  }

  /**
   * Resolves all twenty-three providers and builds a new view model on every call; whether the
   * dependencies themselves are new or shared between calls depends on how each provider is
   * scoped, not on this method.
   */
  @Override
  public EpaperViewModel get() {
    // Java evaluates these arguments left to right, so the providers are invoked in field order,
    // brand info first and the bundle navigation use case last; if one provider throws, the ones
    // after it are never called and no view model is built. Every argument has a different type
    // from the others, so an order that did not match newInstance would fail to compile instead of
    // quietly passing a dependency into the wrong slot.
    return newInstance(brandInfoProvider.get(), applicationProvider.get(), twipeServiceProvider.get(), twipeConfigServiceProvider.get(), trackingServiceProvider.get(), userRepositoryProvider.get(), darkModeRepositoryProvider.get(), getEpaperEditionsUseCaseProvider.get(), getEpaperIssuesUseCaseProvider.get(), getBooleanPreferenceUseCaseProvider.get(), setBooleanPreferenceUseCaseProvider.get(), setSelectedEditionStreamUseCaseProvider.get(), getCurrentConnectionTypeUseCaseProvider.get(), navigateToUrlUseCaseProvider.get(), getEventContextsFromZephrClickEventUseCaseProvider.get(), getEventContextsFromZephrShowEventUseCaseProvider.get(), articleModelMapperProvider.get(), observeInternetConnectivityUseCaseProvider.get(), navigateToContentUseCaseProvider.get(), getSelectedEditionStreamUseCaseProvider.get(), getStringPreferenceUseCaseProvider.get(), settingsDataSourceProvider.get(), navigateToBundleUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory; it only forwards to the constructor and keeps the
   * same twenty-three parameters in the same order, so adding a dependency means changing the
   * constructor, this method, the fields, get and newInstance together.
   */
  public static EpaperViewModel_Factory create(Provider<BrandInfo> brandInfoProvider,
      Provider<Application> applicationProvider, Provider<TwipeService> twipeServiceProvider,
      Provider<TwipeConfigService> twipeConfigServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<GetEpaperEditionsUseCase> getEpaperEditionsUseCaseProvider,
      Provider<GetEpaperIssuesUseCase> getEpaperIssuesUseCaseProvider,
      Provider<GetBooleanPreferenceUseCase> getBooleanPreferenceUseCaseProvider,
      Provider<SetBooleanPreferenceUseCase> setBooleanPreferenceUseCaseProvider,
      Provider<SetSelectedEditionStreamUseCase> setSelectedEditionStreamUseCaseProvider,
      Provider<GetCurrentConnectionTypeUseCase> getCurrentConnectionTypeUseCaseProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<GetEventContextsFromZephrClickEventUseCase> getEventContextsFromZephrClickEventUseCaseProvider,
      Provider<GetEventContextsFromZephrShowEventUseCase> getEventContextsFromZephrShowEventUseCaseProvider,
      Provider<ArticleModelMapper> articleModelMapperProvider,
      Provider<ObserveInternetConnectivityUseCase> observeInternetConnectivityUseCaseProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<GetSelectedEditionStreamUseCase> getSelectedEditionStreamUseCaseProvider,
      Provider<GetStringPreferenceUseCase> getStringPreferenceUseCaseProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider) {
    // Returns a new factory on each call; code that wants a single shared factory has to keep the
    // returned object itself.
    return new EpaperViewModel_Factory(brandInfoProvider, applicationProvider, twipeServiceProvider, twipeConfigServiceProvider, trackingServiceProvider, userRepositoryProvider, darkModeRepositoryProvider, getEpaperEditionsUseCaseProvider, getEpaperIssuesUseCaseProvider, getBooleanPreferenceUseCaseProvider, setBooleanPreferenceUseCaseProvider, setSelectedEditionStreamUseCaseProvider, getCurrentConnectionTypeUseCaseProvider, navigateToUrlUseCaseProvider, getEventContextsFromZephrClickEventUseCaseProvider, getEventContextsFromZephrShowEventUseCaseProvider, articleModelMapperProvider, observeInternetConnectivityUseCaseProvider, navigateToContentUseCaseProvider, getSelectedEditionStreamUseCaseProvider, getStringPreferenceUseCaseProvider, settingsDataSourceProvider, navigateToBundleUseCaseProvider);
  }

  /**
   * Builds the view model from concrete instances instead of providers, so any caller that already
   * has the dependencies can construct EpaperViewModel directly. get delegates here, so the call
   * to the view model constructor is written out in this one place.
   */
  public static EpaperViewModel newInstance(BrandInfo brandInfo, Application application,
      TwipeService twipeService, TwipeConfigService twipeConfigService,
      TrackingService trackingService, UserRepository userRepository,
      DarkModeRepository darkModeRepository, GetEpaperEditionsUseCase getEpaperEditionsUseCase,
      GetEpaperIssuesUseCase getEpaperIssuesUseCase,
      GetBooleanPreferenceUseCase getBooleanPreferenceUseCase,
      SetBooleanPreferenceUseCase setBooleanPreferenceUseCase,
      SetSelectedEditionStreamUseCase setSelectedEditionStreamUseCase,
      GetCurrentConnectionTypeUseCase getCurrentConnectionTypeUseCase,
      NavigateToUrlUseCase navigateToUrlUseCase,
      GetEventContextsFromZephrClickEventUseCase getEventContextsFromZephrClickEventUseCase,
      GetEventContextsFromZephrShowEventUseCase getEventContextsFromZephrShowEventUseCase,
      ArticleModelMapper articleModelMapper,
      ObserveInternetConnectivityUseCase observeInternetConnectivityUseCase,
      NavigateToContentUseCase navigateToContentUseCase,
      GetSelectedEditionStreamUseCase getSelectedEditionStreamUseCase,
      GetStringPreferenceUseCase getStringPreferenceUseCase, SettingsDataSource settingsDataSource,
      NavigateToBundleUseCase navigateToBundleUseCase) {
    // Passes every argument straight to the EpaperViewModel constructor in the same order and adds
    // no checks of its own, so null arguments reach that constructor as they are; if the
    // constructor's signature changes, this line and the parameter list above must change with it.
    return new EpaperViewModel(brandInfo, application, twipeService, twipeConfigService, trackingService, userRepository, darkModeRepository, getEpaperEditionsUseCase, getEpaperIssuesUseCase, getBooleanPreferenceUseCase, setBooleanPreferenceUseCase, setSelectedEditionStreamUseCase, getCurrentConnectionTypeUseCase, navigateToUrlUseCase, getEventContextsFromZephrClickEventUseCase, getEventContextsFromZephrShowEventUseCase, articleModelMapper, observeInternetConnectivityUseCase, navigateToContentUseCase, getSelectedEditionStreamUseCase, getStringPreferenceUseCase, settingsDataSource, navigateToBundleUseCase);
  }
}
