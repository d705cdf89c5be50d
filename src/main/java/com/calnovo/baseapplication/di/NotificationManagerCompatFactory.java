/*
 * Supplies a NotificationManagerCompat from ApplicationModule, using the Application taken from
 * its provider. The result is null-checked before it is returned, and each get() call asks the
 * module again rather than reusing an earlier instance.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public NotificationManagerCompatFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Application is resolved on each call and passed straight to the static helper.
    return provideNotificationManagerCompat$app_release(module, applicationProvider.get());
  }

  public static NotificationManagerCompatFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new NotificationManagerCompatFactory(module, applicationProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat$app_release(
      ApplicationModule instance, Application application) {
    // A null module result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat$app_release(application));
  }
}
