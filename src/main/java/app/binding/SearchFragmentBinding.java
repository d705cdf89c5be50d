/*
 * Binds the search screen layout: a RelativeLayout root holding a search container, a tab strip, a
 * pager and an error view bound through ErrorViewBinding. inflate creates the view and may add it
 * to a parent before bind resolves the children in field order. The root is exposed both through
 * getRoot and as searchRoot. Binding stops with a NullPointerException naming the first id whose
 * lookup returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.horticulture.magazine.R;
import com.calnovo.baseapplication.library.presentation.view.custom.LockableViewPager;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout searchContainer;

  /**
   * Refers to the same object as the root view; it is taken from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout searchRoot;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Search View Pager
   */
  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final ErrorViewBinding viewstubErrorView;

  private SearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout searchContainer, @NonNull RelativeLayout searchRoot,
      @NonNull TabLayout tabLayout, @NonNull LockableViewPager viewPager,
      @NonNull ErrorViewBinding viewstubErrorView) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchRoot = searchRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view always starts detached; addView runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so if tab_layout is missing after search_container was
    // found, id still holds tab_layout when the break exits the block.
    missingId: {
      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout searchRoot = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup result is cast to LockableViewPager, so the view with this id must be that
      // class or a subclass.
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewstub_error_view;
      View viewstubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      // Resolves the error layout's own views; a failure inside it is reported by
      // ErrorViewBinding, not by this method.
      ErrorViewBinding binding_viewstubErrorView = ErrorViewBinding.bind(viewstubErrorView);

      return new SearchFragmentBinding((RelativeLayout) rootView, searchContainer, searchRoot,
          tabLayout, viewPager, binding_viewstubErrorView);
    }
    // Only a break reaches here, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
