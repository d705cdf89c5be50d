/*
 * Binds the filter-issues menu: an apply button, a bottom guideline, a separator and a
 * RecyclerView, all under a ConstraintLayout root. inflate builds the root and passes it to bind,
 * which finds the four children in order. bind throws with the resource name of the first missing
 * one, so any object it returns has all of its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class FilterIssuesMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Typed as a plain View, so any view carrying bottom_separator passes the lookup.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final RecyclerView filterRecyclerMenu;

  private FilterIssuesMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull Guideline bottomGuideline,
      @NonNull View bottomSeparator, @NonNull RecyclerView filterRecyclerMenu) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomGuideline = bottomGuideline;
    this.bottomSeparator = bottomSeparator;
    this.filterRecyclerMenu = filterRecyclerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIssuesMenuFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // hierarchy itself.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FilterIssuesMenuFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately
    // below and needs a non-null parent.
    View root = layoutInflater.inflate(R.layout.filter_issues_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIssuesMenuFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order is apply_button, bottom_guideline, bottom_separator, filter_recycler_menu; if
      // the last two are both missing, the message names bottom_separator.
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.filter_recycler_menu;
      RecyclerView filterRecyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerMenu == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FilterIssuesMenuFragmentBinding((ConstraintLayout) rootView, applyButton,
          bottomGuideline, bottomSeparator, filterRecyclerMenu);
    }
    // The message combines the fixed prefix with the name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
