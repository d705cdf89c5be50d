/*
 * Binds a LinearLayout root that holds a single MaterialButton with the id view_auth_button_b.
 * Both inflate forms finish in bind, which returns only when that button is found below the root
 * and otherwise throws with its resource name.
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

import com.google.android.material.button.MaterialButton;
import com.horticulture.magazine.R;

public final class ViewAuthButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton viewAuthButtonB;

  /**
   * Private, so every instance comes from bind with the button already found.
   */
  private ViewAuthButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton viewAuthButtonB) {
    this.rootView = rootView;
    this.viewAuthButtonB = viewAuthButtonB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // The short form does not attach the root or give it parent layout params.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewAuthButtonBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the LinearLayout as the result; a true flag adds
    // it below, which throws if parent is null.
    View root = layoutInflater.inflate(R.layout.view_auth_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthButtonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_auth_button_b;
      // A view with this id that is not a MaterialButton fails at this assignment with
      // ClassCastException, not with the missing-view error.
      MaterialButton viewAuthButtonB = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthButtonB == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewAuthButtonBinding((LinearLayout) rootView, viewAuthButtonB);
    }
    // getResourceName turns view_auth_button_b's int id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
