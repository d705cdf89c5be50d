/*
 * Produces the NotificationRepository by passing the Application from its provider to
 * ReaderModule.provideNotificationRepository. The Application is fetched anew on every get(), and
 * the static method applies the null check to whatever the module returns.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;
import com.calnovo.sdk.domain.repository.NotificationRepository;
import javax.inject.Provider;

/** Dagger factory: NotificationRepository from ReaderModule.provideNotificationRepository. */
public final class ReaderModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final ReaderModule module;

  /**
   * Typed as Application rather than Context, unlike the preferences, navigator and database
   * factories, so the module receives the application object itself.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideNotificationRepositoryFactory(ReaderModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideNotificationRepositoryFactory create(ReaderModule module, Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideNotificationRepositoryFactory(module, applicationProvider);
  }

  public static NotificationRepository provideNotificationRepository(ReaderModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(application));
  }
}
