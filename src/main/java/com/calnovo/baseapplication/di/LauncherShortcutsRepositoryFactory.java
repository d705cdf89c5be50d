/*
 * Supplies a LauncherShortcutsRepository by passing the Application from its provider to
 * ApplicationModule. The static helper null-checks the module result. Every get() call repeats
 * both the provider lookup and the module call, because nothing is stored between calls.
 */
package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shortcuts.LauncherShortcutsRepository;

public final class LauncherShortcutsRepositoryFactory implements Factory<LauncherShortcutsRepository> {
  private final ApplicationModule module;

  private final Provider<Application> contextProvider;

  public LauncherShortcutsRepositoryFactory(ApplicationModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LauncherShortcutsRepository get() {
    // The Application from contextProvider is the only dependency, and it is resolved fresh at
    // this call.
    return provideLauncherShortcutsRepository(module, contextProvider.get());
  }

  public static LauncherShortcutsRepositoryFactory create(ApplicationModule module,
      Provider<Application> contextProvider) {
    return new LauncherShortcutsRepositoryFactory(module, contextProvider);
  }

  /**
   * Static helper wrapping the module result in Preconditions.checkNotNullFromProvides.
   */
  public static LauncherShortcutsRepository provideLauncherShortcutsRepository(
      ApplicationModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLauncherShortcutsRepository(context));
  }
}
