/*
 * Keeps one ViewComponentManager, built on first use, and injects the view from whichever
 * constructor runs. Injection happens in this superclass's constructor, so TocLayout's injected
 * fields are set before its own initializers and init block run.
 */
package com.calnovo.sdk.presentation.reader.view.custom.toc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of TocLayout: injects the view from its constructors, through the activity's view component. */
public abstract class Hilt_TocLayout extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_TocLayout(Context context) {
    super(context);
    inject();
  }

  Hilt_TocLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_TocLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use, which is generatedComponent's call during the constructor's inject.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes any repeat call do nothing, so the view is injected at most once.
    if (!injected) {
      injected = true;
      ((TocLayout_GeneratedInjector) generatedComponent()).injectTocLayout(UnsafeCasts.<TocLayout>unsafeCast(this));
    }
  }
}
