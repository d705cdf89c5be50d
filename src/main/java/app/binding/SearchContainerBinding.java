/*
 * Binds the search container layout: a FrameLayout that hosts the search fragment, plus an
 * empty-state view wrapped in its own ErrorViewBinding. inflate creates the view, adds it to
 * parent only on request, and passes the root to bind, which resolves both children by id. A
 * missing child throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class SearchContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchFragmentContainer;

  /**
   * Bound through ErrorViewBinding, so the error layout's inner views are reached through this
   * field rather than by separate lookups.
   */
  @NonNull
  public final ErrorViewBinding viewstubEmptyView;

  private SearchContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchFragmentContainer, @NonNull ErrorViewBinding viewstubEmptyView) {
    this.rootView = rootView;
    this.searchFragmentContainer = searchFragmentContainer;
    this.viewstubEmptyView = viewstubEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null for addView; with false it only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_fragment_container;
      FrameLayout searchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_empty_view;
      // Looked up as a plain View because its own typed views are resolved by the nested binding
      // below.
      View viewstubEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubEmptyView == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw a missing-view error for ids inside the
      // error layout.
      ErrorViewBinding binding_viewstubEmptyView = ErrorViewBinding.bind(viewstubEmptyView);

      // The root must be a FrameLayout; any other type throws ClassCastException after both
      // children were found.
      return new SearchContainerBinding((FrameLayout) rootView, searchFragmentContainer,
          binding_viewstubEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
