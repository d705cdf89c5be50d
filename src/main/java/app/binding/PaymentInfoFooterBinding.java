/*
 * Binds the views of payment_info_footer, a layout inflated straight into a caller's ViewGroup
 * rather than under a root of its own. inflate attaches the layout to parent and then binds parent
 * itself, so getRoot returns that parent. The cancel and save views are required; paymentButtons
 * may be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PaymentInfoFooterBinding implements ViewBinding {
  /**
   * Typed as View because bind accepts any view as root, including the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnSave;

  @Nullable
  public final LinearLayout paymentButtons;

  private PaymentInfoFooterBinding(@NonNull View rootView, @NonNull View btnCancel,
      @NonNull View btnSave, @Nullable LinearLayout paymentButtons) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.paymentButtons = paymentButtons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required here, since the layout's views are inflated directly into it; a null
    // parent fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.payment_info_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentInfoFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The payment buttons are optional in this layout.
      LinearLayout paymentButtons = ViewBindings.findChildViewById(rootView, R.id.payment_buttons);

      // id is not updated for the optional lookup, so a missing payment_buttons never reaches the
      // throw below; callers must null-check paymentButtons.
      return new PaymentInfoFooterBinding(rootView, btnCancel, btnSave, paymentButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
