/*
 * Binds the activity_magazine_profile layout, whose root is a CoordinatorLayout, to typed fields
 * for its toolbar, cover image, description, category, promo and VAT boxes, titled recycler views
 * and ghost-mode placeholders. inflate builds the tree and calls bind. bind looks up each child by
 * id in a fixed order, builds nested bindings for the button panel and four ghost-mode subtrees,
 * and then calls the private constructor. A required view that is absent stops binding with a
 * NullPointerException naming its id, and five optional views are stored as null. Each nested
 * binding runs its own checks in the middle of this one, so a view missing inside a nested subtree
 * is reported before any later id here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.home.presentation.view.custom.TitledCalnovoRecyclerView;
import com.calnovo.core.presentation.view.CalnovoToolbar;

@SuppressWarnings("WeakerAccess")
public final class MagazineProfileBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, since both come from casting the view passed to bind.
   */
  @NonNull private final CoordinatorLayout rootView;

  /**
   * Optional and found without a presence check, so it is null when the tree has no such view;
   * coverGuideline, informationSeparatorBarrier, informationSeparatorViewBarrier and
   * issuePublicationName follow the same rule.
   */
  @Nullable public final ScrollView activityIssueDetailScroll;

  /**
   * Nested binding over the buttons_view subtree, which gives access to that subtree's buttons and
   * price texts through its own fields rather than through this class.
   */
  @NonNull public final IssueButtonsBinding buttonsView;

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @Nullable public final Guideline coverGuideline;

  @NonNull public final Barrier descriptionBarrier;

  @Nullable public final Barrier informationSeparatorBarrier;

  @NonNull public final View informationSeparatorView;

  @Nullable public final Barrier informationSeparatorViewBarrier;

  @NonNull public final TextView issueCategory;

  @NonNull public final LinearLayout issueCategoryContainer;

  @NonNull public final ImageView issueCategoryIcon;

  @NonNull public final TextView issueDescription;

  @NonNull public final ImageView issueImage;

  @NonNull public final TextView issueName;

  @Nullable public final TextView issuePublicationName;

  /**
   * Bound from issues_list_ghost_mode. recommendationsListGhostMode uses the same binding type
   * over a different child, so the two are independent instances.
   */
  @NonNull public final StorefrontTopSellersGhostModeBinding issuesListGhostMode;

  /**
   * Built through MagazineInfoGhostMode.bind over the magazine_info_ghost_mode child, the same way
   * as the other nested bindings.
   */
  @NonNull public final MagazineInfoGhostMode magazineInfoGhostMode;

  @NonNull public final CalnovoToolbar magazineProfileToolbar;

  @NonNull public final TextView moreButton;

  /**
   * Declared as plain View, so any view class under promo_box_container is accepted;
   * informationSeparatorView is typed the same way.
   */
  @NonNull public final View promoBoxContainer;

  @NonNull public final TextView promoText;

  /**
   * Each of the four titled recycler views (recent, recommended, special and toc) is required, so
   * a missing one aborts bind.
   */
  @NonNull public final TitledCalnovoRecyclerView recentIssuesRecyclerview;

  @NonNull public final StorefrontTopSellersGhostModeBinding recommendationsListGhostMode;

  @NonNull public final Barrier recommendationsListGhostModeBarrier;

  @NonNull public final TitledCalnovoRecyclerView recommendedIssuesRecyclerview;

  @NonNull public final TitledCalnovoRecyclerView specialIssuesRecyclerview;

  @NonNull public final TextView specialTitle;

  @NonNull public final TitledCalnovoRecyclerView tocList;

  @NonNull public final TocGhostModeBinding tocListGhostMode;

  @NonNull public final Barrier tocListGhostModeBarrier;

  @NonNull public final RelativeLayout vatBoxContainer;

  @NonNull public final TextView vatInfo;

  private MagazineProfileBinding(@NonNull CoordinatorLayout rootView,
      @Nullable ScrollView activityIssueDetailScroll, @NonNull IssueButtonsBinding buttonsView,
      @NonNull CoordinatorLayout coordinatorLayout, @Nullable Guideline coverGuideline,
      @NonNull Barrier descriptionBarrier, @Nullable Barrier informationSeparatorBarrier,
      @NonNull View informationSeparatorView, @Nullable Barrier informationSeparatorViewBarrier,
      @NonNull TextView issueCategory, @NonNull LinearLayout issueCategoryContainer,
      @NonNull ImageView issueCategoryIcon, @NonNull TextView issueDescription,
      @NonNull ImageView issueImage, @NonNull TextView issueName,
      @Nullable TextView issuePublicationName,
      @NonNull StorefrontTopSellersGhostModeBinding issuesListGhostMode,
      @NonNull MagazineInfoGhostMode magazineInfoGhostMode,
      @NonNull CalnovoToolbar magazineProfileToolbar, @NonNull TextView moreButton,
      @NonNull View promoBoxContainer, @NonNull TextView promoText,
      @NonNull TitledCalnovoRecyclerView recentIssuesRecyclerview,
      @NonNull StorefrontTopSellersGhostModeBinding recommendationsListGhostMode,
      @NonNull Barrier recommendationsListGhostModeBarrier,
      @NonNull TitledCalnovoRecyclerView recommendedIssuesRecyclerview,
      @NonNull TitledCalnovoRecyclerView specialIssuesRecyclerview, @NonNull TextView specialTitle,
      @NonNull TitledCalnovoRecyclerView tocList, @NonNull TocGhostModeBinding tocListGhostMode,
      @NonNull Barrier tocListGhostModeBarrier, @NonNull RelativeLayout vatBoxContainer,
      @NonNull TextView vatInfo) {
    this.rootView = rootView;
    this.activityIssueDetailScroll = activityIssueDetailScroll;
    this.buttonsView = buttonsView;
    this.coordinatorLayout = coordinatorLayout;
    this.coverGuideline = coverGuideline;
    this.descriptionBarrier = descriptionBarrier;
    this.informationSeparatorBarrier = informationSeparatorBarrier;
    this.informationSeparatorView = informationSeparatorView;
    this.informationSeparatorViewBarrier = informationSeparatorViewBarrier;
    this.issueCategory = issueCategory;
    this.issueCategoryContainer = issueCategoryContainer;
    this.issueCategoryIcon = issueCategoryIcon;
    this.issueDescription = issueDescription;
    this.issueImage = issueImage;
    this.issueName = issueName;
    this.issuePublicationName = issuePublicationName;
    this.issuesListGhostMode = issuesListGhostMode;
    this.magazineInfoGhostMode = magazineInfoGhostMode;
    this.magazineProfileToolbar = magazineProfileToolbar;
    this.moreButton = moreButton;
    this.promoBoxContainer = promoBoxContainer;
    this.promoText = promoText;
    this.recentIssuesRecyclerview = recentIssuesRecyclerview;
    this.recommendationsListGhostMode = recommendationsListGhostMode;
    this.recommendationsListGhostModeBarrier = recommendationsListGhostModeBarrier;
    this.recommendedIssuesRecyclerview = recommendedIssuesRecyclerview;
    this.specialIssuesRecyclerview = specialIssuesRecyclerview;
    this.specialTitle = specialTitle;
    this.tocList = tocList;
    this.tocListGhostMode = tocListGhostMode;
    this.tocListGhostModeBarrier = tocListGhostModeBarrier;
    this.vatBoxContainer = vatBoxContainer;
    this.vatInfo = vatInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view given to bind, which is the CoordinatorLayout root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static MagazineProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the layout root itself, which
    // bind requires; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_magazine_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line raises NullPointerException,
      // because addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break leaves the block with id holding the lookup that failed, skipping the constructor
    // and reaching the throw below.
    missingId: {
      id = R.id.activity_issue_detail_scroll;
      // Optional, so no break follows. id is overwritten by the next lookup, so this id never
      // appears in an error message.
      ScrollView activityIssueDetailScroll = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttons_view;
      View buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }
      // The nested bind checks the button panel's own required views now. If one is missing, its
      // exception propagates and the ids later in this method are never checked.
      IssueButtonsBinding buttonsViewBinding = IssueButtonsBinding.bind(buttonsView);

      // This cast comes after the buttons_view lookup, so a tree missing buttons_view reports that
      // id before a wrong root type could raise ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cover_guideline;
      Guideline coverGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.description_barrier;
      // If the view found under an id is not of the local's declared type, the assignment fails
      // with ClassCastException, because the generic return type is inferred from the local.
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.information_separator_barrier;
      // Optional barrier, stored as null if absent, and binding carries on to
      // information_separator_view.
      Barrier informationSeparatorBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.information_separator_view;
      View informationSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (informationSeparatorView == null) {
        break missingId;
      }

      id = R.id.information_separator_view_barrier;
      Barrier informationSeparatorViewBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.issue_category;
      TextView issueCategory = ViewBindings.findChildViewById(rootView, id);
      if (issueCategory == null) {
        break missingId;
      }

      id = R.id.issue_category_container;
      LinearLayout issueCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (issueCategoryContainer == null) {
        break missingId;
      }

      id = R.id.issue_category_icon;
      ImageView issueCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueCategoryIcon == null) {
        break missingId;
      }

      id = R.id.issue_description;
      TextView issueDescription = ViewBindings.findChildViewById(rootView, id);
      if (issueDescription == null) {
        break missingId;
      }

      id = R.id.issue_image;
      ImageView issueImage = ViewBindings.findChildViewById(rootView, id);
      if (issueImage == null) {
        break missingId;
      }

      id = R.id.issue_name;
      TextView issueName = ViewBindings.findChildViewById(rootView, id);
      if (issueName == null) {
        break missingId;
      }

      id = R.id.issue_publication_name;
      TextView issuePublicationName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.issues_list_ghost_mode;
      View issuesListGhostMode = ViewBindings.findChildViewById(rootView, id);
      // This shows the first-missing rule: if both issues_list_ghost_mode and vat_info were
      // absent, this break fires first and only issues_list_ghost_mode is named.
      if (issuesListGhostMode == null) {
        break missingId;
      }
      StorefrontTopSellersGhostModeBinding issuesListGhostModeBinding = StorefrontTopSellersGhostModeBinding.bind(issuesListGhostMode);

      id = R.id.magazine_info_ghost_mode;
      View magazineInfoGhostMode = ViewBindings.findChildViewById(rootView, id);
      if (magazineInfoGhostMode == null) {
        break missingId;
      }
      MagazineInfoGhostMode magazineInfoGhostModeBinding = MagazineInfoGhostMode.bind(magazineInfoGhostMode);

      id = R.id.magazine_profile_toolbar;
      CalnovoToolbar magazineProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (magazineProfileToolbar == null) {
        break missingId;
      }

      id = R.id.more_button;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.promo_box_container;
      View promoBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoBoxContainer == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.recent_issues_recyclerview;
      TitledCalnovoRecyclerView recentIssuesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recentIssuesRecyclerview == null) {
        break missingId;
      }

      id = R.id.recommendations_list_ghost_mode;
      View recommendationsListGhostMode = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsListGhostMode == null) {
        break missingId;
      }
      // A second instance of the binding type used for issuesListGhostMode, bound to a separate
      // subtree.
      StorefrontTopSellersGhostModeBinding recommendationsListGhostModeBinding = StorefrontTopSellersGhostModeBinding.bind(recommendationsListGhostMode);

      id = R.id.recommendations_list_ghost_mode_barrier;
      Barrier recommendationsListGhostModeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsListGhostModeBarrier == null) {
        break missingId;
      }

      id = R.id.recommended_issues_recyclerview;
      TitledCalnovoRecyclerView recommendedIssuesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendedIssuesRecyclerview == null) {
        break missingId;
      }

      id = R.id.special_issues_recyclerview;
      TitledCalnovoRecyclerView specialIssuesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (specialIssuesRecyclerview == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      id = R.id.toc_list;
      TitledCalnovoRecyclerView tocList = ViewBindings.findChildViewById(rootView, id);
      if (tocList == null) {
        break missingId;
      }

      id = R.id.toc_list_ghost_mode;
      View tocListGhostMode = ViewBindings.findChildViewById(rootView, id);
      if (tocListGhostMode == null) {
        break missingId;
      }
      // As with the other nested binds, a view missing inside the toc ghost-mode subtree throws
      // from TocGhostModeBinding.bind before toc_list_ghost_mode_barrier is examined.
      TocGhostModeBinding tocListGhostModeBinding = TocGhostModeBinding.bind(tocListGhostMode);

      id = R.id.toc_list_ghost_mode_barrier;
      Barrier tocListGhostModeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tocListGhostModeBarrier == null) {
        break missingId;
      }

      id = R.id.vat_box_container;
      RelativeLayout vatBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (vatBoxContainer == null) {
        break missingId;
      }

      id = R.id.vat_info;
      TextView vatInfo = ViewBindings.findChildViewById(rootView, id);
      if (vatInfo == null) {
        break missingId;
      }

      // Reached only after all required lookups pass. rootView is cast a second time, giving the
      // same instance already held in coordinatorLayout.
      return new MagazineProfileBinding((CoordinatorLayout) rootView, activityIssueDetailScroll,
          buttonsViewBinding, coordinatorLayout, coverGuideline, descriptionBarrier,
          informationSeparatorBarrier, informationSeparatorView, informationSeparatorViewBarrier,
          issueCategory, issueCategoryContainer, issueCategoryIcon, issueDescription, issueImage,
          issueName, issuePublicationName, issuesListGhostModeBinding, magazineInfoGhostModeBinding,
          magazineProfileToolbar, moreButton, promoBoxContainer, promoText, recentIssuesRecyclerview,
          recommendationsListGhostModeBinding, recommendationsListGhostModeBarrier,
          recommendedIssuesRecyclerview, specialIssuesRecyclerview, specialTitle, tocList,
          tocListGhostModeBinding, tocListGhostModeBarrier, vatBoxContainer, vatInfo);
    }
    // Converts the failed numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes straight out through inflate to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
