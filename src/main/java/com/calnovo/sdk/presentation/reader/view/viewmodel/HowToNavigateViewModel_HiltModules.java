package com.calnovo.sdk.presentation.reader.view.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups two holders for the HowToNavigate view model. `BindsModule` declares an abstract binding
 * of the view model as a `ViewModel`. `KeyModule` returns a fixed string naming the view model's
 * class, which the key provider reads.
 */
public final class HowToNavigateViewModel_HiltModules {
  private HowToNavigateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HowToNavigateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel";
    }
  }
}
