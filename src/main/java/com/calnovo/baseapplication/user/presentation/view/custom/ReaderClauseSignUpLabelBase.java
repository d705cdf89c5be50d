/*
 * Abstract AuthLabelView that injects a ReaderClauseSignUpLabel during construction. Its component
 * comes from a ViewComponentManager built on first request and kept in componentManager; inject()
 * casts that component to ReaderClauseSignUpLabelComponent and injects this object, and the
 * injected flag turns every later call into a no-op.
 */
package com.calnovo.baseapplication.user.presentation.view.custom;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReaderClauseSignUpLabelBase extends AuthLabelView implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Runs inject() before the subclass constructor continues, so subclass fields are still unset
   * during injection.
   */
  ReaderClauseSignUpLabelBase(Context context, String style) {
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
    // Checked and set before injecting, so re-entry during injection does not inject twice.
    if (!injected) {
      injected = true;
      ((ReaderClauseSignUpLabelComponent) generatedComponent()).injectReaderClauseSignUpLabel((ReaderClauseSignUpLabel) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
