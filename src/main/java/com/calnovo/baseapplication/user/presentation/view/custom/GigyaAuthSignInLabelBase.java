/*
 * Abstract AuthLabelView that injects a GigyaAuthSignInLabel's dependencies while it is
 * constructed. inject() lazily builds a ViewComponentManager through viewComponentManager(), takes
 * its component, casts it to GigyaAuthSignInLabelInjector and hands over this object; the injected
 * flag limits that to one pass per instance.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class GigyaAuthSignInLabelBase extends AuthLabelView implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * inject() runs before any subclass constructor body, so overrides of inject or
   * createComponentManager must not read subclass fields.
   */
  GigyaAuthSignInLabelBase(Context context, String style) {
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
      // Set before the call, so a nested inject() is a no-op.
      injected = true;
      ((GigyaAuthSignInLabelInjector) generatedComponent()).injectGigyaAuthSignInLabel((GigyaAuthSignInLabel) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
