/*
 * Every constructor calls inject right after the WebView superclass constructor returns, so the
 * view's members are set before any caller can use it. inject casts the component to
 * ReaderWebView_GeneratedInjector and runs at most once per view.
 */
package com.calnovo.sdk.presentation.reader.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of ReaderWebView: injects the view from its constructors, through the activity's view component. */
public abstract class Hilt_ReaderWebView extends WebView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * No initializer, so it starts false. inject sets it so that any later inject call does nothing.
   */
  private boolean injected;

  Hilt_ReaderWebView(Context context) {
    super(context);
    inject();
  }

  Hilt_ReaderWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ReaderWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument is ViewComponentManager's fragment-bindings switch, so the component
    // comes from the activity and not from a fragment.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use without any lock; the first inject from the constructor is normally
    // what creates it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReaderWebView_GeneratedInjector) generatedComponent()).injectReaderWebView(UnsafeCasts.<ReaderWebView>unsafeCast(this));
    }
  }
}
