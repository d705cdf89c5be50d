/*
 * Binds the issue_checkable_layer layout, a RelativeLayout root holding one required
 * issue_checkbox ImageView. inflate builds the layout and hands it to bind. bind throws a
 * NullPointerException naming issue_checkbox when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class IssueCheckableLayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, because the layout root itself serves as the checkable layer.
   */
  @NonNull
  public final RelativeLayout checkableLayer;

  @NonNull
  public final ImageView issueCheckbox;

  private IssueCheckableLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkableLayer, @NonNull ImageView issueCheckbox) {
    this.rootView = rootView;
    this.checkableLayer = checkableLayer;
    this.issueCheckbox = issueCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueCheckableLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueCheckableLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.issue_checkable_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueCheckableLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast needs no id, so it comes before the first id assignment. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout checkableLayer = (RelativeLayout) rootView;

      id = R.id.issue_checkbox;
      ImageView issueCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (issueCheckbox == null) {
        break missingId;
      }

      return new IssueCheckableLayerBinding((RelativeLayout) rootView, checkableLayer, issueCheckbox);
    }
    // Only the issue_checkbox lookup can bring control here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
