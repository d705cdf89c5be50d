/*
 * Binds the dialog_fragment_subscription_options layout, a ScrollView root holding a title, info
 * texts, a RecyclerView of options, a separator, and terms and privacy links. inflate creates the
 * layout and passes its root to bind. bind looks up nine children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The private constructor sets every
 * field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class SubscriptionOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autorenewalDisclaimer;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final RecyclerView rvSubscriptionOptions;

  /**
   * Same object as the root, obtained by casting rather than by lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View separatorRow;

  @NonNull
  public final TextView subscriptionInfo;

  @NonNull
  public final TextView subscriptionInfo2;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView termsSeparator;

  private SubscriptionOptionsDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView autorenewalDisclaimer, @NonNull TextView privacyPolicyLink,
      @NonNull RecyclerView rvSubscriptionOptions, @NonNull ScrollView scrollView,
      @NonNull View separatorRow, @NonNull TextView subscriptionInfo,
      @NonNull TextView subscriptionInfo2, @NonNull TextView subscriptionTitle,
      @NonNull TextView termsLink, @NonNull TextView termsSeparator) {
    this.rootView = rootView;
    this.autorenewalDisclaimer = autorenewalDisclaimer;
    this.privacyPolicyLink = privacyPolicyLink;
    this.rvSubscriptionOptions = rvSubscriptionOptions;
    this.scrollView = scrollView;
    this.separatorRow = separatorRow;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionInfo2 = subscriptionInfo2;
    this.subscriptionTitle = subscriptionTitle;
    this.termsLink = termsLink;
    this.termsSeparator = termsSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_subscription_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOptionsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both privacy_policy_link and terms_link are
      // missing, only privacy_policy_link appears in the message.
      id = R.id.autorenewal_disclaimer;
      TextView autorenewalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (autorenewalDisclaimer == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.rv_subscription_options;
      RecyclerView rvSubscriptionOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionOptions == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after three lookups have
      // already succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.separator_row;
      View separatorRow = ViewBindings.findChildViewById(rootView, id);
      if (separatorRow == null) {
        break missingId;
      }

      id = R.id.subscription_info;
      TextView subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.subscription_info_2;
      TextView subscriptionInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo2 == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.terms_link;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      id = R.id.terms_separator;
      TextView termsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (termsSeparator == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as scrollView.
      return new SubscriptionOptionsDialogBinding((ScrollView) rootView, autorenewalDisclaimer,
          privacyPolicyLink, rvSubscriptionOptions, scrollView, separatorRow, subscriptionInfo,
          subscriptionInfo2, subscriptionTitle, termsLink, termsSeparator);
    }
    // Reached only through a break. getResourceName gives the missing id in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
