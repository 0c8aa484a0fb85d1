/*
 * Supplies NavigateToUrlUseCase objects to Dagger's object graph by holding one javax.inject
 * Provider for each of the use case's twenty dependencies and resolving them only when an instance
 * is asked for. The constructor and create just store the providers. get pulls a value from
 * nineteen of them, wraps the consent service provider in a DoubleCheck lazy instead, and hands
 * everything to newInstance. newInstance is the one place that calls the use case constructor, so
 * its argument order must match that constructor's parameter order.
 */
package be.velmevo.core.domain.usecases.navigation;

import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.domain.services.consent.ConsentService;

import com.velmevo.oneapps.cueappsdk.SharedBootstrap;
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetNavigationTypeUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.ConvertUrlParamsToMapUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetSelligentUrlInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends the javax.inject Provider contract, so this object can itself be passed
 * to other factories as the Provider of a NavigateToUrlUseCase.
 */
public final class NavigateToUrlUseCase_Factory implements Factory<NavigateToUrlUseCase> {
  /**
   * Each field keeps a Provider rather than a resolved value, so every get call looks the
   * dependency up again. Whether that yields a new or a shared object depends on how that binding
   * is scoped, not on this class.
   */
  private final Provider<SharedBootstrap> sharedBootstrapProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NavigateHomeUseCase> navigateHomeUseCaseProvider;

  private final Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider;

  private final Provider<NavigateToMailUseCase> navigateToMailUseCaseProvider;

  private final Provider<OpenUrlInAppBrowserUseCase> openUrlInAppBrowserUseCaseProvider;

  private final Provider<OpenUrlInExternalBrowserUseCase> openUrlInExternalBrowserUseCaseProvider;

  private final Provider<OpenUrlExternallyUseCase> openUrlExternallyUseCaseProvider;

  private final Provider<OpenSubscriptionShopUrlUseCase> openSubscriptionShopUrlUseCaseProvider;

  private final Provider<NavigateToDeeplinkRedirectUseCase> navigateToDeeplinkRedirectUseCaseProvider;

  private final Provider<NavigateToTypeAndPathUseCase> navigateToTypeAndPathUseCaseProvider;

  private final Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider;

  private final Provider<NavigateToTypeUseCase> navigateToTypeUseCaseProvider;

  private final Provider<GetNavigationOptionsForDestinationUseCase> getNavigationOptionsForDestinationUseCaseProvider;

  private final Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider;

  private final Provider<GetNavigationTypeUseCase> getNavigationTypeUseCaseProvider;

  private final Provider<ConvertUrlParamsToMapUseCase> convertUrlParamsToMapUseCaseProvider;

  private final Provider<GetSelligentUrlInfoUseCase> getSelligentUrlInfoUseCaseProvider;

  private final Provider<NavigateToPuzzlesUseCase> navigateToPuzzlesUseCaseProvider;

  /**
   * This is the only dependency that reaches the use case as a Lazy rather than as a resolved
   * object; see get.
   */
  private final Provider<ConsentService> consentServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency and starts no work. Nulls are not checked here and would only show up as a
   * NullPointerException once get dereferences them.
   */
  public NavigateToUrlUseCase_Factory(Provider<SharedBootstrap> sharedBootstrapProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigateHomeUseCase> navigateHomeUseCaseProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<NavigateToMailUseCase> navigateToMailUseCaseProvider,
      Provider<OpenUrlInAppBrowserUseCase> openUrlInAppBrowserUseCaseProvider,
      Provider<OpenUrlInExternalBrowserUseCase> openUrlInExternalBrowserUseCaseProvider,
      Provider<OpenUrlExternallyUseCase> openUrlExternallyUseCaseProvider,
      Provider<OpenSubscriptionShopUrlUseCase> openSubscriptionShopUrlUseCaseProvider,
      Provider<NavigateToDeeplinkRedirectUseCase> navigateToDeeplinkRedirectUseCaseProvider,
      Provider<NavigateToTypeAndPathUseCase> navigateToTypeAndPathUseCaseProvider,
      Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider,
      Provider<NavigateToTypeUseCase> navigateToTypeUseCaseProvider,
      Provider<GetNavigationOptionsForDestinationUseCase> getNavigationOptionsForDestinationUseCaseProvider,
      Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider,
      Provider<GetNavigationTypeUseCase> getNavigationTypeUseCaseProvider,
      Provider<ConvertUrlParamsToMapUseCase> convertUrlParamsToMapUseCaseProvider,
      Provider<GetSelligentUrlInfoUseCase> getSelligentUrlInfoUseCaseProvider,
      Provider<NavigateToPuzzlesUseCase> navigateToPuzzlesUseCaseProvider,
      Provider<ConsentService> consentServiceProvider) {
    this.sharedBootstrapProvider = sharedBootstrapProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigateHomeUseCaseProvider = navigateHomeUseCaseProvider;
    this.navigateToContentUseCaseProvider = navigateToContentUseCaseProvider;
    this.navigateToMailUseCaseProvider = navigateToMailUseCaseProvider;
    this.openUrlInAppBrowserUseCaseProvider = openUrlInAppBrowserUseCaseProvider;
    this.openUrlInExternalBrowserUseCaseProvider = openUrlInExternalBrowserUseCaseProvider;
    this.openUrlExternallyUseCaseProvider = openUrlExternallyUseCaseProvider;
    this.openSubscriptionShopUrlUseCaseProvider = openSubscriptionShopUrlUseCaseProvider;
    this.navigateToDeeplinkRedirectUseCaseProvider = navigateToDeeplinkRedirectUseCaseProvider;
    this.navigateToTypeAndPathUseCaseProvider = navigateToTypeAndPathUseCaseProvider;
    this.navigateToBundleUseCaseProvider = navigateToBundleUseCaseProvider;
    this.navigateToTypeUseCaseProvider = navigateToTypeUseCaseProvider;
    this.getNavigationOptionsForDestinationUseCaseProvider = getNavigationOptionsForDestinationUseCaseProvider;
    this.getUrlInfoUseCaseProvider = getUrlInfoUseCaseProvider;
    this.getNavigationTypeUseCaseProvider = getNavigationTypeUseCaseProvider;
    this.convertUrlParamsToMapUseCaseProvider = convertUrlParamsToMapUseCaseProvider;
    this.getSelligentUrlInfoUseCaseProvider = getSelligentUrlInfoUseCaseProvider;
    this.navigateToPuzzlesUseCaseProvider = navigateToPuzzlesUseCaseProvider;
    this.consentServiceProvider = consentServiceProvider;
  }

  @Override
  public NavigateToUrlUseCase get() {
    // Calls the providers left to right in parameter order, so the nineteen eager dependencies are
    // created or fetched before the use case exists. A provider that throws aborts the call, and
    // no use case is returned. DoubleCheck.lazy does not call consentServiceProvider now: the
    // first get on the returned Lazy resolves it, and later calls return that same cached object.
    // Because a fresh Lazy is made on each call here, that cache belongs to one use case instance
    // rather than being shared across instances.
    return newInstance(sharedBootstrapProvider.get(), userRepositoryProvider.get(), navigateHomeUseCaseProvider.get(), navigateToContentUseCaseProvider.get(), navigateToMailUseCaseProvider.get(), openUrlInAppBrowserUseCaseProvider.get(), openUrlInExternalBrowserUseCaseProvider.get(), openUrlExternallyUseCaseProvider.get(), openSubscriptionShopUrlUseCaseProvider.get(), navigateToDeeplinkRedirectUseCaseProvider.get(), navigateToTypeAndPathUseCaseProvider.get(), navigateToBundleUseCaseProvider.get(), navigateToTypeUseCaseProvider.get(), getNavigationOptionsForDestinationUseCaseProvider.get(), getUrlInfoUseCaseProvider.get(), getNavigationTypeUseCaseProvider.get(), convertUrlParamsToMapUseCaseProvider.get(), getSelligentUrlInfoUseCaseProvider.get(), navigateToPuzzlesUseCaseProvider.get(), DoubleCheck.lazy(consentServiceProvider));
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It is equivalent to
   * calling the constructor and likewise resolves nothing.
   */
  public static NavigateToUrlUseCase_Factory create(
      Provider<SharedBootstrap> sharedBootstrapProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigateHomeUseCase> navigateHomeUseCaseProvider,
      Provider<NavigateToContentUseCase> navigateToContentUseCaseProvider,
      Provider<NavigateToMailUseCase> navigateToMailUseCaseProvider,
      Provider<OpenUrlInAppBrowserUseCase> openUrlInAppBrowserUseCaseProvider,
      Provider<OpenUrlInExternalBrowserUseCase> openUrlInExternalBrowserUseCaseProvider,
      Provider<OpenUrlExternallyUseCase> openUrlExternallyUseCaseProvider,
      Provider<OpenSubscriptionShopUrlUseCase> openSubscriptionShopUrlUseCaseProvider,
      Provider<NavigateToDeeplinkRedirectUseCase> navigateToDeeplinkRedirectUseCaseProvider,
      Provider<NavigateToTypeAndPathUseCase> navigateToTypeAndPathUseCaseProvider,
      Provider<NavigateToBundleUseCase> navigateToBundleUseCaseProvider,
      Provider<NavigateToTypeUseCase> navigateToTypeUseCaseProvider,
      Provider<GetNavigationOptionsForDestinationUseCase> getNavigationOptionsForDestinationUseCaseProvider,
      Provider<GetUrlInfoUseCase> getUrlInfoUseCaseProvider,
      Provider<GetNavigationTypeUseCase> getNavigationTypeUseCaseProvider,
      Provider<ConvertUrlParamsToMapUseCase> convertUrlParamsToMapUseCaseProvider,
      Provider<GetSelligentUrlInfoUseCase> getSelligentUrlInfoUseCaseProvider,
      Provider<NavigateToPuzzlesUseCase> navigateToPuzzlesUseCaseProvider,
      Provider<ConsentService> consentServiceProvider) {
    // Passes the providers through unchanged and in constructor order, so any scoping or caching
    // the caller already applied to a provider stays in effect.
    return new NavigateToUrlUseCase_Factory(sharedBootstrapProvider, userRepositoryProvider, navigateHomeUseCaseProvider, navigateToContentUseCaseProvider, navigateToMailUseCaseProvider, openUrlInAppBrowserUseCaseProvider, openUrlInExternalBrowserUseCaseProvider, openUrlExternallyUseCaseProvider, openSubscriptionShopUrlUseCaseProvider, navigateToDeeplinkRedirectUseCaseProvider, navigateToTypeAndPathUseCaseProvider, navigateToBundleUseCaseProvider, navigateToTypeUseCaseProvider, getNavigationOptionsForDestinationUseCaseProvider, getUrlInfoUseCaseProvider, getNavigationTypeUseCaseProvider, convertUrlParamsToMapUseCaseProvider, getSelligentUrlInfoUseCaseProvider, navigateToPuzzlesUseCaseProvider, consentServiceProvider);
  }

  /**
   * Builds a use case from values that are already resolved, skipping the providers entirely.
   * Callers must supply the consent service as a Lazy, for example one made with DoubleCheck.lazy,
   * because the use case constructor takes it in that form.
   */
  public static NavigateToUrlUseCase newInstance(SharedBootstrap sharedBootstrap,
      UserRepository userRepository, NavigateHomeUseCase navigateHomeUseCase,
      NavigateToContentUseCase navigateToContentUseCase, NavigateToMailUseCase navigateToMailUseCase,
      OpenUrlInAppBrowserUseCase openUrlInAppBrowserUseCase,
      OpenUrlInExternalBrowserUseCase openUrlInExternalBrowserUseCase,
      OpenUrlExternallyUseCase openUrlExternallyUseCase,
      OpenSubscriptionShopUrlUseCase openSubscriptionShopUrlUseCase,
      NavigateToDeeplinkRedirectUseCase navigateToDeeplinkRedirectUseCase,
      NavigateToTypeAndPathUseCase navigateToTypeAndPathUseCase,
      NavigateToBundleUseCase navigateToBundleUseCase, NavigateToTypeUseCase navigateToTypeUseCase,
      GetNavigationOptionsForDestinationUseCase getNavigationOptionsForDestinationUseCase,
      GetUrlInfoUseCase getUrlInfoUseCase, GetNavigationTypeUseCase getNavigationTypeUseCase,
      ConvertUrlParamsToMapUseCase convertUrlParamsToMapUseCase,
      GetSelligentUrlInfoUseCase getSelligentUrlInfoUseCase,
      NavigateToPuzzlesUseCase navigateToPuzzlesUseCase, Lazy<ConsentService> consentService) {
    // Arguments are passed positionally in the same order as this method's parameters. Adding or
    // reordering a dependency means changing the field, the constructor, create, get and this call
    // together so every position still lines up.
    return new NavigateToUrlUseCase(sharedBootstrap, userRepository, navigateHomeUseCase, navigateToContentUseCase, navigateToMailUseCase, openUrlInAppBrowserUseCase, openUrlInExternalBrowserUseCase, openUrlExternallyUseCase, openSubscriptionShopUrlUseCase, navigateToDeeplinkRedirectUseCase, navigateToTypeAndPathUseCase, navigateToBundleUseCase, navigateToTypeUseCase, getNavigationOptionsForDestinationUseCase, getUrlInfoUseCase, getNavigationTypeUseCase, convertUrlParamsToMapUseCase, getSelligentUrlInfoUseCase, navigateToPuzzlesUseCase, consentService);
  }
}
