/*
 * Hilt base that injects the FHSignInButton it is cast to. The constructor calls inject once
 * AuthButtonView is constructed. inject obtains the component through a ViewComponentManager that
 * getComponentManager builds the first time and then returns unchanged.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFHSignInButton extends AuthButtonView implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injection follows super(context, text), so fields set by the component are still null while
   * the AuthButtonView constructor runs.
   */
  HiltFHSignInButton(Context context, String text) {
    super(context, text);
    inject();
  }

  @Override
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Only the first call reaches the component.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FHSignInButtonComponent) generatedComponent()).injectFHSignInButton((FHSignInButton) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Forces concrete subclasses to provide the view type.
   */
  @Override
  public abstract int getViewType();
}
