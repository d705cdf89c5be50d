/*
 * Collects the two buttons of an inflated facebook_auth_button layout, the Facebook SDK
 * LoginButton and a MaterialButton, as typed fields beside the LinearLayout root. inflate builds
 * the tree, optionally adds it to a parent, and calls bind; bind checks both views in a fixed
 * order and either returns the holder or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.horticulture.magazine.R;

/**
 * Holds the visible sign-in button and the hidden Facebook SDK login button of the
 * facebook_auth_button layout; its root is a LinearLayout.
 */
public final class FacebookAuthButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginButton fbLoginButtonFromFbFramework;

  @NonNull
  public final MaterialButton viewAuthButtonB;

  private FacebookAuthButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButton fbLoginButtonFromFbFramework, @NonNull MaterialButton viewAuthButtonB) {
    this.rootView = rootView;
    this.fbLoginButtonFromFbFramework = fbLoginButtonFromFbFramework;
    this.viewAuthButtonB = viewAuthButtonB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookAuthButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FacebookAuthButtonBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below so inflation
    // and attachment stay separate steps.
    View root = layoutInflater.inflate(R.layout.facebook_auth_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookAuthButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found; if both are missing, the login button is checked first and is the one reported.
    missingId: {
      id = R.id.fb_login_button_from_fb_framework;
      LoginButton fbLoginButtonFromFbFramework = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButtonFromFbFramework == null) {
        break missingId;
      }
      id = R.id.view_auth_button_b;
      MaterialButton viewAuthButtonB = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthButtonB == null) {
        break missingId;
      }
      return new FacebookAuthButtonBinding((LinearLayout) rootView, fbLoginButtonFromFbFramework,
          viewAuthButtonB);
    }
    // getResourceName gives package, type and entry, so the message reads like "Missing required
    // view with ID: <package>:id/view_auth_button_b".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
