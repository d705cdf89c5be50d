package com.calnovo.baseapplication.user.di;

import android.app.Application;

import bj.c_2;
import bj.e_2;

import javax.inject.Provider;

/**
 * Factory for the social sign-in type string, derived from the application by
 * UserRepositoryModule.
 */
public final class SignInTypeSocialFactory implements c_2<String> {
  private final Provider<Application> appProvider;

  public SignInTypeSocialFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public String get() {
    return provideSignInTypeSocial(appProvider.get());
  }

  public static SignInTypeSocialFactory create(Provider<Application> appProvider) {
    return new SignInTypeSocialFactory(appProvider);
  }

  /**
   * A new lookup on each call; the string is not cached here.
   */
  public static String provideSignInTypeSocial(Application app) {
    return e_2.e(UserRepositoryModule.Companion.provideSignInTypeSocial(app));
  }
}
