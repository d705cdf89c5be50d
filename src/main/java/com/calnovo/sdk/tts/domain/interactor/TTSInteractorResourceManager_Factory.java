/*
 * Creates a `TTSInteractorResourceManager` from an `Application`, which is passed in as its
 * context. Each `get` reads the provider and calls the constructor through `newInstance`.
 */
package com.calnovo.sdk.tts.domain.interactor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTSInteractorResourceManager_Factory implements Factory<TTSInteractorResourceManager> {
  private final Provider<Application> contextProvider;

  public TTSInteractorResourceManager_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new resource manager is built on every call.
   */
  @Override
  public TTSInteractorResourceManager get() {
    return newInstance(contextProvider.get());
  }

  public static TTSInteractorResourceManager_Factory create(Provider<Application> contextProvider) {
    return new TTSInteractorResourceManager_Factory(contextProvider);
  }

  /**
   * The application is passed unchanged as the manager's context argument.
   */
  public static TTSInteractorResourceManager newInstance(Application context) {
    return new TTSInteractorResourceManager(context);
  }
}
