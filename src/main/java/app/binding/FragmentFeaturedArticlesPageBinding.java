/*
 * Binds the featured articles page: a list, a swipe-to-refresh container, and two placeholder
 * views for the empty and error states. bind finds the four children in order and wraps the error
 * placeholder in its own binding. It throws a NullPointerException naming the first missing id.
 * The inflate overloads inflate the page layout and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class FragmentFeaturedArticlesPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Kept as the raw ViewStub; this binding holds no reference to any view it later inflates into.
   */
  public final ViewStub viewstubEmptyView;

  /**
   * Unlike the empty-view field, the view under viewstub_error_view goes through
   * ErrorViewBinding.bind, so this field holds a binding object rather than a ViewStub.
   */
  public final ErrorViewBinding viewstubErrorView;

  private FragmentFeaturedArticlesPageBinding(RelativeLayout rootView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ViewStub viewstubEmptyView,
      ErrorViewBinding viewstubErrorView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewstubEmptyView = viewstubEmptyView;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentFeaturedArticlesPageBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.viewstub_empty_view;
      ViewStub viewstubEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubEmptyView == null) {
        break missingId;
      }

      id = R.id.viewstub_error_view;
      View viewstubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      // The nested bind runs on whatever view carries this id at the moment of binding.
      ErrorViewBinding binding__viewstubErrorView = ErrorViewBinding.bind(viewstubErrorView);

      // The RelativeLayout cast is the last step, so a root of another type is detected only after
      // all four children are found.
      return new FragmentFeaturedArticlesPageBinding((RelativeLayout) rootView, recyclerView,
          swipeRefreshLayout, viewstubEmptyView, binding__viewstubErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentFeaturedArticlesPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFeaturedArticlesPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_featured_articles_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
