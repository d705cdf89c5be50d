/*
 * Builds the CalnovoProAuth object from six collaborators: a UserApi, the user repository, the
 * download service interactor, the analytics repository, the bookmark interactor and the coroutine
 * dispatchers. get() resolves them all and hands them to ReaderModule.provideCalnovoAuth by way of
 * the static provideCalnovoAuth, which refuses a null result. Because the providers are resolved
 * only inside get(), creating this factory does not yet create the API client or any of the
 * interactors.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import analytics.CalnovoAnalyticsRepository;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.domain.download.DownloadServiceInteractor;
import com.calnovo.sdk.domain.interactor.BookmarkInteractor;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.services.api.UserApi;
import coroutines.CoroutineDispatchers;
import javax.inject.Provider;

/** Dagger factory: CalnovoProAuth from ReaderModule.provideCalnovoAuth. */
public final class ReaderModule_ProvideCalnovoAuthFactory implements Factory<CalnovoProAuth> {
  private final ReaderModule module;

  /**
   * Holds the UserApi source; its value is the first argument the module method receives.
   */
  private final Provider<UserApi> oauthApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  private final Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider;

  /**
   * Like the other providers, resolved once per get() call, so the auth object receives whatever
   * BookmarkInteractor this provider yields at that moment.
   */
  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ReaderModule_ProvideCalnovoAuthFactory(ReaderModule module, Provider<UserApi> oauthApiProvider, Provider<UserRepository> userRepositoryProvider, Provider<DownloadServiceInteractor> downloadServiceInteractorProvider, Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider, Provider<BookmarkInteractor> bookmarkInteractorProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.module = module;
    this.oauthApiProvider = oauthApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.calnovoAnalyticsRepositoryProvider = calnovoAnalyticsRepositoryProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CalnovoProAuth get() {
    // All six providers resolve before the module runs, in the order the fields are declared; an
    // exception from any of them aborts creation of the auth object.
    return provideCalnovoAuth(module, oauthApiProvider.get(), userRepositoryProvider.get(), downloadServiceInteractorProvider.get(), calnovoAnalyticsRepositoryProvider.get(), bookmarkInteractorProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ReaderModule_ProvideCalnovoAuthFactory create(ReaderModule module, Provider<UserApi> oauthApiProvider, Provider<UserRepository> userRepositoryProvider, Provider<DownloadServiceInteractor> downloadServiceInteractorProvider, Provider<CalnovoAnalyticsRepository> calnovoAnalyticsRepositoryProvider, Provider<BookmarkInteractor> bookmarkInteractorProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ReaderModule_ProvideCalnovoAuthFactory(module, oauthApiProvider, userRepositoryProvider, downloadServiceInteractorProvider, calnovoAnalyticsRepositoryProvider, bookmarkInteractorProvider, coroutineDispatchersProvider);
  }

  public static CalnovoProAuth provideCalnovoAuth(ReaderModule instance, UserApi oauthApi, UserRepository userRepository, DownloadServiceInteractor downloadServiceInteractor, CalnovoAnalyticsRepository calnovoAnalyticsRepository, BookmarkInteractor bookmarkInteractor, CoroutineDispatchers coroutineDispatchers) {
    // A null CalnovoProAuth from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoAuth(oauthApi, userRepository, downloadServiceInteractor, calnovoAnalyticsRepository, bookmarkInteractor, coroutineDispatchers));
  }
}
