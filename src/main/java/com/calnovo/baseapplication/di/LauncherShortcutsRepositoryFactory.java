package com.calnovo.baseapplication.di;

import android.app.Application;

import javax.inject.Provider;

import bj.c_2;
import bj.e_2;

import shortcuts.LauncherShortcutsRepository;

/**
 * Builds launcher shortcut storage from the Application; the provider is read on each get.
 */
public final class LauncherShortcutsRepositoryFactory implements c_2<LauncherShortcutsRepository> {
  private final ApplicationModule module;

  private final Provider<Application> contextProvider;

  public LauncherShortcutsRepositoryFactory(ApplicationModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LauncherShortcutsRepository get() {
    return provideLauncherShortcutsRepository(module, contextProvider.get());
  }

  public static LauncherShortcutsRepositoryFactory create(ApplicationModule module,
      Provider<Application> contextProvider) {
    return new LauncherShortcutsRepositoryFactory(module, contextProvider);
  }

  /**
   * Static helper wrapping the module result in e_2.e.
   */
  public static LauncherShortcutsRepository provideLauncherShortcutsRepository(
      ApplicationModule instance, Application context) {
    return e_2.e(instance.provideLauncherShortcutsRepository(context));
  }
}
