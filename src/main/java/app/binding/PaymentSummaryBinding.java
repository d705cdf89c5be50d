/*
 * Binds the purchase payment summary layout: an edit icon, a title, and a nested payment
 * information view that gets its own binding. Either inflate overload creates the view and passes
 * the root to bind, which resolves the children in declaration order and builds
 * PaymentInformationViewBinding from the payment_info_view child. The root ConstraintLayout is
 * exposed both as getRoot and as paymentSummaryRoot, so both return the same object. Any absent
 * required child stops binding with a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editPaymentInfo;

  @NonNull
  public final PaymentInformationViewBinding paymentInfoView;

  @NonNull
  public final ConstraintLayout paymentSummaryRoot;

  @NonNull
  public final TextView paymentTitle;

  private PaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editPaymentInfo, @NonNull PaymentInformationViewBinding paymentInfoView,
      @NonNull ConstraintLayout paymentSummaryRoot, @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.editPaymentInfo = editPaymentInfo;
    this.paymentInfoView = paymentInfoView;
    this.paymentSummaryRoot = paymentSummaryRoot;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; with attachToParent true it is then added to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.purchase_payment_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_payment_info;
      ImageView editPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_info_view;
      // Found as a plain View because it is an included layout; the typed inner views come from
      // the nested bind call below.
      View paymentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoView == null) {
        break missingId;
      }
      // Runs before payment_title is checked, so a missing view inside the nested layout is
      // reported by PaymentInformationViewBinding before a missing title here would be.
      PaymentInformationViewBinding binding_paymentInfoView = PaymentInformationViewBinding.bind(paymentInfoView);

      // paymentSummaryRoot needs no lookup because the root itself is used; a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout paymentSummaryRoot = (ConstraintLayout) rootView;

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      return new PaymentSummaryBinding((ConstraintLayout) rootView, editPaymentInfo,
          binding_paymentInfoView, paymentSummaryRoot, paymentTitle);
    }
    // id still holds the value set just before the failed lookup, e.g. payment_title when only the
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
