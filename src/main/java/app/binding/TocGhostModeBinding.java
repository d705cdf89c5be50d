/*
 * Binds a ConstraintLayout that holds two plain views and an included article layout. bind finds
 * list_title, list_view_all and toc_article in that order and wraps the last in
 * StorefrontExploreArticlesGhostBinding. It then reuses the root as tocGhostModeId. If any lookup
 * fails, bind throws naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class TocGhostModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind only needs some view with list_title to exist.
   */
  @NonNull
  public final View listTitle;

  @NonNull
  public final View listViewAll;

  @NonNull
  public final StorefrontExploreArticlesGhostBinding tocArticle;

  /**
   * Same object as rootView, set by casting the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout tocGhostModeId;

  private TocGhostModeBinding(@NonNull ConstraintLayout rootView, @NonNull View listTitle,
      @NonNull View listViewAll, @NonNull StorefrontExploreArticlesGhostBinding tocArticle,
      @NonNull ConstraintLayout tocGhostModeId) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.listViewAll = listViewAll;
    this.tocArticle = tocArticle;
    this.tocGhostModeId = tocGhostModeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TocGhostModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // The short form does not attach the root or give it parent layout params.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static TocGhostModeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated root is returned; a true flag makes the code below
    // add it, and a null parent then throws.
    View root = layoutInflater.inflate(R.layout.toc_ghost_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocGhostModeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.list_title;
      View listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.list_view_all;
      View listViewAll = ViewBindings.findChildViewById(rootView, id);
      if (listViewAll == null) {
        break missingId;
      }

      id = R.id.toc_article;
      // The include is found as a plain View and then turned into its own binding below.
      View tocArticle = ViewBindings.findChildViewById(rootView, id);
      if (tocArticle == null) {
        break missingId;
      }
      // The nested bind runs only after both list views have been found.
      StorefrontExploreArticlesGhostBinding binding_tocArticle = StorefrontExploreArticlesGhostBinding.bind(tocArticle);

      // This cast comes after every lookup, so a missing child is always reported before a wrong
      // root type would raise ClassCastException.
      ConstraintLayout tocGhostModeId = (ConstraintLayout) rootView;

      return new TocGhostModeBinding((ConstraintLayout) rootView, listTitle, listViewAll,
          binding_tocArticle, tocGhostModeId);
    }
    // The message uses the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
