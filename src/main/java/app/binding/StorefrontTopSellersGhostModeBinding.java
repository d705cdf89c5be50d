/*
 * Binds the storefront_top_sellers_ghost_mode layout: a ConstraintLayout root with two title and
 * view-all pairs and six article slots. bind looks up each required child by id. For each article
 * slot it passes the found view to IssueGhostItemBinding.bind, so the field holds a nested binding
 * rather than a raw view. The first id missing in lookup order ends bind with a
 * NullPointerException naming it. The private constructor sets all fields once.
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

public final class StorefrontTopSellersGhostModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View featuredTitle;

  @NonNull
  public final View featuredViewAll;

  /**
   * Each article field is a nested binding built from the slot's root view, not the view itself.
   */
  @NonNull
  public final IssueGhostItemBinding fifthThinFeatureArticle;

  @NonNull
  public final IssueGhostItemBinding firstThinFeatureArticle;

  @NonNull
  public final IssueGhostItemBinding fourthThinFeatureArticle;

  @NonNull
  public final IssueGhostItemBinding secondThinFeatureArticle;

  @NonNull
  public final IssueGhostItemBinding sixthThinFeatureArticle;

  /**
   * Same object as the root, obtained by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout storefrontTopSellersGhostModeId;

  @NonNull
  public final IssueGhostItemBinding thirdThinFeatureArticle;

  @NonNull
  public final View topSellersTitle;

  @NonNull
  public final View topSellersViewAll;

  private StorefrontTopSellersGhostModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View featuredTitle, @NonNull View featuredViewAll,
      @NonNull IssueGhostItemBinding fifthThinFeatureArticle,
      @NonNull IssueGhostItemBinding firstThinFeatureArticle,
      @NonNull IssueGhostItemBinding fourthThinFeatureArticle,
      @NonNull IssueGhostItemBinding secondThinFeatureArticle,
      @NonNull IssueGhostItemBinding sixthThinFeatureArticle,
      @NonNull ConstraintLayout storefrontTopSellersGhostModeId,
      @NonNull IssueGhostItemBinding thirdThinFeatureArticle, @NonNull View topSellersTitle,
      @NonNull View topSellersViewAll) {
    this.rootView = rootView;
    this.featuredTitle = featuredTitle;
    this.featuredViewAll = featuredViewAll;
    this.fifthThinFeatureArticle = fifthThinFeatureArticle;
    this.firstThinFeatureArticle = firstThinFeatureArticle;
    this.fourthThinFeatureArticle = fourthThinFeatureArticle;
    this.secondThinFeatureArticle = secondThinFeatureArticle;
    this.sixthThinFeatureArticle = sixthThinFeatureArticle;
    this.storefrontTopSellersGhostModeId = storefrontTopSellersGhostModeId;
    this.thirdThinFeatureArticle = thirdThinFeatureArticle;
    this.topSellersTitle = topSellersTitle;
    this.topSellersViewAll = topSellersViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.storefront_top_sellers_ghost_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was absent.
      id = R.id.featured_title;
      View featuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitle == null) {
        break missingId;
      }

      id = R.id.featured_view_all;
      View featuredViewAll = ViewBindings.findChildViewById(rootView, id);
      if (featuredViewAll == null) {
        break missingId;
      }

      // Slots are checked in name order, with fifth before first. With both first and fifth
      // missing, the message names fifth_thin_feature_article.
      id = R.id.fifth_thin_feature_article;
      View fifthThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (fifthThinFeatureArticle == null) {
        break missingId;
      }
      // The nested bind runs before the next id is set. Anything it throws leaves this method at
      // once, so later children are never checked.
      IssueGhostItemBinding binding_fifthThinFeatureArticle = IssueGhostItemBinding.bind(fifthThinFeatureArticle);

      id = R.id.first_thin_feature_article;
      View firstThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (firstThinFeatureArticle == null) {
        break missingId;
      }
      IssueGhostItemBinding binding_firstThinFeatureArticle = IssueGhostItemBinding.bind(firstThinFeatureArticle);

      id = R.id.fourth_thin_feature_article;
      View fourthThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (fourthThinFeatureArticle == null) {
        break missingId;
      }
      IssueGhostItemBinding binding_fourthThinFeatureArticle = IssueGhostItemBinding.bind(fourthThinFeatureArticle);

      id = R.id.second_thin_feature_article;
      View secondThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (secondThinFeatureArticle == null) {
        break missingId;
      }
      IssueGhostItemBinding binding_secondThinFeatureArticle = IssueGhostItemBinding.bind(secondThinFeatureArticle);

      id = R.id.sixth_thin_feature_article;
      View sixthThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (sixthThinFeatureArticle == null) {
        break missingId;
      }
      IssueGhostItemBinding binding_sixthThinFeatureArticle = IssueGhostItemBinding.bind(sixthThinFeatureArticle);

      // The root cast needs no id and sits between the slot lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, after seven lookups have already
      // succeeded.
      ConstraintLayout storefrontTopSellersGhostModeId = (ConstraintLayout) rootView;

      id = R.id.third_thin_feature_article;
      View thirdThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (thirdThinFeatureArticle == null) {
        break missingId;
      }
      IssueGhostItemBinding binding_thirdThinFeatureArticle = IssueGhostItemBinding.bind(thirdThinFeatureArticle);

      // The titles for top sellers are checked last, so a missing top_sellers_title is reported
      // only when every article slot was found.
      id = R.id.top_sellers_title;
      View topSellersTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSellersTitle == null) {
        break missingId;
      }

      id = R.id.top_sellers_view_all;
      View topSellersViewAll = ViewBindings.findChildViewById(rootView, id);
      if (topSellersViewAll == null) {
        break missingId;
      }

      // The raw slot views are dropped here, and only their nested bindings are kept.
      return new StorefrontTopSellersGhostModeBinding((ConstraintLayout) rootView, featuredTitle,
          featuredViewAll, binding_fifthThinFeatureArticle, binding_firstThinFeatureArticle,
          binding_fourthThinFeatureArticle, binding_secondThinFeatureArticle,
          binding_sixthThinFeatureArticle, storefrontTopSellersGhostModeId,
          binding_thirdThinFeatureArticle, topSellersTitle, topSellersViewAll);
    }
    // Reached only through a break. getResourceName renders the missing id as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
