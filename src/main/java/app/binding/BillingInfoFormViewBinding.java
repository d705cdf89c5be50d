/*
 * Wraps the billing_info_form_view layout, a CardView root holding three text fields, each with
 * its own TextInputLayout, plus two spinners. inflate builds the hierarchy and hands the root to
 * bind, which looks up the eight children in a fixed order and stops at the first that is absent,
 * naming it in the exception. All fields are set once in the private constructor and never
 * reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.horticulture.magazine.R;

public final class BillingInfoFormViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each input and its TextInputLayout are stored as two separate fields, each found by its own
   * id.
   */
  @NonNull
  public final TextInputEditText addressField;

  @NonNull
  public final TextInputLayout addressTip;

  @NonNull
  public final TextInputEditText cityField;

  @NonNull
  public final TextInputLayout cityTip;

  /**
   * Both spinners are typed as AppCompatSpinner; a view of another type under these ids makes the
   * assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatSpinner spCountry;

  @NonNull
  public final AppCompatSpinner spProvince;

  @NonNull
  public final TextInputEditText zipPostCodeField;

  @NonNull
  public final TextInputLayout zipPostCodeTip;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private BillingInfoFormViewBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText addressField, @NonNull TextInputLayout addressTip,
      @NonNull TextInputEditText cityField, @NonNull TextInputLayout cityTip,
      @NonNull AppCompatSpinner spCountry, @NonNull AppCompatSpinner spProvince,
      @NonNull TextInputEditText zipPostCodeField, @NonNull TextInputLayout zipPostCodeTip) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.addressTip = addressTip;
    this.cityField = cityField;
    this.cityTip = cityTip;
    this.spCountry = spCountry;
    this.spProvince = spProvince;
    this.zipPostCodeField = zipPostCodeField;
    this.zipPostCodeTip = zipPostCodeTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingInfoFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingInfoFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; with attachToParent true the root is added
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.billing_info_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingInfoFormViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order; with both the address field and the city tip absent, only
      // address_field is reported.
      id = R.id.address_field;
      TextInputEditText addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.address_tip;
      TextInputLayout addressTip = ViewBindings.findChildViewById(rootView, id);
      if (addressTip == null) {
        break missingId;
      }

      id = R.id.city_field;
      TextInputEditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.city_tip;
      TextInputLayout cityTip = ViewBindings.findChildViewById(rootView, id);
      if (cityTip == null) {
        break missingId;
      }

      id = R.id.sp_country;
      AppCompatSpinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.sp_province;
      AppCompatSpinner spProvince = ViewBindings.findChildViewById(rootView, id);
      if (spProvince == null) {
        break missingId;
      }

      id = R.id.zip_post_code_field;
      TextInputEditText zipPostCodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipPostCodeField == null) {
        break missingId;
      }

      id = R.id.zip_post_code_tip;
      TextInputLayout zipPostCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (zipPostCodeTip == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root other than a CardView then throws
      // ClassCastException.
      return new BillingInfoFormViewBinding((CardView) rootView, addressField, addressTip,
          cityField, cityTip, spCountry, spProvince, zipPostCodeField, zipPostCodeTip);
    }
    // id still holds the failed lookup, so its resource name, in package:type/entry form,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
