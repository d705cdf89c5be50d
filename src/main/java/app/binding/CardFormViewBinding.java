/*
 * Binds a card form layout whose root must be a CardView, exposing the first-name, last-name and
 * card-number edit texts plus three TextInputLayout wrappers. Both inflate overloads build the
 * view tree and hand it to bind, which finds each required view under the root in a fixed order
 * and stops at the first absent one. The one-argument overload yields a detached view; the
 * three-argument one can also attach it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.horticulture.magazine.R;

public final class CardFormViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText cardFirstNameField;

  @NonNull
  public final TextInputLayout cardFirstNameTip;

  @NonNull
  public final TextInputEditText cardLastNameField;

  @NonNull
  public final TextInputEditText cardNumberField;

  @NonNull
  public final TextInputLayout cardNumberTip;

  @NonNull
  public final TextInputLayout lastNameTip;

  private CardFormViewBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText cardFirstNameField, @NonNull TextInputLayout cardFirstNameTip,
      @NonNull TextInputEditText cardLastNameField, @NonNull TextInputEditText cardNumberField,
      @NonNull TextInputLayout cardNumberTip, @NonNull TextInputLayout lastNameTip) {
    this.rootView = rootView;
    this.cardFirstNameField = cardFirstNameField;
    this.cardFirstNameTip = cardFirstNameTip;
    this.cardLastNameField = cardLastNameField;
    this.cardNumberField = cardNumberField;
    this.cardNumberTip = cardNumberTip;
    this.lastNameTip = lastNameTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but returns the
    // layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.card_form_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFormViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.card_first_name_field;
      TextInputEditText cardFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstNameField == null) {
        break missingId;
      }

      id = R.id.card_first_name_tip;
      TextInputLayout cardFirstNameTip = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstNameTip == null) {
        break missingId;
      }

      id = R.id.card_last_name_field;
      TextInputEditText cardLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (cardLastNameField == null) {
        break missingId;
      }

      id = R.id.card_number_field;
      TextInputEditText cardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberField == null) {
        break missingId;
      }

      id = R.id.card_number_tip;
      TextInputLayout cardNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTip == null) {
        break missingId;
      }

      id = R.id.last_name_tip;
      TextInputLayout lastNameTip = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView; it runs only after all
      // six lookups succeed, so a missing view is reported first.
      return new CardFormViewBinding((CardView) rootView, cardFirstNameField, cardFirstNameTip,
          cardLastNameField, cardNumberField, cardNumberTip, lastNameTip);
    }
    // The message uses the id left by the break; for example, an absent card_number_tip gives a
    // message ending in id/card_number_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
