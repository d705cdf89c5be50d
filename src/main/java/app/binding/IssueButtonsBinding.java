/*
 * Binds the views of the issue_buttons_view layout to typed fields, so callers reach each button,
 * price text and label without repeated lookups. The inflate overloads build the view tree and
 * pass it to bind. bind looks up every child by id, wraps the ghost-mode child in its own nested
 * binding and hands everything to the private constructor. A required view that is absent stops
 * binding with a NullPointerException naming its id, while four optional views are stored as null.
 * The root is also exposed as buttonsContainer, so both fields point to one ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

@SuppressWarnings("WeakerAccess")
public final class IssueButtonsBinding implements ViewBinding {
  /**
   * Same object as buttonsContainer, because bind casts the one root view for both fields.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout buttonsContainer;

  /**
   * Nested binding built by binding the child found under buttons_container_ghost_mode, so that
   * subtree's own required views are checked when this binding is created.
   */
  @NonNull public final IssueButtonsGhostModeBinding buttonsContainerGhostMode;

  /**
   * Looked up without a presence check, so this is null whenever the bound tree has no view with
   * this id, and callers must test it before use; subscribeFreeTrialPriceContainer,
   * subscriptionBarrier and subscriptionBarrierStub follow the same rule.
   */
  @Nullable public final Guideline buttonsGuideline;

  @NonNull public final TextView disclaimerText;

  @NonNull public final Barrier disclaimerTextBarrier;

  @NonNull public final TextView freeTrialLabel;

  @NonNull public final ConstraintLayout issuePriceContainer;

  @NonNull public final TextView pricePerIssue;

  @NonNull public final Button readAycrButton;

  @NonNull public final Button singleIssueButton;

  @NonNull public final TextView singleIssuePrice;

  @NonNull public final TextView singleIssueVat;

  @NonNull public final Button subscribeButton;

  @NonNull public final TextView subscribeDescription;

  @Nullable public final ConstraintLayout subscribeFreeTrialPriceContainer;

  @NonNull public final TextView subscribeOldPrice;

  @NonNull public final TextView subscribePrice;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull public final View subscribePriceContainer;

  @NonNull public final TextView subscribePriceWithOffer;

  @NonNull public final TextView subscribeVat;

  @Nullable public final Barrier subscriptionBarrier;

  @Nullable public final View subscriptionBarrierStub;

  private IssueButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainer,
      @NonNull IssueButtonsGhostModeBinding buttonsContainerGhostMode,
      @Nullable Guideline buttonsGuideline, @NonNull TextView disclaimerText,
      @NonNull Barrier disclaimerTextBarrier, @NonNull TextView freeTrialLabel,
      @NonNull ConstraintLayout issuePriceContainer, @NonNull TextView pricePerIssue,
      @NonNull Button readAycrButton, @NonNull Button singleIssueButton,
      @NonNull TextView singleIssuePrice, @NonNull TextView singleIssueVat,
      @NonNull Button subscribeButton, @NonNull TextView subscribeDescription,
      @Nullable ConstraintLayout subscribeFreeTrialPriceContainer,
      @NonNull TextView subscribeOldPrice, @NonNull TextView subscribePrice,
      @NonNull View subscribePriceContainer, @NonNull TextView subscribePriceWithOffer,
      @NonNull TextView subscribeVat, @Nullable Barrier subscriptionBarrier,
      @Nullable View subscriptionBarrierStub) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerGhostMode = buttonsContainerGhostMode;
    this.buttonsGuideline = buttonsGuideline;
    this.disclaimerText = disclaimerText;
    this.disclaimerTextBarrier = disclaimerTextBarrier;
    this.freeTrialLabel = freeTrialLabel;
    this.issuePriceContainer = issuePriceContainer;
    this.pricePerIssue = pricePerIssue;
    this.readAycrButton = readAycrButton;
    this.singleIssueButton = singleIssueButton;
    this.singleIssuePrice = singleIssuePrice;
    this.singleIssueVat = singleIssueVat;
    this.subscribeButton = subscribeButton;
    this.subscribeDescription = subscribeDescription;
    this.subscribeFreeTrialPriceContainer = subscribeFreeTrialPriceContainer;
    this.subscribeOldPrice = subscribeOldPrice;
    this.subscribePrice = subscribePrice;
    this.subscribePriceContainer = subscribePriceContainer;
    this.subscribePriceWithOffer = subscribePriceWithOffer;
    this.subscribeVat = subscribeVat;
    this.subscriptionBarrier = subscriptionBarrier;
    this.subscriptionBarrierStub = subscriptionBarrierStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the layout's root.
    return rootView;
  }

  @NonNull
  public static IssueButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root rather than the
    // parent, which bind needs; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.issue_buttons_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block gives a single failure exit: any break skips the constructor call and
    // falls through to the throw below, carrying the last id assigned.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout buttonsContainer = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, on a break, it holds the id that failed. For
      // example, with disclaimer_text and subscribe_vat both absent, the disclaimer_text check
      // breaks first and the message names only that id.
      id = R.id.buttons_container_ghost_mode;
      // findChildViewById searches the descendants of rootView. Its return type is inferred from
      // the local, so a view of another class under the expected id raises ClassCastException at
      // the assignment.
      View buttonsContainerGhostMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerGhostMode == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the ghost-mode subtree lacks one of
      // its required views, before any of the remaining ids here are checked.
      IssueButtonsGhostModeBinding buttonsContainerGhostModeBinding = IssueButtonsGhostModeBinding.bind(buttonsContainerGhostMode);

      id = R.id.buttons_guideline;
      // Optional, with no null check, so a missing guideline is stored as null instead of failing
      // the bind.
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_barrier;
      Barrier disclaimerTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextBarrier == null) {
        break missingId;
      }

      id = R.id.free_trial_label;
      TextView freeTrialLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLabel == null) {
        break missingId;
      }

      id = R.id.issue_price_container;
      ConstraintLayout issuePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (issuePriceContainer == null) {
        break missingId;
      }

      id = R.id.price_per_issue;
      TextView pricePerIssue = ViewBindings.findChildViewById(rootView, id);
      if (pricePerIssue == null) {
        break missingId;
      }

      id = R.id.read_aycr_button;
      Button readAycrButton = ViewBindings.findChildViewById(rootView, id);
      if (readAycrButton == null) {
        break missingId;
      }

      id = R.id.single_issue_button;
      Button singleIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueButton == null) {
        break missingId;
      }

      id = R.id.single_issue_price;
      TextView singleIssuePrice = ViewBindings.findChildViewById(rootView, id);
      if (singleIssuePrice == null) {
        break missingId;
      }

      id = R.id.single_issue_vat;
      TextView singleIssueVat = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueVat == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_description;
      TextView subscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDescription == null) {
        break missingId;
      }

      // Optional, so it is left null when absent and the checks carry on with subscribe_old_price.
      id = R.id.subscribe_free_trial_price_container;
      ConstraintLayout subscribeFreeTrialPriceContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subscribe_old_price;
      TextView subscribeOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOldPrice == null) {
        break missingId;
      }

      id = R.id.subscribe_price;
      TextView subscribePrice = ViewBindings.findChildViewById(rootView, id);
      if (subscribePrice == null) {
        break missingId;
      }

      id = R.id.subscribe_price_container;
      View subscribePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_price_with_offer;
      TextView subscribePriceWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceWithOffer == null) {
        break missingId;
      }

      id = R.id.subscribe_vat;
      TextView subscribeVat = ViewBindings.findChildViewById(rootView, id);
      if (subscribeVat == null) {
        break missingId;
      }

      id = R.id.subscription_barrier;
      Barrier subscriptionBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subscription_barrier_stub;
      View subscriptionBarrierStub = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup has succeeded. The root is cast again for the
      // rootView field, which yields the same object as buttonsContainer.
      return new IssueButtonsBinding((ConstraintLayout) rootView, buttonsContainer,
          buttonsContainerGhostModeBinding, buttonsGuideline, disclaimerText, disclaimerTextBarrier,
          freeTrialLabel, issuePriceContainer, pricePerIssue, readAycrButton, singleIssueButton,
          singleIssuePrice, singleIssueVat, subscribeButton, subscribeDescription,
          subscribeFreeTrialPriceContainer, subscribeOldPrice, subscribePrice,
          subscribePriceContainer, subscribePriceWithOffer, subscribeVat, subscriptionBarrier,
          subscriptionBarrierStub);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as declared rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and it passes through inflate
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
