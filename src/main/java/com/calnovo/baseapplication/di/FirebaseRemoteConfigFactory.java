package com.calnovo.baseapplication.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import bj.c_2;
import bj.e_2;

/**
 * Takes no providers: the module alone supplies remote config.
 */
public final class FirebaseRemoteConfigFactory implements c_2<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public FirebaseRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig$app_release(module);
  }

  public static FirebaseRemoteConfigFactory create(ApplicationModule module) {
    return new FirebaseRemoteConfigFactory(module);
  }

  /**
   * Static so components can call it directly; the result passes through e_2.e.
   */
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig$app_release(
      ApplicationModule instance) {
    return e_2.e(instance.provideFirebaseRemoteConfig$app_release());
  }
}
