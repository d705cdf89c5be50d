/*
 * Abstract AuthButtonView that injects a ZenithSignInButton from its view component during
 * construction. The ViewComponentManager is created on first request and cached; inject() casts
 * the component to ZenithSignInButtonInjector, passes this object in, and uses the injected flag
 * so the injection happens once.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ZenithSignInButtonBase extends AuthButtonView implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Subclass overrides reached from inject() run before the subclass constructor body, so they see
   * its fields unset.
   */
  ZenithSignInButtonBase(Context context, String style) {
    super(context, style);
    inject();
  }

  /**
   * @return The component managing injectors for objects within this Android class.
   */
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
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
    if (!injected) {
      // The cast that follows needs this to be a ZenithSignInButton, or it throws
      // ClassCastException.
      injected = true;
      ((ZenithSignInButtonInjector) generatedComponent()).injectZenithSignInButton((ZenithSignInButton) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public final ViewComponentManager viewComponentManager() {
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
