/*
 * Builds the PdfPasswordRepository from three inputs, a RetrofitAdapter, the user repository and
 * EncryptedPreferences, each held as a provider. get() resolves them in that order, and the static
 * providePdfPasswordRepository passes them to ReaderModule.providePdfPasswordRepository, turning a
 * null return into a NullPointerException. How passwords are fetched or stored is left to the
 * object the module returns.
 */
package com.calnovo.sdk.di;

import com.calnovo.sdk.data.database.EncryptedPreferences;
import com.calnovo.sdk.domain.repository.PdfPasswordRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.RetrofitAdapter;

/** Provides the PDF password store of ReaderModule.providePdfPasswordRepository. */
public final class ReaderModule_ProvidePdfPasswordRepositoryFactory implements Factory<PdfPasswordRepository> {
  private final ReaderModule module;

  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Its value goes to the module as the third argument; this class never reads from it itself.
   */
  private final Provider<EncryptedPreferences> encryptedPreferencesProvider;

  public ReaderModule_ProvidePdfPasswordRepositoryFactory(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider, Provider<UserRepository> userRepositoryProvider, Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
  }

  @Override
  public PdfPasswordRepository get() {
    // The adapter, user repository and encrypted preferences are fetched in that order on every
    // call, with no caching here.
    return providePdfPasswordRepository(module, retrofitAdapterProvider.get(), userRepositoryProvider.get(), encryptedPreferencesProvider.get());
  }

  public static ReaderModule_ProvidePdfPasswordRepositoryFactory create(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider, Provider<UserRepository> userRepositoryProvider, Provider<EncryptedPreferences> encryptedPreferencesProvider) {
    return new ReaderModule_ProvidePdfPasswordRepositoryFactory(module, retrofitAdapterProvider, userRepositoryProvider, encryptedPreferencesProvider);
  }

  public static PdfPasswordRepository providePdfPasswordRepository(ReaderModule instance, RetrofitAdapter retrofitAdapter, UserRepository userRepository, EncryptedPreferences encryptedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfPasswordRepository(retrofitAdapter, userRepository, encryptedPreferences));
  }
}
