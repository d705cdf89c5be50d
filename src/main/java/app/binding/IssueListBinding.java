/*
 * Holds typed references to the views of the issue list layout so callers avoid repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by id, wraps the included toolbar and error view in their own binding objects, and only
 * then calls the private constructor. A single missing child stops binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.view.SelectAllView;
import app.binding.AppBarBinding;

/**
 * View binding for the activity_issue_list layout.
 */
public final class IssueListBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the passed root to ConstraintLayout, so a layout whose root
   * is any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView filterMenuContainerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectAllView selectAllView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Not a view but the binding built from the included toolbar child, so that child's own views
   * are reached through this object.
   */
  @NonNull
  public final AppBarBinding toolbarIssueListId;

  /**
   * Also a nested binding, built by ErrorViewBinding.bind from the child found under
   * viewstub_error_view.
   */
  @NonNull
  public final ErrorViewBinding viewstubErrorView;

  /**
   * Private, so instances come only from bind, which checks each argument was found before calling
   * here.
   */
  private IssueListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView filterMenuContainerView, @NonNull RecyclerView recyclerView,
      @NonNull SelectAllView selectAllView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppBarBinding toolbarIssueListId,
      @NonNull ErrorViewBinding viewstubErrorView) {
    this.rootView = rootView;
    this.filterMenuContainerView = filterMenuContainerView;
    this.recyclerView = recyclerView;
    this.selectAllView = selectAllView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarIssueListId = toolbarIssueListId;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_issue_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this labelled block, skipping the constructor with
    // id still holding the failed lookup; since lookups run in a fixed order, only the first
    // missing view is reported.
    missingId: {
      id = R.id.filter_menu_container_view;
      FragmentContainerView filterMenuContainerView = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuContainerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_view;
      SelectAllView selectAllView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_issue_list_id;
      View toolbarIssueListId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssueListId == null) {
        break missingId;
      }
      // The toolbar child is found as a plain View and handed to AppBarBinding.bind, whose result
      // is what the toolbarIssueListId field stores.
      AppBarBinding binding_toolbarIssueListId = AppBarBinding.bind(toolbarIssueListId);

      id = R.id.viewstub_error_view;
      View viewstubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_viewstubErrorView = ErrorViewBinding.bind(viewstubErrorView);

      // Reached only when all six lookups succeeded; the root cast happens here, after the child
      // checks.
      return new IssueListBinding((ConstraintLayout) rootView, filterMenuContainerView,
          recyclerView, selectAllView, swipeRefreshLayout, binding_toolbarIssueListId,
          binding_viewstubErrorView);
    }
    // Turns the numeric id into its full resource name for the message, in the
    // package:id/recycler_view form when the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
