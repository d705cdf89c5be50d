/*
 * Holds typed references to the views of the payment summary screen so callers can reach them
 * without repeated id lookups. Callers either use inflate, which always ends by handing the new
 * root to bind, or call bind on a view tree they already have. bind checks each required child in
 * a fixed order and wraps each included section in its own binding object. It stops at the first
 * absent view and throws an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;
import app.binding.AppBarBinding;

public final class ActivityPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPaymentSummaryRoot;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ErrorViewBinding errorViewId;

  @NonNull
  public final PaymentMethodCallToActionBinding paymentMethodCallToActionId;

  @NonNull
  public final PaymentSummaryViewBinding paymentSummaryViewId;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private ActivityPaymentSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPaymentSummaryRoot, @NonNull AppBarBinding appBar,
      @NonNull ErrorViewBinding errorViewId,
      @NonNull PaymentMethodCallToActionBinding paymentMethodCallToActionId,
      @NonNull PaymentSummaryViewBinding paymentSummaryViewId, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activityPaymentSummaryRoot = activityPaymentSummaryRoot;
    this.appBar = appBar;
    this.errorViewId = errorViewId;
    this.paymentMethodCallToActionId = paymentMethodCallToActionId;
    this.paymentSummaryViewId = paymentSummaryViewId;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container, and the result is left detached.
   */
  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root itself. The parent, when given,
    // only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(com.horticulture.magazine.R.layout.activity_payment_summary, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view is reported by name below.
    int id;
    missingId: {
      // The root itself becomes this field, so it and getRoot refer to the same view. A root of
      // any other type fails this cast with a ClassCastException before any lookup runs.
      CoordinatorLayout activityPaymentSummaryRoot = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is an included layout, so its own binding is built here, and that bind can
      // throw in turn for its own missing children.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = com.horticulture.magazine.R.id.error_view_id;
      View errorViewId = ViewBindings.findChildViewById(rootView, id);
      if (errorViewId == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorViewId = ErrorViewBinding.bind(errorViewId);

      id = com.horticulture.magazine.R.id.payment_method_call_to_action_id;
      View paymentMethodCallToActionId = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCallToActionId == null) {
        break missingId;
      }
      PaymentMethodCallToActionBinding binding_paymentMethodCallToActionId = PaymentMethodCallToActionBinding.bind(paymentMethodCallToActionId);

      id = com.horticulture.magazine.R.id.payment_summary_view_id;
      View paymentSummaryViewId = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryViewId == null) {
        break missingId;
      }
      PaymentSummaryViewBinding binding_paymentSummaryViewId = PaymentSummaryViewBinding.bind(paymentSummaryViewId);

      id = com.facebook.R.id.progress_bar;
      // findChildViewById is generic, so the type is checked only on this assignment. A view with
      // this id that is not a ProgressBar throws a ClassCastException rather than the missing-view
      // error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityPaymentSummaryBinding((CoordinatorLayout) rootView,
          activityPaymentSummaryRoot, binding_appBar, binding_errorViewId,
          binding_paymentMethodCallToActionId, binding_paymentSummaryViewId, progressBar);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, if the app bar and the progress bar are both absent, only the app bar's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
