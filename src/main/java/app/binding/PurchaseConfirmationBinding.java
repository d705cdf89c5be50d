/*
 * Binds the activity_purchase_confirmation layout, whose CoordinatorLayout root contains an app
 * bar, a cart summary and a payment summary, plus two optional CardViews. The app bar and the two
 * summaries are each wrapped in their own nested binding. bind resolves these required views and
 * passes each found view to the matching nested bind method. It looks up the two card views
 * without checks, so they may be null in the result. Required ids missing at this level throw a
 * NullPointerException naming them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AppBarBinding;

import com.calnovo.sdk.R;

public final class PurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPaymentSummaryRoot;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * This field is null when the layout has no view with this id, so callers must check it before
   * use; the same holds for llConfirmFooter.
   */
  @Nullable
  public final CardView detailsCardView;

  @Nullable
  public final CardView llConfirmFooter;

  /**
   * This is a nested binding, not a View; it is produced by PurchaseCartSummaryBinding.bind from
   * the view found under purchase_cart_summary_view_id.
   */
  @NonNull
  public final PurchaseCartSummaryBinding purchaseCartSummaryViewId;

  @NonNull
  public final PaymentSummaryBinding purchasePaymentSummaryViewId;

  private PurchaseConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPaymentSummaryRoot, @NonNull AppBarBinding appBar,
      @Nullable CardView detailsCardView, @Nullable CardView llConfirmFooter,
      @NonNull PurchaseCartSummaryBinding purchaseCartSummaryViewId,
      @NonNull PaymentSummaryBinding purchasePaymentSummaryViewId) {
    this.rootView = rootView;
    this.activityPaymentSummaryRoot = activityPaymentSummaryRoot;
    this.appBar = appBar;
    this.detailsCardView = detailsCardView;
    this.llConfirmFooter = llConfirmFooter;
    this.purchaseCartSummaryViewId = purchaseCartSummaryViewId;
    this.purchasePaymentSummaryViewId = purchasePaymentSummaryViewId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent, because attaching happens afterwards through
    // addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.horticulture.magazine.R.layout.activity_purchase_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseConfirmationBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Only the three required lookups can reach break missingId. The exception message therefore
    // names the app bar, the cart summary or the payment summary id.
    missingId: {
      CoordinatorLayout activityPaymentSummaryRoot = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, before the
      // later lookups run.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The card views are optional in this layout
      CardView detailsCardView = ViewBindings.findChildViewById(rootView, com.horticulture.magazine.R.id.details_card_view);

      // Neither optional lookup reassigns id, so id keeps the app bar id until the cart summary
      // lookup sets it.
      CardView llConfirmFooter = ViewBindings.findChildViewById(rootView, com.horticulture.magazine.R.id.ll_confirm_footer);

      id = com.horticulture.magazine.R.id.purchase_cart_summary_view_id;
      View purchaseCartSummaryViewId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCartSummaryViewId == null) {
        break missingId;
      }
      PurchaseCartSummaryBinding binding_purchaseCartSummaryViewId = PurchaseCartSummaryBinding.bind(purchaseCartSummaryViewId);

      id = com.horticulture.magazine.R.id.purchase_payment_summary_view_id;
      View purchasePaymentSummaryViewId = ViewBindings.findChildViewById(rootView, id);
      if (purchasePaymentSummaryViewId == null) {
        break missingId;
      }
      PaymentSummaryBinding binding_purchasePaymentSummaryViewId = PaymentSummaryBinding.bind(purchasePaymentSummaryViewId);

      // activityPaymentSummaryRoot and getRoot() return the same CoordinatorLayout instance.
      return new PurchaseConfirmationBinding((CoordinatorLayout) rootView,
          activityPaymentSummaryRoot, binding_appBar, detailsCardView, llConfirmFooter,
          binding_purchaseCartSummaryViewId, binding_purchasePaymentSummaryViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
