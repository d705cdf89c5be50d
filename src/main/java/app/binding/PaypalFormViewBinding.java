/*
 * Binds the payment form card, exposing a CardView root with an image button, a RelativeLayout
 * form container, a progress bar and an email text. bind searches for the four required children
 * in order and throws a NullPointerException naming the first one not found. When all four exist,
 * it casts the root to CardView and builds the binding. The inflate overloads inflate the layout
 * and return through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PaypalFormViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnPaypal;

  /**
   * Filled by a child lookup, not from the root, so this is a separate view nested inside the
   * CardView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout paypalFormId;

  @NonNull
  public final ProgressBar paypalProgress;

  @NonNull
  public final TextView tvEmailPaypal;

  private PaypalFormViewBinding(@NonNull CardView rootView, @NonNull ImageButton btnPaypal,
      @NonNull RelativeLayout paypalFormId, @NonNull ProgressBar paypalProgress,
      @NonNull TextView tvEmailPaypal) {
    this.rootView = rootView;
    this.btnPaypal = btnPaypal;
    this.paypalFormId = paypalFormId;
    this.paypalProgress = paypalProgress;
    this.tvEmailPaypal = tvEmailPaypal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalFormViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error code, with id still holding
    // the id that failed.
    missingId:
    {
      // Search order is button, form container, progress bar, email text. If both paypal_progress
      // and tv_email_paypal are absent, only paypal_progress is reported.
      id = R.id.btn_paypal;
      ImageButton btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.paypal_form_id;
      RelativeLayout paypalFormId = ViewBindings.findChildViewById(rootView, id);
      if (paypalFormId == null) {
        break missingId;
      }

      id = R.id.paypal_progress;
      ProgressBar paypalProgress = ViewBindings.findChildViewById(rootView, id);
      if (paypalProgress == null) {
        break missingId;
      }

      id = R.id.tv_email_paypal;
      TextView tvEmailPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPaypal == null) {
        break missingId;
      }

      // The CardView cast is deferred until all four children are found, so a root of another type
      // throws ClassCastException here rather than at the start.
      return new PaypalFormViewBinding((CardView) rootView, btnPaypal, paypalFormId, paypalProgress,
          tvEmailPaypal);
    }
    // The id is turned into its resource name for the message, giving for instance a name ending
    // in id/btn_paypal instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaypalFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the card root, not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.paypal_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
