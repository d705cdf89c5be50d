/*
 * Binds the sign-up form: name, account id, email, password and confirm-password fields, each with
 * a TextInputLayout wrapper. It also exposes a marketing opt-out checkbox with its container and
 * description, title, close, terms and create-account controls, and a list of extra auth options.
 * bind resolves twenty-two children by id in a fixed order and throws on the first missing one.
 * The one remaining view field, signupScroll, is the root itself and needs no lookup. A returned
 * binding therefore has all twenty-three view fields set, and they never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.horticulture.magazine.R;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ScrollView. It refers to the same object as
   * signupScroll.
   */
  private final ScrollView rootView;

  public final EditText accountIdField;

  public final TextInputLayout accountIdTip;

  /**
   * The checkbox, its description and their container are three separate lookups, so the layout
   * must keep all three ids.
   */
  public final RelativeLayout checkboxContainer;

  public final TextView checkboxDescription;

  public final ImageView closeButton;

  public final EditText confirmPasswordField;

  public final TextInputLayout confirmPasswordTip;

  public final Button createAccountButton;

  public final EditText emailField;

  public final TextInputLayout emailTip;

  public final EditText firstNameField;

  public final TextInputLayout firstNameTip;

  /**
   * Only found here; the caller must attach an adapter and a layout manager before the list shows
   * anything.
   */
  public final RecyclerView fragmentSignupFormExtraAuthOptionsRv;

  /**
   * The only name-type field typed as TextInputEditText; the other text fields are typed as plain
   * EditText.
   */
  public final TextInputEditText lastNameField;

  public final TextInputLayout lastNameTip;

  public final CheckBox optOutMarketingCheckbox;

  public final EditText passwordField;

  public final TextInputLayout passwordTip;

  public final TextView signUpTitle;

  /**
   * Refers to the same view as rootView, so scrolling through either handle moves the same
   * container.
   */
  public final ScrollView signupScroll;

  public final TextView termsOfServiceButton;

  public final RelativeLayout titleContainer;

  /**
   * Looked up by id like the other children, and distinct from the root scroll view.
   */
  public final RelativeLayout viewContainer;

  private FragmentSignupBinding(ScrollView rootView, EditText accountIdField,
      TextInputLayout accountIdTip, RelativeLayout checkboxContainer,
      TextView checkboxDescription, ImageView closeButton,
      EditText confirmPasswordField, TextInputLayout confirmPasswordTip,
      Button createAccountButton, EditText emailField,
      TextInputLayout emailTip, EditText firstNameField,
      TextInputLayout firstNameTip,
      RecyclerView fragmentSignupFormExtraAuthOptionsRv,
      TextInputEditText lastNameField, TextInputLayout lastNameTip,
      CheckBox optOutMarketingCheckbox, EditText passwordField,
      TextInputLayout passwordTip, TextView signUpTitle,
      ScrollView signupScroll, TextView termsOfServiceButton,
      RelativeLayout titleContainer, RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.accountIdField = accountIdField;
    this.accountIdTip = accountIdTip;
    this.checkboxContainer = checkboxContainer;
    this.checkboxDescription = checkboxDescription;
    this.closeButton = closeButton;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordTip = confirmPasswordTip;
    this.createAccountButton = createAccountButton;
    this.emailField = emailField;
    this.emailTip = emailTip;
    this.firstNameField = firstNameField;
    this.firstNameTip = firstNameTip;
    this.fragmentSignupFormExtraAuthOptionsRv = fragmentSignupFormExtraAuthOptionsRv;
    this.lastNameField = lastNameField;
    this.lastNameTip = lastNameTip;
    this.optOutMarketingCheckbox = optOutMarketingCheckbox;
    this.passwordField = passwordField;
    this.passwordTip = passwordTip;
    this.signUpTitle = signUpTitle;
    this.signupScroll = signupScroll;
    this.termsOfServiceButton = termsOfServiceButton;
    this.titleContainer = titleContainer;
    this.viewContainer = viewContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentSignupBinding bind(View rootView) {
    int id;
    // Lookups run in the order below. If, say, email_tip is absent after the first nine succeed,
    // id holds email_tip and the message names it, and the thirteen lookups after it never run.
    missingId: {
      id = R.id.accountId_field;
      EditText accountIdField = ViewBindings.findChildViewById(rootView, id);
      if (accountIdField == null) {
        break missingId;
      }

      id = R.id.accountId_tip;
      TextInputLayout accountIdTip = ViewBindings.findChildViewById(rootView, id);
      if (accountIdTip == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      RelativeLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_description;
      TextView checkboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDescription == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_password_field;
      EditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_password_tip;
      TextInputLayout confirmPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTip == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_tip;
      TextInputLayout emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.firstName_field;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstName_tip;
      TextInputLayout firstNameTip = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTip == null) {
        break missingId;
      }

      id = R.id.fragment_signup_form_extra_auth_options_rv;
      RecyclerView fragmentSignupFormExtraAuthOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupFormExtraAuthOptionsRv == null) {
        break missingId;
      }

      // The lookup's result is checked against the declared type on assignment. A view of another
      // type at this id would throw ClassCastException here instead of the missing-view error.
      id = R.id.lastName_field;
      TextInputEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastName_tip;
      TextInputLayout lastNameTip = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTip == null) {
        break missingId;
      }

      // A missing opt-out checkbox is treated like any other missing view, so the form cannot bind
      // without it.
      id = R.id.opt_out_marketing_checkbox;
      CheckBox optOutMarketingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (optOutMarketingCheckbox == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_tip;
      TextInputLayout passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      id = R.id.sign_up_title;
      TextView signUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitle == null) {
        break missingId;
      }

      // The root scroll view doubles as the signup scroll container.
      ScrollView signupScroll = (ScrollView) rootView;

      // The root cast just above runs after nineteen successful lookups. If the root is not a
      // ScrollView, the ClassCastException comes there and the last three ids are never checked.
      id = R.id.terms_of_service_button;
      TextView termsOfServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceButton == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.view_container;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // rootView and signupScroll are passed as the same object, so getRoot() and signupScroll
      // always return one view.
      return new FragmentSignupBinding((ScrollView) rootView, accountIdField, accountIdTip,
          checkboxContainer, checkboxDescription, closeButton, confirmPasswordField,
          confirmPasswordTip, createAccountButton, emailField, emailTip, firstNameField,
          firstNameTip, fragmentSignupFormExtraAuthOptionsRv, lastNameField, lastNameTip,
          optOutMarketingCheckbox, passwordField, passwordTip, signUpTitle, signupScroll,
          termsOfServiceButton, titleContainer, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name from getResourceName rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentSignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSignupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so bind receives the form's root and not
    // the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
