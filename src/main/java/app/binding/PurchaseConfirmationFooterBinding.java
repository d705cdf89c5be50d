/*
 * Binds the purchase confirmation footer, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate requires the parent, places the layout's
 * content into it, and then binds against the parent itself, so getRoot returns that parent. bind
 * resolves the nested secure-payment footer binding, the cancel and purchase buttons and the
 * consent text in order, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.library.presentation.view.custom.CalnovoConversionButton;

public final class PurchaseConfirmationFooterBinding implements ViewBinding {
  /**
   * Typed as plain View because the bound root is whatever parent the content was inflated into,
   * not a root view the layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PaymentSecuredBraintreeViewBinding braintreeFooter;

  @NonNull
  public final CalnovoConversionButton btnCancel;

  @NonNull
  public final CalnovoConversionButton btnPurchase;

  @NonNull
  public final TextView purchaseConsent;

  private PurchaseConfirmationFooterBinding(@NonNull View rootView,
      @NonNull PaymentSecuredBraintreeViewBinding braintreeFooter,
      @NonNull CalnovoConversionButton btnCancel, @NonNull CalnovoConversionButton btnPurchase,
      @NonNull TextView purchaseConsent) {
    this.rootView = rootView;
    this.braintreeFooter = braintreeFooter;
    this.btnCancel = btnCancel;
    this.btnPurchase = btnPurchase;
    this.purchaseConsent = purchaseConsent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseConfirmationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the content has nowhere else to go; there is no overload
    // that inflates without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent as part of inflation, so no
    // separate addView step follows.
    inflater.inflate(R.layout.purchase_confirmation_footer, parent);
    // Binding starts from parent, so the child lookups search the parent's whole subtree,
    // including any views it held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static PurchaseConfirmationFooterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.braintree_footer;
      View braintreeFooter = ViewBindings.findChildViewById(rootView, id);
      if (braintreeFooter == null) {
        break missingId;
      }
      // Resolved before the buttons are checked, so a missing view inside the nested footer layout
      // surfaces from its own bind before this method checks btn_cancel.
      PaymentSecuredBraintreeViewBinding binding_braintreeFooter = PaymentSecuredBraintreeViewBinding.bind(braintreeFooter);

      id = R.id.btn_cancel;
      CalnovoConversionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      CalnovoConversionButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.purchase_consent;
      TextView purchaseConsent = ViewBindings.findChildViewById(rootView, id);
      if (purchaseConsent == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new PurchaseConfirmationFooterBinding(rootView, binding_braintreeFooter, btnCancel,
          btnPurchase, purchaseConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
