/*
 * Binds the library items layout: a CoordinatorLayout root, a recycler view, a swipe-refresh
 * layout and two nested bindings. The root is cast first, then four required children are looked
 * up in order. The first one missing exits to a shared handler that throws. For each of the two
 * nested views, the found view is passed to that type's own bind, and the resulting binding is
 * stored in place of the raw view. The inflate overloads build the tree and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class LibraryItemsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind sets this to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a nested binding built from the view with id viewstub_empty_library, so that layout's
   * views are reached through this object rather than through direct fields here.
   */
  @NonNull
  public final EmptyLibraryBinding viewstubEmptyLibrary;

  @NonNull
  public final ErrorViewBinding viewstubErrorView;

  private LibraryItemsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull EmptyLibraryBinding viewstubEmptyLibrary,
      @NonNull ErrorViewBinding viewstubErrorView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewstubEmptyLibrary = viewstubEmptyLibrary;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryItemsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId:
    {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException without any child being searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewstub_empty_library;
      // The result is typed as plain View because it is only passed on as the root for the nested
      // binding's bind.
      View viewstubEmptyLibrary = ViewBindings.findChildViewById(rootView, id);
      if (viewstubEmptyLibrary == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before viewstub_error_view is searched,
      // so the first nested binding is created even when the later lookup fails.
      EmptyLibraryBinding binding_viewstubEmptyLibrary = EmptyLibraryBinding.bind(viewstubEmptyLibrary);

      id = R.id.viewstub_error_view;
      View viewstubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      // Both nested bindings are complete before the outer binding is constructed, so every field
      // is set once bind returns.
      ErrorViewBinding binding_viewstubErrorView = ErrorViewBinding.bind(viewstubErrorView);

      return new LibraryItemsFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout,
          recyclerView, swipeRefreshLayout, binding_viewstubEmptyLibrary, binding_viewstubErrorView);
    }
    // Reached only after a break. The message names the first missing child, for example a name
    // ending in id/swipe_refresh_layout when the recycler view exists but the refresh layout does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LibraryItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is not allowed to attach, so it returns the layout root. Attaching happens below
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_library_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
