/*
 * Binds a sign-up layout rooted at a ConstraintLayout that offers an email option and an
 * account-id option, each with an indicator image, title and subtitle texts and an edit text, plus
 * a next button, a RecyclerView of extra options and further text views. inflate builds the tree
 * and hands it to bind, which checks twelve ids in order and throws a NullPointerException naming
 * the first one absent. The fragmentPartialSignupTitle field is not looked up; it is the root view
 * itself, so it and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PartialSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPartialNext;

  @NonNull
  public final EditText etPartialAccountId;

  @NonNull
  public final EditText etPartialEmail;

  @NonNull
  public final ImageView fragmentPartialSignupAccountidOptionIndicator;

  @NonNull
  public final TextView fragmentPartialSignupAccountidOptionSubtitle;

  @NonNull
  public final ImageView fragmentPartialSignupEmailOptionIndicator;

  @NonNull
  public final TextView fragmentPartialSignupEmailOptionSubtitle;

  @NonNull
  public final TextView fragmentPartialSignupEmailOptionTitle;

  @NonNull
  public final RecyclerView fragmentPartialSignupExtraOptions;

  @NonNull
  public final TextView fragmentPartialSignupOptionAccounidTitle;

  @NonNull
  public final TextView fragmentPartialSignupSubtitle;

  @NonNull
  public final ConstraintLayout fragmentPartialSignupTitle;

  @NonNull
  public final TextView textView2;

  private PartialSignupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPartialNext,
      @NonNull EditText etPartialAccountId, @NonNull EditText etPartialEmail,
      @NonNull ImageView fragmentPartialSignupAccountidOptionIndicator,
      @NonNull TextView fragmentPartialSignupAccountidOptionSubtitle,
      @NonNull ImageView fragmentPartialSignupEmailOptionIndicator,
      @NonNull TextView fragmentPartialSignupEmailOptionSubtitle,
      @NonNull TextView fragmentPartialSignupEmailOptionTitle,
      @NonNull RecyclerView fragmentPartialSignupExtraOptions,
      @NonNull TextView fragmentPartialSignupOptionAccounidTitle,
      @NonNull TextView fragmentPartialSignupSubtitle,
      @NonNull ConstraintLayout fragmentPartialSignupTitle, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnPartialNext = btnPartialNext;
    this.etPartialAccountId = etPartialAccountId;
    this.etPartialEmail = etPartialEmail;
    this.fragmentPartialSignupAccountidOptionIndicator = fragmentPartialSignupAccountidOptionIndicator;
    this.fragmentPartialSignupAccountidOptionSubtitle = fragmentPartialSignupAccountidOptionSubtitle;
    this.fragmentPartialSignupEmailOptionIndicator = fragmentPartialSignupEmailOptionIndicator;
    this.fragmentPartialSignupEmailOptionSubtitle = fragmentPartialSignupEmailOptionSubtitle;
    this.fragmentPartialSignupEmailOptionTitle = fragmentPartialSignupEmailOptionTitle;
    this.fragmentPartialSignupExtraOptions = fragmentPartialSignupExtraOptions;
    this.fragmentPartialSignupOptionAccounidTitle = fragmentPartialSignupOptionAccounidTitle;
    this.fragmentPartialSignupSubtitle = fragmentPartialSignupSubtitle;
    this.fragmentPartialSignupTitle = fragmentPartialSignupTitle;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built detached with no parent layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root for bind, while parent,
    // when given, supplies layout params.
    View root = inflater.inflate(R.layout.fragment_partial_signup, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure breaks out, so later views are not
      // searched at all.
      id = R.id.btn_partial_next;
      Button btnPartialNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPartialNext == null) {
        break missingId;
      }

      id = R.id.et_partial_account_id;
      // A view with this id but another type throws ClassCastException at this assignment, because
      // the lookup result is cast to the declared type.
      EditText etPartialAccountId = ViewBindings.findChildViewById(rootView, id);
      if (etPartialAccountId == null) {
        break missingId;
      }

      id = R.id.et_partial_email;
      EditText etPartialEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPartialEmail == null) {
        break missingId;
      }

      id = R.id.fragment_partial_signup_accountid_option_indicator;
      ImageView fragmentPartialSignupAccountidOptionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartialSignupAccountidOptionIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_partial_signup_accountid_option_subtitle;
      TextView fragmentPartialSignupAccountidOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartialSignupAccountidOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_partial_signup_email_option_indicator;
      ImageView fragmentPartialSignupEmailOptionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartialSignupEmailOptionIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_partial_signup_email_option_subtitle;
      TextView fragmentPartialSignupEmailOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartialSignupEmailOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_partial_signup_email_option_title;
      TextView fragmentPartialSignupEmailOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartialSignupEmailOptionTitle == null) {
        break missingId;
      }

      id = R.id.fragment_partial_signup_extra_options;
      // The RecyclerView is only found here; this binding sets no adapter or layout manager on it.
      RecyclerView fragmentPartialSignupExtraOptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartialSignupExtraOptions == null) {
        break missingId;
      }

      id = R.id.fragment_partial_signup_option_accounid_title;
      TextView fragmentPartialSignupOptionAccounidTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartialSignupOptionAccounidTitle == null) {
        break missingId;
      }

      id = R.id.fragment_partial_signup_subtitle;
      TextView fragmentPartialSignupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPartialSignupSubtitle == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a ConstraintLayout passes the first
      // eleven checks, then throws ClassCastException here, so a missing textView2 on such a root
      // is never reported.
      ConstraintLayout fragmentPartialSignupTitle = (ConstraintLayout) rootView;

      id = R.id.textView2;
      // textView2 is the twelfth and last required lookup; only after it does the constructor run.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast already proved it is a ConstraintLayout, so
      // this one cannot fail.
      return new PartialSignupBinding((ConstraintLayout) rootView, btnPartialNext, etPartialAccountId,
          etPartialEmail, fragmentPartialSignupAccountidOptionIndicator,
          fragmentPartialSignupAccountidOptionSubtitle, fragmentPartialSignupEmailOptionIndicator,
          fragmentPartialSignupEmailOptionSubtitle, fragmentPartialSignupEmailOptionTitle,
          fragmentPartialSignupExtraOptions, fragmentPartialSignupOptionAccounidTitle,
          fragmentPartialSignupSubtitle, fragmentPartialSignupTitle, textView2);
    }
    // For example, if both et_partial_email and textView2 are absent, the message names
    // et_partial_email, the third id checked, and textView2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
