/*
 * Binds the add-payment call-to-action layout: a button, an image, a title and a message under a
 * ConstraintLayout root. bind finds the four children in order and reuses the root itself as
 * paymentMethodCallToActionRoot. It throws a NullPointerException naming the first missing id. The
 * inflate overloads create the layout and pass its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PaymentMethodCallToActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button addPaymentButton;

  public final ImageView addPaymentIv;

  public final TextView addPaymentMessageTv;

  public final TextView addPaymentTitleTv;

  /**
   * Refers to the same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  public final ConstraintLayout paymentMethodCallToActionRoot;

  private PaymentMethodCallToActionBinding(ConstraintLayout rootView, Button addPaymentButton,
      ImageView addPaymentIv, TextView addPaymentMessageTv, TextView addPaymentTitleTv,
      ConstraintLayout paymentMethodCallToActionRoot) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.addPaymentIv = addPaymentIv;
    this.addPaymentMessageTv = addPaymentMessageTv;
    this.addPaymentTitleTv = addPaymentTitleTv;
    this.paymentMethodCallToActionRoot = paymentMethodCallToActionRoot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PaymentMethodCallToActionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_payment_button;
      Button addPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.add_payment_iv;
      ImageView addPaymentIv = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentIv == null) {
        break missingId;
      }

      id = R.id.add_payment_message_tv;
      TextView addPaymentMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMessageTv == null) {
        break missingId;
      }

      // Lookups run in the order button, image, message, title; when several views are missing,
      // only the earliest in that order is reported.
      id = R.id.add_payment_title_tv;
      TextView addPaymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentTitleTv == null) {
        break missingId;
      }

      // The cast runs only after all four lookups, so a wrong root type surfaces as
      // ClassCastException once the children have been found.
      ConstraintLayout paymentMethodCallToActionRoot = (ConstraintLayout) rootView;

      return new PaymentMethodCallToActionBinding((ConstraintLayout) rootView, addPaymentButton,
          addPaymentIv, addPaymentMessageTv, addPaymentTitleTv, paymentMethodCallToActionRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PaymentMethodCallToActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params during inflation. Attaching is a separate step and needs a
   * non-null parent when attachToParent is true.
   */
  public static PaymentMethodCallToActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_call_to_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
