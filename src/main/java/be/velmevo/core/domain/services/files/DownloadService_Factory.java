/*
 * Builds DownloadService instances from four Providers: the download status repository, an Android
 * Context, the connectivity-observing use case and the filename-truncating use case. The
 * constructor, or the static create, only keeps the Providers. Then get() resolves each one once
 * per call, left to right, and hands them to newInstance, which invokes the DownloadService
 * constructor.
 */
package be.velmevo.core.domain.services.files;

import android.content.Context;

import be.velmevo.core.data.repositories.files.DownloadStatusRepository;
import be.velmevo.core.domain.usecases.connectivity.ObserveInternetConnectivityUseCase;
import be.velmevo.core.domain.usecases.files.TruncateFilenameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadService_Factory implements Factory<DownloadService> {
  private final Provider<DownloadStatusRepository> downloadStatusRepositoryProvider;

  /**
   * Whatever Context this Provider yields is passed straight through as the appContext argument.
   * This class does not convert it or check which kind of Context it is.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ObserveInternetConnectivityUseCase>
      observeInternetConnectivityUseCaseProvider;

  private final Provider<TruncateFilenameUseCase> truncateFilenameUseCaseProvider;

  public DownloadService_Factory(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<ObserveInternetConnectivityUseCase> observeInternetConnectivityUseCaseProvider,
      Provider<TruncateFilenameUseCase> truncateFilenameUseCaseProvider) {
    this.downloadStatusRepositoryProvider = downloadStatusRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.observeInternetConnectivityUseCaseProvider = observeInternetConnectivityUseCaseProvider;
    this.truncateFilenameUseCaseProvider = truncateFilenameUseCaseProvider;
  }

  @Override
  public DownloadService get() {
    // Each call produces a new DownloadService from freshly requested dependencies. If any
    // Provider throws, the ones after it are not called and no service is created.
    return newInstance(downloadStatusRepositoryProvider.get(), appContextProvider.get(), observeInternetConnectivityUseCaseProvider.get(), truncateFilenameUseCaseProvider.get());
  }

  /**
   * Takes the same four Providers in the same order as the constructor, which it simply calls.
   */
  public static DownloadService_Factory create(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<ObserveInternetConnectivityUseCase> observeInternetConnectivityUseCaseProvider,
      Provider<TruncateFilenameUseCase> truncateFilenameUseCaseProvider) {
    return new DownloadService_Factory(downloadStatusRepositoryProvider, appContextProvider, observeInternetConnectivityUseCaseProvider, truncateFilenameUseCaseProvider);
  }

  /**
   * Lets callers build a DownloadService from ready values without going through Providers, for
   * instance in tests.
   */
  public static DownloadService newInstance(
      DownloadStatusRepository downloadStatusRepository, Context appContext,
      ObserveInternetConnectivityUseCase observeInternetConnectivityUseCase,
      TruncateFilenameUseCase truncateFilenameUseCase) {
    return new DownloadService(downloadStatusRepository, appContext, observeInternetConnectivityUseCase, truncateFilenameUseCase);
  }
}
