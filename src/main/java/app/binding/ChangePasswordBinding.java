/*
 * Binds a change-password layout with a LinearLayout root: a title area, cancel and confirm text
 * views, and three password fields (old, new, confirm), each with a TextInputLayout wrapper.
 * inflate builds the tree and passes it to bind, which checks ten ids in order and throws a
 * NullPointerException naming the first one not found. Most ids come from the app's own R class,
 * one from another package's R class. The authenticationContainer field is not looked up; it is
 * the root view itself, so it and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.google.android.material.textfield.TextInputLayout;
import com.calnovo.baseapplication.base.presentation.custom.PasswordTextInputEditText;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authenticationContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final PasswordTextInputEditText confirmPasswordField;

  @NonNull
  public final TextInputLayout confirmPasswordTip;

  @NonNull
  public final PasswordTextInputEditText newPasswordField;

  @NonNull
  public final TextInputLayout newPasswordTip;

  @NonNull
  public final PasswordTextInputEditText oldPasswordField;

  @NonNull
  public final TextInputLayout oldPasswordTip;

  @NonNull
  public final RelativeLayout titleContainer;

  private ChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authenticationContainer, @NonNull TextView cancelButton,
      @NonNull TextView changePasswordTitle, @NonNull TextView confirmButton,
      @NonNull PasswordTextInputEditText confirmPasswordField,
      @NonNull TextInputLayout confirmPasswordTip,
      @NonNull PasswordTextInputEditText newPasswordField, @NonNull TextInputLayout newPasswordTip,
      @NonNull PasswordTextInputEditText oldPasswordField, @NonNull TextInputLayout oldPasswordTip,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.authenticationContainer = authenticationContainer;
    this.cancelButton = cancelButton;
    this.changePasswordTitle = changePasswordTitle;
    this.confirmButton = confirmButton;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordTip = confirmPasswordTip;
    this.newPasswordField = newPasswordField;
    this.newPasswordTip = newPasswordTip;
    this.oldPasswordField = oldPasswordField;
    this.oldPasswordTip = oldPasswordTip;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and nothing attached, so the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent while
    // keeping it separate until the optional addView below.
    View root = inflater.inflate(com.horticulture.magazine.R.layout.activity_change_password,
        parent, false);
    // parent must be non-null on this path; with attachToParent true and a null parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout authenticationContainer = (LinearLayout) rootView;

      // The short R here and the fully qualified R on later lines name the same imported class.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.change_password_title;
      TextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      // This id is taken from com.calnovo.sdk.R. The view must carry that exact id to be found.
      id = com.calnovo.sdk.R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.confirm_password_field;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // PasswordTextInputEditText throws ClassCastException at this assignment instead of reaching
      // the missing-view error.
      PasswordTextInputEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.confirm_password_tip;
      TextInputLayout confirmPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTip == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.new_password_field;
      PasswordTextInputEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.new_password_tip;
      TextInputLayout newPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTip == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.old_password_field;
      PasswordTextInputEditText oldPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordField == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.old_password_tip;
      TextInputLayout oldPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTip == null) {
        break missingId;
      }

      // Last required id; reaching the return means all ten lookups found a view.
      id = com.horticulture.magazine.R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new ChangePasswordBinding((LinearLayout) rootView, authenticationContainer,
          cancelButton, changePasswordTitle, confirmButton, confirmPasswordField,
          confirmPasswordTip, newPasswordField, newPasswordTip, oldPasswordField, oldPasswordTip,
          titleContainer);
    }
    // If two views are missing, say new_password_tip and title_container, only new_password_tip is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
