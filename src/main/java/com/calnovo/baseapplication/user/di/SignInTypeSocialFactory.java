/*
 * Supplies a String derived from the Application by UserRepositoryModule. get() resolves the
 * application on each call, and a null string causes a failure instead of being returned.
 */
package com.calnovo.baseapplication.user.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInTypeSocialFactory implements Factory<String> {
  private final Provider<Application> appProvider;

  public SignInTypeSocialFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so every get() asks the module again.
    return provideSignInTypeSocial(appProvider.get());
  }

  public static SignInTypeSocialFactory create(Provider<Application> appProvider) {
    return new SignInTypeSocialFactory(appProvider);
  }

  public static String provideSignInTypeSocial(Application app) {
    return Preconditions.checkNotNullFromProvides(UserRepositoryModule.Companion.provideSignInTypeSocial(app));
  }
}
