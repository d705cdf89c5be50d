/*
 * Base FrameLayout for a progress button whose members are filled by a Hilt view component while
 * it is being built. Each of the four constructors first runs the matching FrameLayout constructor
 * and then calls inject(). inject() gets the component from a lazily created ViewComponentManager,
 * casts it to ProgressButtonComponent and passes this view, cast to ProgressButton, to
 * injectProgressButton.
 */
package com.calnovo.baseapplication.profile.presentation.view.custom.sync_library;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseProgressButton extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first obtainComponentManager call, which creates it, and is then reused.
   */
  private ViewComponentManager componentManager;
  /**
   * Makes inject a one-time step, so later calls leave the fields alone.
   */
  private boolean injected = false;

  BaseProgressButton(Context context) {
    super(context);
    inject();
  }

  BaseProgressButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  BaseProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  BaseProgressButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  @Override
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return obtainComponentManager();
  }

  public final ViewComponentManager obtainComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }

    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    if (!injected) {
      // Set before the component call, so any inject() call made during or after it does nothing.
      injected = true;
      ((ProgressButtonComponent) generatedComponent()).injectProgressButton((ProgressButton) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
