/*
 * Binds the storefront_explore_articles_ghost_mode layout, whose four required children are each
 * bound through FeatureArticleGhostBinding. The inflate overloads build the tree and pass its root
 * to bind. bind finds each child by id, wraps it in its own FeatureArticleGhostBinding, and builds
 * this binding around the ConstraintLayout root. The first missing child stops bind with a
 * NullPointerException naming its id.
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

/**
 * View binding for the storefront_explore_articles_ghost_mode layout.
 */
public final class StorefrontExploreArticlesGhostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FeatureArticleGhostBinding built from the child with this id, not the child view itself.
   */
  @NonNull
  public final FeatureArticleGhostBinding firstExploreArticle;

  @NonNull
  public final FeatureArticleGhostBinding fourthExploreArticle;

  @NonNull
  public final FeatureArticleGhostBinding secondExploreArticle;

  @NonNull
  public final FeatureArticleGhostBinding thirdExploreArticle;

  /**
   * All four arguments share one type and come in the order first, fourth, second, third; passing
   * them in reading order would compile but put bindings in the wrong fields.
   */
  private StorefrontExploreArticlesGhostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeatureArticleGhostBinding firstExploreArticle,
      @NonNull FeatureArticleGhostBinding fourthExploreArticle,
      @NonNull FeatureArticleGhostBinding secondExploreArticle,
      @NonNull FeatureArticleGhostBinding thirdExploreArticle) {
    this.rootView = rootView;
    this.firstExploreArticle = firstExploreArticle;
    this.fourthExploreArticle = fourthExploreArticle;
    this.secondExploreArticle = secondExploreArticle;
    this.thirdExploreArticle = thirdExploreArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontExploreArticlesGhostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorefrontExploreArticlesGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; attaching, when asked for, happens
    // separately below.
    View root = inflater.inflate(R.layout.storefront_explore_articles_ghost_mode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontExploreArticlesGhostBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the order first, fourth, second, third, so with both second and fourth
    // missing the error names fourth_explore_article.
    missingId: {
      id = R.id.first_explore_article;
      View firstExploreArticle = ViewBindings.findChildViewById(rootView, id);
      if (firstExploreArticle == null) {
        break missingId;
      }
      // Wrapping happens right after each successful lookup, so the nested bind for the first
      // child runs before the fourth is even looked up.
      FeatureArticleGhostBinding binding_firstExploreArticle = FeatureArticleGhostBinding.bind(firstExploreArticle);

      id = R.id.fourth_explore_article;
      View fourthExploreArticle = ViewBindings.findChildViewById(rootView, id);
      if (fourthExploreArticle == null) {
        break missingId;
      }
      FeatureArticleGhostBinding binding_fourthExploreArticle = FeatureArticleGhostBinding.bind(fourthExploreArticle);

      id = R.id.second_explore_article;
      View secondExploreArticle = ViewBindings.findChildViewById(rootView, id);
      if (secondExploreArticle == null) {
        break missingId;
      }
      FeatureArticleGhostBinding binding_secondExploreArticle = FeatureArticleGhostBinding.bind(secondExploreArticle);

      id = R.id.third_explore_article;
      View thirdExploreArticle = ViewBindings.findChildViewById(rootView, id);
      if (thirdExploreArticle == null) {
        break missingId;
      }
      FeatureArticleGhostBinding binding_thirdExploreArticle = FeatureArticleGhostBinding.bind(thirdExploreArticle);

      // Built only after all four children were found and wrapped.
      return new StorefrontExploreArticlesGhostBinding((ConstraintLayout) rootView,
          binding_firstExploreArticle, binding_fourthExploreArticle,
          binding_secondExploreArticle, binding_thirdExploreArticle);
    }
    // Resource name of the id stored by the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
