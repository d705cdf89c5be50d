/*
 * Binds the sign-in form, whose root is a ScrollView. It exposes the email and password fields
 * with their TextInputLayout wrappers, the sign-in and forgot buttons, the title and its
 * container, a close image and a list of extra auth options. Callers get it from inflate or call
 * bind on an existing tree. bind resolves all ten children by id in a fixed order and throws on
 * the first one missing, so every view field of a constructed binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.horticulture.magazine.R;

public final class FragmentSigninFormBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView closeButton;

  /**
   * Each field and its wrapper are found by separate ids, so both must exist in the layout even if
   * a caller only uses one.
   */
  public final EditText emailField;

  public final TextInputLayout emailTip;

  public final TextView forgotButton;

  /**
   * Only located here: this class sets no adapter or layout manager, so the caller supplies both
   * before the list can show items.
   */
  public final RecyclerView fragmentSigninFormExtraAuthOptionsRv;

  public final EditText passwordField;

  public final TextInputLayout passwordTip;

  public final Button signInButton;

  public final TextView signInTitle;

  public final RelativeLayout titleContainer;

  private FragmentSigninFormBinding(ScrollView rootView, ImageView closeButton,
      EditText emailField, TextInputLayout emailTip,
      TextView forgotButton, RecyclerView fragmentSigninFormExtraAuthOptionsRv,
      EditText passwordField, TextInputLayout passwordTip,
      Button signInButton, TextView signInTitle,
      RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailField = emailField;
    this.emailTip = emailTip;
    this.forgotButton = forgotButton;
    this.fragmentSigninFormExtraAuthOptionsRv = fragmentSigninFormExtraAuthOptionsRv;
    this.passwordField = passwordField;
    this.passwordTip = passwordTip;
    this.signInButton = signInButton;
    this.signInTitle = signInTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentSigninFormBinding bind(View rootView) {
    int id;
    // Ten lookups run in the order below. For example, if password_field is missing, the five
    // lookups before it succeed, id holds password_field, and the message names it without
    // checking the three after it.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.forgot_button;
      TextView forgotButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotButton == null) {
        break missingId;
      }

      id = R.id.fragment_signin_form_extra_auth_options_rv;
      RecyclerView fragmentSigninFormExtraAuthOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSigninFormExtraAuthOptionsRv == null) {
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

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type fails with a ClassCastException
      // here.
      return new FragmentSigninFormBinding((ScrollView) rootView, closeButton, emailField, emailTip,
          forgotButton, fragmentSigninFormExtraAuthOptionsRv, passwordField, passwordTip,
          signInButton, signInTitle, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids fails at bind time with the resource name. The failure
    // does not wait until the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentSigninFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSigninFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus a manual addView lets the parent shape layout params while bind
    // still gets the form's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signin_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
