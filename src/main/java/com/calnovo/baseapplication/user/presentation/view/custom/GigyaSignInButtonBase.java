/*
 * Abstract AuthButtonView that has a GigyaSignInButton injected from its view component as soon as
 * it is built. viewComponentManager() creates the ViewComponentManager on first use and caches it;
 * inject() casts the component to GigyaSignInButtonInjector and injects this object, guarded by
 * the injected flag so it happens once.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GigyaSignInButtonBase extends AuthButtonView implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Because inject() runs inside this constructor, any subclass override reached from it executes
   * before the subclass's own fields are assigned.
   */
  GigyaSignInButtonBase(Context context, String style) {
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
      injected = true;
      ((GigyaSignInButtonInjector) generatedComponent()).injectGigyaSignInButton((GigyaSignInButton) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
