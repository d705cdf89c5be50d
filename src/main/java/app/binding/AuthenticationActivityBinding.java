/*
 * Wraps the authentication screen layout so its root and its fragment container can be reached as
 * typed fields. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * for the one required child and builds the instance. bind can also be called directly on a root
 * that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.sdk.R;

public final class AuthenticationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authenticationContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  private AuthenticationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationContainer, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.authenticationContainer = authenticationContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationActivityBinding bind(@NonNull View rootView) {
    // The root view doubles as the authentication container.
    ConstraintLayout authenticationContainer = (ConstraintLayout) rootView;

    int id = R.id.fragment_container;
    // The lookup searches below the root. A null result means the given tree has no view with this
    // id. The ConstraintLayout cast above has already run, so a root of another type fails with
    // ClassCastException before this search.
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      // The message carries the resource name rather than the raw integer, so the failure reads as
      // a name ending in id/fragment_container.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AuthenticationActivityBinding((ConstraintLayout) rootView, authenticationContainer,
        fragmentContainer);
  }

  @NonNull
  public static AuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.horticulture.magazine.R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
