package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GigyaSignInButtonBase extends AuthButtonView implements aj.c_2 {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injection happens inside the constructor, so the presenter is set before anything else uses
   * this button.
   */
  GigyaSignInButtonBase(Context context, String style) {
    super(context, style);
    inject();
  }

  /**
   * @return The component managing injectors for objects within this Android class.
   */
  public aj.b_2 componentManager() {
    return viewComponentManager();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  protected void inject() {
    // Setting the flag before the call makes inject idempotent across repeated or re-entrant
    // calls.
    if (!injected) {
      injected = true;
      ((GigyaSignInButtonInjector) generatedComponent()).injectGigyaSignInButton((GigyaSignInButton) aj.e_2.a(this));
    }
  }

  public final ViewComponentManager viewComponentManager() {
    // Single lazy instance with no locking, so it relies on single-thread view access.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * @return the viewType used by this view
   */
  @Override
  public abstract int getViewType();
}
