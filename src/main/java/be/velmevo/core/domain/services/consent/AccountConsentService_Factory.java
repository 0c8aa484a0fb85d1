/*
 * Builds AccountConsentService instances for the dependency graph from four Providers: user
 * identity data, the user repository, AccountConsent and settings data. The constructor, or the
 * static create, only stores the Providers. Then get() resolves each one in declaration order and
 * passes the values to newInstance, which calls the AccountConsentService constructor.
 */
package be.velmevo.core.domain.services.consent;

import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource;
import be.velmevo.core.data.datasources.settings.SettingsDataSource;
import be.velmevo.core.data.repositories.authentication.UserRepository;

import com.velmevo.oneapps.sharedsdk.accountconsent.AccountConsent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountConsentService_Factory implements Factory<AccountConsentService> {
  private final Provider<UserIdentityDataSource> userIdentityDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountConsent> accountConsentProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * Stores the Providers without resolving or null-checking them, so nothing is created until
   * get() runs.
   */
  public AccountConsentService_Factory(
      Provider<UserIdentityDataSource> userIdentityDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountConsent> accountConsentProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.userIdentityDataSourceProvider = userIdentityDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountConsentProvider = accountConsentProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public AccountConsentService get() {
    // Calls every Provider on each invocation and builds a new AccountConsentService each time.
    // This class keeps no instance, so any reuse must come from scoping outside it.
    return newInstance(userIdentityDataSourceProvider.get(), userRepositoryProvider.get(), accountConsentProvider.get(), settingsDataSourceProvider.get());
  }

  public static AccountConsentService_Factory create(
      Provider<UserIdentityDataSource> userIdentityDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountConsent> accountConsentProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new AccountConsentService_Factory(userIdentityDataSourceProvider, userRepositoryProvider, accountConsentProvider, settingsDataSourceProvider);
  }

  /**
   * Can be used directly with dependencies that are already resolved; its argument order matches
   * the AccountConsentService constructor.
   */
  public static AccountConsentService newInstance(
      UserIdentityDataSource userIdentityDataSource, UserRepository userRepository,
      AccountConsent accountConsent, SettingsDataSource settingsDataSource) {
    return new AccountConsentService(userIdentityDataSource, userRepository, accountConsent, settingsDataSource);
  }
}
