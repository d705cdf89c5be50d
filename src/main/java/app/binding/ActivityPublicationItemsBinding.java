/*
 * Binds the publication items screen: a coordinator root holding a fragment container, an included
 * app bar and a select-all control. inflate creates the view tree and passes it to bind. bind
 * looks up the three children in order and either returns the filled binding or throws with the
 * name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.view.SelectAllView;
import app.binding.AppBarBinding;

public final class ActivityPublicationItemsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppBarBinding include;

  @NonNull
  public final SelectAllView librarySelectAll;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private ActivityPublicationItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AppBarBinding include,
      @NonNull SelectAllView librarySelectAll) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    this.librarySelectAll = librarySelectAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so during inflation the parent only provides layout
    // params.
    View root = inflater.inflate(com.horticulture.magazine.R.layout.activity_publication_items, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicationItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view is reported by name below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // The root is not stored as a field of its own here. Only the cast at construction requires
      // it to be a CoordinatorLayout.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped in the app bar binding, whose own bind may throw for the app bar's
      // missing children.
      AppBarBinding binding_include = AppBarBinding.bind(include);

      id = com.horticulture.magazine.R.id.library_select_all;
      SelectAllView librarySelectAll = ViewBindings.findChildViewById(rootView, id);
      if (librarySelectAll == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A wrong root type therefore shows up
      // as a ClassCastException only when every child is present.
      return new ActivityPublicationItemsBinding((CoordinatorLayout) rootView, fragmentContainer,
          binding_include, librarySelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
