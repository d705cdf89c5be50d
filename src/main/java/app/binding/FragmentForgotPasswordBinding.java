/*
 * Binds the forgot-password screen: a header with a back button and title, a description, an email
 * input and a send button. bind looks up seven children under the RelativeLayout root in a fixed
 * order and builds the instance only when all of them exist. The first absent view is reported
 * through a NullPointerException carrying its resource name. The inflate overloads produce the
 * layout and delegate to bind, optionally attaching it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.horticulture.magazine.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView backButton;

  public final TextInputEditText emailField;

  public final TextInputLayout emailTip;

  public final TextView forgotPasswordDescription;

  public final TextView forgotPasswordTitle;

  public final Button sendButton;

  public final RelativeLayout titleContainer;

  private FragmentForgotPasswordBinding(RelativeLayout rootView, ImageView backButton,
      TextInputEditText emailField, TextInputLayout emailTip, TextView forgotPasswordDescription,
      TextView forgotPasswordTitle, Button sendButton, RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailField = emailField;
    this.emailTip = emailTip;
    this.forgotPasswordDescription = forgotPasswordDescription;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.sendButton = sendButton;
    this.titleContainer = titleContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentForgotPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The text field and its TextInputLayout are separate views with separate ids, so either one
      // missing stops binding on its own.
      id = R.id.email_field;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_tip;
      TextInputLayout emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.forgot_password_description;
      TextView forgotPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordDescription == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      TextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // titleContainer is looked up last; if only it is missing, all six earlier lookups succeed
      // and the message ends in ":id/title_container".
      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // raises ClassCastException instead of the missing-view error.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, backButton, emailField,
          emailTip, forgotPasswordDescription, forgotPasswordTitle, sendButton, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the result is detached and layout params declared on the XML root
   * are not applied until the caller adds it somewhere.
   */
  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
