/*
 * Holds the views of the coupon-code dialog: the input wrapper, its edit field, the title, the
 * apply button and a loading button. Callers create it through inflate, which passes the new tree
 * to bind. bind looks each view up in turn and either returns a binding with all five set or
 * throws. Fields are final and set once in the private constructor, so a binding never changes
 * which views it points at.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.horticulture.magazine.R;
import com.calnovo.baseapplication.issue.presentation.view.custom.CouponLoadingButton;

public final class DialogCouponCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextInputLayout addCouponInput;

  public final TextView addCouponTitle;

  public final Button applyCoupon;

  public final TextInputEditText couponEditInput;

  public final CouponLoadingButton loadingButton;

  private DialogCouponCodeBinding(ConstraintLayout rootView,
      TextInputLayout addCouponInput, TextView addCouponTitle,
      Button applyCoupon, TextInputEditText couponEditInput,
      CouponLoadingButton loadingButton) {
    this.rootView = rootView;
    this.addCouponInput = addCouponInput;
    this.addCouponTitle = addCouponTitle;
    this.applyCoupon = applyCoupon;
    this.couponEditInput = couponEditInput;
    this.loadingButton = loadingButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCouponCodeBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first miss breaks out with id still set to that view's
    // id. For example, if the input and title are found but apply_coupon is not, the error names
    // apply_coupon and the last two views are never looked up.
    missingId: {
      id = R.id.add_coupon_input;
      TextInputLayout addCouponInput = ViewBindings.findChildViewById(rootView, id);
      if (addCouponInput == null) {
        break missingId;
      }

      id = R.id.add_coupon_title;
      TextView addCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCouponTitle == null) {
        break missingId;
      }

      id = R.id.apply_coupon;
      Button applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_edit_input;
      TextInputEditText couponEditInput = ViewBindings.findChildViewById(rootView, id);
      if (couponEditInput == null) {
        break missingId;
      }

      id = R.id.loading_button;
      CouponLoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new DialogCouponCodeBinding((ConstraintLayout) rootView, addCouponInput, addCouponTitle,
          applyCoupon, couponEditInput, loadingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogCouponCodeBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  public static DialogCouponCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
