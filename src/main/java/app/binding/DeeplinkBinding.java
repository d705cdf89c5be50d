/*
 * Wraps the deeplink activity layout, whose root is its only bound view. inflate creates the view,
 * adds it to parent only when attachToParent is true, and passes it to bind, which casts it to
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.horticulture.magazine.R;

public final class DeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DeeplinkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeeplinkBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming rootView, since
    // there are no child lookups here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new DeeplinkBinding((ConstraintLayout) rootView);
  }
}
