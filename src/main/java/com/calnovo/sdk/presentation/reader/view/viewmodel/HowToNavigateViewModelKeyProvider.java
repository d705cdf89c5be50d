/*
 * Supplies a fixed string key for the HowToNavigate view model. Callers share one stateless
 * instance, and each `get` call returns `provide()`. That reads the constant from `KeyModule`,
 * which throws NullPointerException if the value is null.
 */
package com.calnovo.sdk.presentation.reader.view.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HowToNavigateViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same holder instance on every call. Sharing it is harmless because the class has
   * no fields.
   */
  public static HowToNavigateViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value from KeyModule passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(HowToNavigateViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily created shared instance.
  private static final class InstanceHolder {
    private static final HowToNavigateViewModelKeyProvider INSTANCE = new HowToNavigateViewModelKeyProvider();
  }
}
