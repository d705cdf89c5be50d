/*
 * Wraps the views of the activity_toc_list layout in one object holding typed references to them.
 * Both inflate overloads build the hierarchy and pass its root to bind, which looks up each
 * required child by id in a fixed order and wraps the toolbar and error views with
 * AppBarBinding.bind and ErrorViewBinding.bind. An instance exists only when all four children
 * were found and the root is a CoordinatorLayout; any other case ends in an exception.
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

import app.binding.AppBarBinding;

public final class ActivityTocListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarBinding toolbarIssueList;

  @NonNull
  public final ErrorViewBinding viewstubErrorView;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check.
   */
  private ActivityTocListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppBarBinding toolbarIssueList, @NonNull ErrorViewBinding viewstubErrorView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarIssueList = toolbarIssueList;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params; attaching happens
    // through addView, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTocListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById searches only beneath rootView, so a root that is not a ViewGroup fails
      // here and the error names recycler_view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_issue_list;
      View toolbarIssueList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssueList == null) {
        break missingId;
      }
      AppBarBinding binding_toolbarIssueList = AppBarBinding.bind(toolbarIssueList);

      id = R.id.viewstub_error_view;
      View viewstubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_viewstubErrorView = ErrorViewBinding.bind(viewstubErrorView);

      return new ActivityTocListBinding((CoordinatorLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_toolbarIssueList, binding_viewstubErrorView);
    }
    // getResourceName gives a package:type/entry name, so a missing toolbar yields a message
    // ending in :id/toolbar_issue_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
