/*
 * Dagger factory that turns a SessionManager into a TokenUpdater through
 * ReaderModule.provideTokenUpdater. The session manager is taken from its provider only when get
 * runs. The static provideTokenUpdater makes the same call with an instance already in hand.
 */
package com.calnovo.sdk.di;

import com.calnovo.sdk.data.webservice.SessionManager;
import com.calnovo.sdk.data.webservice.TokenUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the session interceptor of ReaderModule.provideTokenUpdater. */
public final class ReaderModule_ProvideTokenUpdaterFactory implements Factory<TokenUpdater> {
  private final ReaderModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public ReaderModule_ProvideTokenUpdaterFactory(ReaderModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TokenUpdater get() {
    return provideTokenUpdater(module, sessionManagerProvider.get());
  }

  public static ReaderModule_ProvideTokenUpdaterFactory create(ReaderModule module, Provider<SessionManager> sessionManagerProvider) {
    return new ReaderModule_ProvideTokenUpdaterFactory(module, sessionManagerProvider);
  }

  public static TokenUpdater provideTokenUpdater(ReaderModule instance, SessionManager sessionManager) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenUpdater(sessionManager));
  }
}
