/*
 * Wraps the fragment_categories layout: a RelativeLayout root with an inner container, a
 * GridRecyclerView, a SwipeRefreshLayout and an error view wrapped by ErrorViewBinding.bind. The
 * inflate overloads create the hierarchy and defer to bind, which requires all four children,
 * checks them in order, and throws for the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.view.GridRecyclerView;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout beneath the root, distinct from it: findChildViewById never matches rootView
   * itself, so a root carrying categories_container would still count as missing.
   */
  @NonNull
  public final RelativeLayout categoriesContainer;

  @NonNull
  public final GridRecyclerView categoriesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCategories;

  /**
   * Holds the nested binding from ErrorViewBinding.bind, not the raw view.
   */
  @NonNull
  public final ErrorViewBinding viewstubErrorView;

  private FragmentCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoriesContainer, @NonNull GridRecyclerView categoriesRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutCategories,
      @NonNull ErrorViewBinding viewstubErrorView) {
    this.rootView = rootView;
    this.categoriesContainer = categoriesContainer;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.swipeRefreshLayoutCategories = swipeRefreshLayoutCategories;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true adds the root through addView afterwards
    // and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.categories_container;
      RelativeLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      // The assignment casts the found view to GridRecyclerView, so a view of another type under
      // this id throws ClassCastException instead of the missing-view error.
      GridRecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_categories;
      SwipeRefreshLayout swipeRefreshLayoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutCategories == null) {
        break missingId;
      }

      id = R.id.viewstub_error_view;
      View viewstubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      // Runs only once the other three lookups have succeeded.
      ErrorViewBinding binding_viewstubErrorView = ErrorViewBinding.bind(viewstubErrorView);

      // The root cast is checked last, after every child was found.
      return new FragmentCategoriesBinding((RelativeLayout) rootView, categoriesContainer,
          categoriesRecyclerView, swipeRefreshLayoutCategories, binding_viewstubErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
