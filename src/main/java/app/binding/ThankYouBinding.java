/*
 * Binds a thank-you layout with a RelativeLayout root holding an included app bar, two message
 * texts and an explore button. inflate builds the tree and hands it to bind, which checks four ids
 * in order and throws a NullPointerException naming the first one not found. The toolbar view is
 * wrapped in its own nested AppBarBinding, and activityThankYou is the root itself rather than a
 * looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

import app.binding.AppBarBinding;

public final class ThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityThankYou;

  @NonNull
  public final AppBarBinding toolbarThankYou;

  @NonNull
  public final TextView tvReadyMessage;

  @NonNull
  public final TextView tvWelcomeMessage;

  @NonNull
  public final Button tyExploreButton;

  private ThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityThankYou, @NonNull AppBarBinding toolbarThankYou,
      @NonNull TextView tvReadyMessage, @NonNull TextView tvWelcomeMessage,
      @NonNull Button tyExploreButton) {
    this.rootView = rootView;
    this.activityThankYou = activityThankYou;
    this.toolbarThankYou = toolbarThankYou;
    this.tvReadyMessage = tvReadyMessage;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.tyExploreButton = tyExploreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bundle_thank_you, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout activityThankYou = (RelativeLayout) rootView;

      id = R.id.toolbar_thank_you;
      View toolbarThankYou = ViewBindings.findChildViewById(rootView, id);
      if (toolbarThankYou == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises stops this
      // method before tv_ready_message is checked.
      AppBarBinding binding_toolbarThankYou = AppBarBinding.bind(toolbarThankYou);

      id = R.id.tv_ready_message;
      TextView tvReadyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyMessage == null) {
        break missingId;
      }

      id = R.id.tv_welcome_message;
      TextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.ty_explore_button;
      Button tyExploreButton = ViewBindings.findChildViewById(rootView, id);
      if (tyExploreButton == null) {
        break missingId;
      }

      return new ThankYouBinding((RelativeLayout) rootView, activityThankYou,
          binding_toolbarThankYou, tvReadyMessage, tvWelcomeMessage, tyExploreButton);
    }
    // For example, with tv_welcome_message and ty_explore_button both missing, the message names
    // tv_welcome_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
