/*
 * Binds the featured list screen layout: a fragment container plus a toolbar region that is itself
 * wrapped in its own AppBarBinding. inflate creates the view, optionally adds it to a parent, and
 * calls bind, which finds both children by id. The toolbar child is handed to AppBarBinding.bind,
 * so that nested binding performs its own lookups and can throw its own missing-view error. A
 * missing child of this layout stops binding and reports the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

import app.binding.AppBarBinding;

public final class FeaturedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppBarBinding toolbarContainer;

  private FeaturedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppBarBinding toolbarContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true it must be
    // non-null for addView.
    View root = inflater.inflate(com.horticulture.magazine.R.layout.activity_featured_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // The fragment container is checked first, so if both children are absent the error names
      // fragment_container.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar view is the root of an included layout; AppBarBinding.bind resolves its inner
      // views, and any failure there comes from that binding rather than from this one.
      AppBarBinding binding_toolbarContainer = AppBarBinding.bind(toolbarContainer);

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException.
      return new FeaturedListBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
