/*
 * Provides EncryptedPreferences made by ReaderModule.provideEncryptedPreferences$reader_release
 * from the Application. get() fetches the Application from its provider on each call and passes it
 * to the static provide method, which also serves callers that already hold an Application.
 */
package com.calnovo.sdk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.data.database.EncryptedPreferences;

import javax.inject.Provider;

public final class ReaderModule_ProvideEncryptedPreferences$reader_releaseFactory implements Factory<EncryptedPreferences> {
  private final ReaderModule module;

  /**
   * Read only inside get(), so building the factory does not ask this provider for the
   * Application.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideEncryptedPreferences$reader_releaseFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EncryptedPreferences get() {
    return provideEncryptedPreferences$reader_release(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideEncryptedPreferences$reader_releaseFactory create(
      ReaderModule module, Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideEncryptedPreferences$reader_releaseFactory(module, applicationProvider);
  }

  /**
   * The call inside names the module method with its $reader_release suffix, so renaming that
   * module method means updating this call too.
   */
  public static EncryptedPreferences provideEncryptedPreferences$reader_release(
      ReaderModule instance, Application application) {
    // The module's EncryptedPreferences are passed through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPreferences$reader_release(application));
  }
}
