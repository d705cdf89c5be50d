/*
 * Obtains a UserApi by passing a RetrofitAdapter to ReaderModule.provideOauthApi; the adapter is
 * resolved on each get(), and the resulting API object is null-checked before it is returned.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.services.api.UserApi;
import network.RetrofitAdapter;
import javax.inject.Provider;

/** Dagger factory: UserApi from ReaderModule.provideOauthApi. */
public final class ReaderModule_ProvideOauthApiFactory implements Factory<UserApi> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  public ReaderModule_ProvideOauthApiFactory(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
  }

  @Override
  public UserApi get() {
    return provideOauthApi(module, retrofitAdapterProvider.get());
  }

  public static ReaderModule_ProvideOauthApiFactory create(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider) {
    return new ReaderModule_ProvideOauthApiFactory(module, retrofitAdapterProvider);
  }

  /**
   * The adapter is the only input, so every UserApi this produces is tied to whichever
   * RetrofitAdapter that provider returns at call time.
   */
  public static UserApi provideOauthApi(ReaderModule instance, RetrofitAdapter retrofitAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideOauthApi(retrofitAdapter));
  }
}
