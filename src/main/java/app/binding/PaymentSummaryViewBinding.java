/*
 * Binds the payment summary view: delete and update buttons, a nested payment information binding,
 * and the LinearLayout root, which is also exposed as paymentSummaryRoot. bind finds three
 * required children in order, throwing on the first one absent. It wraps the third in its own
 * binding type, then casts the root and constructs the instance. The inflate overloads create the
 * tree and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PaymentSummaryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  /**
   * Holds a binding built over the found payment_information_view_id view, giving typed access to
   * that included layout.
   */
  @NonNull
  public final PaymentInformationViewBinding paymentInformationViewId;

  @NonNull
  public final LinearLayout paymentSummaryRoot;

  private PaymentSummaryViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdate,
      @NonNull PaymentInformationViewBinding paymentInformationViewId,
      @NonNull LinearLayout paymentSummaryRoot) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.paymentInformationViewId = paymentInformationViewId;
    this.paymentSummaryRoot = paymentSummaryRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id always holds the lookup in progress, so a break out of this block leaves it naming the
    // missing view.
    missingId:
    {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.payment_information_view_id;
      // Taken as plain View because it is handed straight to the nested binding's bind as that
      // binding's root.
      View paymentInformationViewId = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformationViewId == null) {
        break missingId;
      }
      PaymentInformationViewBinding binding_paymentInformationViewId = PaymentInformationViewBinding.bind(paymentInformationViewId);

      // The root is cast here, after all three lookups and the nested bind succeed, and the same
      // object is passed as both rootView and paymentSummaryRoot.
      LinearLayout paymentSummaryRoot = (LinearLayout) rootView;

      return new PaymentSummaryViewBinding((LinearLayout) rootView, btnDelete, btnUpdate, binding_paymentInformationViewId, paymentSummaryRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_update is missing, btn_delete has already been found, id holds the
    // btn_update id, and the message ends in id/btn_update; the nested view is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the summary root itself, which is what bind casts. The manual
    // addView afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
