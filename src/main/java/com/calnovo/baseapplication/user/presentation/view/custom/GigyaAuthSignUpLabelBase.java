/*
 * Abstract AuthLabelView that wires a GigyaAuthSignUpLabel into its view component at
 * construction. The constructor calls inject(), which reaches the component through a lazily
 * created ViewComponentManager, casts it to GigyaAuthSignUpLabelInjector and injects this object
 * once; later inject() calls find the flag set and return.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GigyaAuthSignUpLabelBase extends AuthLabelView implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injection happens here, ahead of subclass field initializers and constructor body, so subclass
   * overrides used during it see unset fields.
   */
  GigyaAuthSignUpLabelBase(Context context, String style) {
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
      // The cast on the next line requires this to be a GigyaAuthSignUpLabel; otherwise
      // construction throws ClassCastException.
      injected = true;
      ((GigyaAuthSignUpLabelInjector) generatedComponent()).injectGigyaAuthSignUpLabel((GigyaAuthSignUpLabel) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
