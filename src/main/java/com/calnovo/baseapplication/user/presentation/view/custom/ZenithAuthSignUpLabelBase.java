/*
 * Abstract AuthLabelView that fills a ZenithAuthSignUpLabel's dependencies from its view component
 * as part of construction. componentManager and generatedComponent both go through
 * viewComponentManager(), which builds the ViewComponentManager once; inject() casts the component
 * to ZenithAuthSignUpLabelComponent and injects this object once per instance.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ZenithAuthSignUpLabelBase extends AuthLabelView implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Calling inject() here means injection finishes before the subclass constructor body runs and
   * before subclass fields are set.
   */
  ZenithAuthSignUpLabelBase(Context context, String style) {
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
    // The flag is set first, so a nested call returns without injecting twice.
    if (!injected) {
      injected = true;
      ((ZenithAuthSignUpLabelComponent) generatedComponent()).injectZenithAuthSignUpLabel((ZenithAuthSignUpLabel) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
