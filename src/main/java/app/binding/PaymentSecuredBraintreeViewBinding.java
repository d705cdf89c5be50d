/*
 * Binds a small row of an image and a text under a LinearLayout root, and also exposes that root
 * as secureWithBtLl. bind finds the two children in order and throws a NullPointerException naming
 * the first missing id. inflate creates the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PaymentSecuredBraintreeViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView2;

  /**
   * The root itself, the same object as rootView, not a child looked up by id.
   */
  public final LinearLayout secureWithBtLl;

  public final TextView textView;

  private PaymentSecuredBraintreeViewBinding(LinearLayout rootView, ImageView imageView2,
      LinearLayout secureWithBtLl, TextView textView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.secureWithBtLl = secureWithBtLl;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentSecuredBraintreeViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast sits between the lookups, so with a root that is not a LinearLayout the image
      // lookup still runs first, and a missing image is reported before the type error.
      LinearLayout secureWithBtLl = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new PaymentSecuredBraintreeViewBinding((LinearLayout) rootView, imageView2,
          secureWithBtLl, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  public static PaymentSecuredBraintreeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentSecuredBraintreeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_secured_braintree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
