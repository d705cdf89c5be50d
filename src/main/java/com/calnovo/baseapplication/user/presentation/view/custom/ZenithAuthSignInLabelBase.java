/*
 * Abstract AuthLabelView that gets a ZenithAuthSignInLabel injected while it is constructed.
 * inject() asks viewComponentManager() for the component, creating the ViewComponentManager on
 * first call, casts it to ZenithAuthSignInLabelComponent and injects this object; the injected
 * flag means only the first call does work.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ZenithAuthSignInLabelBase extends AuthLabelView implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injection here precedes the subclass constructor body, so an overridden createComponentManager
   * or inject must not depend on subclass fields.
   */
  ZenithAuthSignInLabelBase(Context context, String style) {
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
      // The next line fails with ClassCastException unless this is a ZenithAuthSignInLabel.
      injected = true;
      ((ZenithAuthSignInLabelComponent) generatedComponent()).injectZenithAuthSignInLabel((ZenithAuthSignInLabel) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
