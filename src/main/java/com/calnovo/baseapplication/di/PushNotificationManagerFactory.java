/*
 * Supplies a PushNotificationManager built from three inputs: the Application, Resources and a
 * NotificationManagerCompat. get() resolves all three providers and hands them, with
 * ApplicationModule, to the static helper. The helper rejects a null module result. Nothing is
 * stored between calls.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import notification.PushNotificationManager;

public final class PushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public PushNotificationManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public PushNotificationManager get() {
    // Arguments are evaluated left to right, so the providers are asked in the order application,
    // resources, notification manager. An exception from an earlier provider leaves the later ones
    // unasked.
    return providePushNotificationManager$app_release(module, applicationProvider.get(), resourcesProvider.get(), notificationManagerCompatProvider.get());
  }

  public static PushNotificationManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new PushNotificationManagerFactory(module, applicationProvider, resourcesProvider, notificationManagerCompatProvider);
  }

  public static PushNotificationManager providePushNotificationManager$app_release(
      ApplicationModule instance, Application context, Resources resources,
      NotificationManagerCompat notificationManagerCompat) {
    // The three values are passed to the module in the same order they were resolved. A null
    // result throws a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationManager$app_release(context, resources, notificationManagerCompat));
  }
}
