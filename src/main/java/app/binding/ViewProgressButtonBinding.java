/*
 * Binds the view_progress_button layout, a LinearLayout root holding a ProgressBar and a TextView.
 * inflate builds the hierarchy and defers to bind, which finds the progress bar, then the text,
 * and throws a NullPointerException naming the first of them that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class ViewProgressButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarProgressButton;

  @NonNull
  public final TextView textProgressButton;

  /**
   * Private; only bind creates instances, after both children passed their null checks.
   */
  private ViewProgressButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarProgressButton, @NonNull TextView textProgressButton) {
    this.rootView = rootView;
    this.progressbarProgressButton = progressbarProgressButton;
    this.textProgressButton = textProgressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is added by addView when attachToParent is
    // true, so parent must not be null then.
    View root = inflater.inflate(R.layout.view_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.progressbar_progress_button;
      // The found view is cast to ProgressBar on assignment, so another view type under this id
      // throws ClassCastException rather than the missing-view error.
      ProgressBar progressbarProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressbarProgressButton == null) {
        break missingId;
      }

      id = R.id.text_progress_button;
      TextView textProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (textProgressButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after both lookups succeeded.
      return new ViewProgressButtonBinding((LinearLayout) rootView, progressbarProgressButton,
          textProgressButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
