/*
 * Supplies FirebaseRemoteConfig from ApplicationModule alone; unlike the other factories here, it
 * has no provider inputs. get() forwards straight to the static helper, so each call asks the
 * module again.
 */
package com.calnovo.baseapplication.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public FirebaseRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // There are no dependencies to resolve, so the stored module is the only input.
    return provideFirebaseRemoteConfig$app_release(module);
  }

  public static FirebaseRemoteConfigFactory create(ApplicationModule module) {
    return new FirebaseRemoteConfigFactory(module);
  }

  /**
   * Static so components can call it directly; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig$app_release(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig$app_release());
  }
}
