/*
 * Binds a layout that holds a single RecyclerView under a ConstraintLayout root. Both inflate
 * forms end in bind. bind requires filter_recycler_items to be present below the root and
 * otherwise throws a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class FilterIssuesOptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterRecyclerItems;

  /**
   * Private, so the only way to get an instance is through bind's successful path.
   */
  private FilterIssuesOptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterRecyclerItems) {
    this.rootView = rootView;
    this.filterRecyclerItems = filterRecyclerItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesOptionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Short form: no parent, no attaching, so the root has default layout params until it is added
    // somewhere.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FilterIssuesOptionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the result; when attachToParent is true, the view
    // is added by hand below, and a null parent then throws.
    View root = layoutInflater.inflate(R.layout.filter_issues_option_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesOptionFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.filter_recycler_items;
      RecyclerView filterRecyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerItems == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException, after
      // the RecyclerView has been found.
      return new FilterIssuesOptionFragmentBinding((ConstraintLayout) rootView, filterRecyclerItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
