/*
 * Binds the filter_issues_dialog_fragment layout, whose LinearLayout root holds a
 * FragmentContainerView and a CalnovoBottomSheetHeader. Both inflate overloads create the layout
 * and delegate to bind. bind requires both children and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.custom.CalnovoBottomSheetHeader;

public final class FilterIssuesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView filterFragmentContainerView;

  @NonNull
  public final CalnovoBottomSheetHeader zbshHeader;

  private FilterIssuesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView filterFragmentContainerView,
      @NonNull CalnovoBottomSheetHeader zbshHeader) {
    this.rootView = rootView;
    this.filterFragmentContainerView = filterFragmentContainerView;
    this.zbshHeader = zbshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIssuesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating, so the returned view is the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_issues_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The container is checked before the header, so when both are absent the message names
    // filter_fragment_container_view.
    missingId: {
      id = R.id.filter_fragment_container_view;
      FragmentContainerView filterFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.zbsh_header;
      // The declared type makes the lookup fail with ClassCastException if a view with this id
      // exists but is not a CalnovoBottomSheetHeader.
      CalnovoBottomSheetHeader zbshHeader = ViewBindings.findChildViewById(rootView, id);
      if (zbshHeader == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // both children were found.
      return new FilterIssuesDialogBinding((LinearLayout) rootView, filterFragmentContainerView,
          zbshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
