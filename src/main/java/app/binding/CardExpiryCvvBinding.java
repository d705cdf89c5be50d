/*
 * Wraps a layout holding a CVV edit text, its TextInputLayout wrapper and two expiry spinners
 * (month and year), but has no root of its own: the caller's parent serves as the root. inflate
 * adds the layout's views straight into parent, then bind looks them up under that same parent, so
 * getRoot returns the parent. bind checks the four ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.horticulture.magazine.R;

import java.util.Objects;

public final class CardExpiryCvvBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText cardCvvField;

  @NonNull
  public final TextInputLayout cardCvvTip;

  @NonNull
  public final AppCompatSpinner spinnerExpiresOnMonth;

  @NonNull
  public final AppCompatSpinner spinnerExpiresOnYear;

  private CardExpiryCvvBinding(@NonNull View rootView, @NonNull TextInputEditText cardCvvField,
      @NonNull TextInputLayout cardCvvTip, @NonNull AppCompatSpinner spinnerExpiresOnMonth,
      @NonNull AppCompatSpinner spinnerExpiresOnYear) {
    this.rootView = rootView;
    this.cardCvvField = cardCvvField;
    this.cardCvvTip = cardCvvTip;
    this.spinnerExpiresOnMonth = spinnerExpiresOnMonth;
    this.spinnerExpiresOnYear = spinnerExpiresOnYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardExpiryCvvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is attached to parent at once and parent becomes the
    // binding root; a null parent ends here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's children land inside parent and
    // the returned view is not needed.
    inflater.inflate(R.layout.card_form_view_expires_cvv, parent);
    return bind(parent);
  }

  @NonNull
  public static CardExpiryCvvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.card_cvv_field;
      TextInputEditText cardCvvField = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvField == null) {
        break missingId;
      }

      id = R.id.card_cvv_tip;
      TextInputLayout cardCvvTip = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvTip == null) {
        break missingId;
      }

      id = R.id.spinner_expires_on_month;
      AppCompatSpinner spinnerExpiresOnMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpiresOnMonth == null) {
        break missingId;
      }

      id = R.id.spinner_expires_on_year;
      AppCompatSpinner spinnerExpiresOnYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpiresOnYear == null) {
        break missingId;
      }

      return new CardExpiryCvvBinding(rootView, cardCvvField, cardCvvTip, spinnerExpiresOnMonth,
          spinnerExpiresOnYear);
    }
    // getResourceName turns the last id tried into its full package:type/name form for the
    // message; with only the month spinner missing, the message ends in
    // id/spinner_expires_on_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
