/*
 * Binds the issue_buttons_view_ghost_mode layout, whose root is a ShimmerLayout, to typed fields.
 * The inflate overloads create the layout and hand its root to bind. bind insists on
 * buttons_container and fills every other child field with whatever the lookup returns, which may
 * be null. A missing buttons_container ends bind with a NullPointerException naming that id. The
 * private constructor sets all fields once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class IssueButtonsGhostModeBinding implements ViewBinding {
  /**
   * The ShimmerLayout root that getRoot returns. The same object is stored in
   * issueButtonsViewGhostModeId.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @Nullable
  public final View buyButtonGhostMode;

  @Nullable
  public final ConstraintLayout buyContainerGhostMode;

  @Nullable
  public final View firstButton;

  @Nullable
  public final View firstText;

  @Nullable
  public final Guideline half;

  /**
   * Same object as rootView. It comes from casting the root, not from a lookup, so it is never
   * null.
   */
  @NonNull
  public final ShimmerLayout issueButtonsViewGhostModeId;

  @Nullable
  public final View secondButton;

  @Nullable
  public final View secondText;

  @Nullable
  public final View singleIssuePriceGhostMode;

  @Nullable
  public final View subscribeButtonGhostMode;

  @Nullable
  public final ConstraintLayout subscribeContainerGhostMode;

  @Nullable
  public final View subscribeDescriptionGhostMode;

  @Nullable
  public final ConstraintLayout subscribeDiscPriceContainerGhostMode;

  @Nullable
  public final ConstraintLayout subscribePriceContainerGhostMode;

  @Nullable
  public final View subscribePriceWithOffer;

  private IssueButtonsGhostModeBinding(@NonNull ShimmerLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @Nullable View buyButtonGhostMode,
      @Nullable ConstraintLayout buyContainerGhostMode, @Nullable View firstButton,
      @Nullable View firstText, @Nullable Guideline half,
      @NonNull ShimmerLayout issueButtonsViewGhostModeId, @Nullable View secondButton,
      @Nullable View secondText, @Nullable View singleIssuePriceGhostMode,
      @Nullable View subscribeButtonGhostMode, @Nullable ConstraintLayout subscribeContainerGhostMode,
      @Nullable View subscribeDescriptionGhostMode,
      @Nullable ConstraintLayout subscribeDiscPriceContainerGhostMode,
      @Nullable ConstraintLayout subscribePriceContainerGhostMode,
      @Nullable View subscribePriceWithOffer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buyButtonGhostMode = buyButtonGhostMode;
    this.buyContainerGhostMode = buyContainerGhostMode;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.half = half;
    this.issueButtonsViewGhostModeId = issueButtonsViewGhostModeId;
    this.secondButton = secondButton;
    this.secondText = secondText;
    this.singleIssuePriceGhostMode = singleIssuePriceGhostMode;
    this.subscribeButtonGhostMode = subscribeButtonGhostMode;
    this.subscribeContainerGhostMode = subscribeContainerGhostMode;
    this.subscribeDescriptionGhostMode = subscribeDescriptionGhostMode;
    this.subscribeDiscPriceContainerGhostMode = subscribeDiscPriceContainerGhostMode;
    this.subscribePriceContainerGhostMode = subscribePriceContainerGhostMode;
    this.subscribePriceWithOffer = subscribePriceWithOffer;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueButtonsGhostModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueButtonsGhostModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.issue_buttons_view_ghost_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueButtonsGhostModeBinding bind(@NonNull View rootView) {
    // Only the buttons container is required; the other views may be absent.
    int id;
    missingId: {
      // id is assigned only here, so the failure message can only ever name buttons_container.
      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The optional lookups pass their ids directly and never touch id. A null result simply
      // flows into the constructor instead of breaking out.
      View buyButtonGhostMode = ViewBindings.findChildViewById(rootView, R.id.buy_button_ghost_mode);

      ConstraintLayout buyContainerGhostMode = ViewBindings.findChildViewById(rootView, R.id.buy_container_ghost_mode);

      View firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);

      View firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);

      Guideline half = ViewBindings.findChildViewById(rootView, R.id.half);

      // The cast throws ClassCastException when the layout root is not a ShimmerLayout. Unlike a
      // missing child, that failure is not turned into the missing-view message.
      ShimmerLayout issueButtonsViewGhostModeId = (ShimmerLayout) rootView;

      View secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);

      View secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);

      View singleIssuePriceGhostMode = ViewBindings.findChildViewById(rootView, R.id.single_issue_price_ghost_mode);

      View subscribeButtonGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_button_ghost_mode);

      ConstraintLayout subscribeContainerGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_container_ghost_mode);

      View subscribeDescriptionGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_description_ghost_mode);

      ConstraintLayout subscribeDiscPriceContainerGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_disc_price_container_ghost_mode);

      ConstraintLayout subscribePriceContainerGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_price_container_ghost_mode);

      View subscribePriceWithOffer = ViewBindings.findChildViewById(rootView, R.id.subscribe_price_with_offer);

      // The root is passed twice: once as rootView for getRoot, and again inside the argument list
      // as issueButtonsViewGhostModeId.
      return new IssueButtonsGhostModeBinding((ShimmerLayout) rootView, buttonsContainer,
          buyButtonGhostMode, buyContainerGhostMode, firstButton, firstText, half,
          issueButtonsViewGhostModeId, secondButton, secondText, singleIssuePriceGhostMode,
          subscribeButtonGhostMode, subscribeContainerGhostMode, subscribeDescriptionGhostMode,
          subscribeDiscPriceContainerGhostMode, subscribePriceContainerGhostMode,
          subscribePriceWithOffer);
    }
    // Reached only when buttons_container was absent. getResourceName gives that id in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
