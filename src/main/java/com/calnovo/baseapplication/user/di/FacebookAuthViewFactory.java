package com.calnovo.baseapplication.user.di;

import android.view.View;

import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthView;

/**
 * The Facebook button's view for its view component: the custom sign-in view binding, which is the
 * button itself.
 */
public final class FacebookAuthViewFactory {
  private FacebookAuthViewFactory() {
  }

  public static FacebookAuthView provideView(View view) {
    // Throws ClassCastException when the provided view is not a FacebookAuthView.
    return (FacebookAuthView) CustomViewFactory.provideView(view);
  }
}
