/*
 * Holds typed references to the views of the add-payment-method screen, so callers don't repeat id
 * lookups. Both inflate overloads create the layout and pass its root to bind, and bind can also
 * be called directly on a tree that is already inflated. bind finds each required view in a fixed
 * order and wraps four sub-layouts in their own binding types. It builds the instance only when
 * every lookup succeeds, and the first null result becomes a NullPointerException that names that
 * resource. The ids come from three different resource classes, so the layout must contain views
 * registered under each of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

import app.binding.AppBarBinding;

public final class ActivityAddPaymentMethodBinding implements ViewBinding {
  /**
   * Same object as activityPaymentInfoRoot: bind stores the root under both names, and getRoot
   * returns this one.
   */
  private final CoordinatorLayout rootView;

  public final CoordinatorLayout activityPaymentInfoRoot;

  /**
   * Nested binding for the app bar sub-layout; the app bar's own views are reached through it, not
   * through fields here.
   */
  public final AppBarBinding appBar;

  public final LinearLayout billingInfoFormContainer;

  public final BillingInfoFormViewBinding billingInfoFormViewId;

  public final RelativeLayout billingInfoRl;

  public final LinearLayout cardFormContainer;

  public final CardFormViewBinding cardFormViewId;

  public final LinearLayout cardHeaderContainer;

  public final RelativeLayout creditCardRl;

  public final CardView mainContent;

  public final LinearLayout paymentInfoFooter;

  public final LinearLayout paypalFormContainer;

  public final PaypalFormViewBinding paypalFormViewId;

  public final RelativeLayout paypalHeaderContainer;

  public final RelativeLayout paypalRl;

  public final ProgressBar progressBar;

  public final RadioButton radioCards;

  public final RadioButton radioPaypal;

  public final ScrollView scrollView;

  public final TextView tvBillingTitle;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and bind calls it only after each view argument has
   * passed its null check.
   */
  private ActivityAddPaymentMethodBinding(CoordinatorLayout rootView,
      CoordinatorLayout activityPaymentInfoRoot, AppBarBinding appBar,
      LinearLayout billingInfoFormContainer,
      BillingInfoFormViewBinding billingInfoFormViewId,
      RelativeLayout billingInfoRl, LinearLayout cardFormContainer,
      CardFormViewBinding cardFormViewId, LinearLayout cardHeaderContainer,
      RelativeLayout creditCardRl, CardView mainContent,
      LinearLayout paymentInfoFooter, LinearLayout paypalFormContainer,
      PaypalFormViewBinding paypalFormViewId,
      RelativeLayout paypalHeaderContainer, RelativeLayout paypalRl,
      ProgressBar progressBar, RadioButton radioCards,
      RadioButton radioPaypal, ScrollView scrollView,
      TextView tvBillingTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.activityPaymentInfoRoot = activityPaymentInfoRoot;
    this.appBar = appBar;
    this.billingInfoFormContainer = billingInfoFormContainer;
    this.billingInfoFormViewId = billingInfoFormViewId;
    this.billingInfoRl = billingInfoRl;
    this.cardFormContainer = cardFormContainer;
    this.cardFormViewId = cardFormViewId;
    this.cardHeaderContainer = cardHeaderContainer;
    this.creditCardRl = creditCardRl;
    this.mainContent = mainContent;
    this.paymentInfoFooter = paymentInfoFooter;
    this.paypalFormContainer = paypalFormContainer;
    this.paypalFormViewId = paypalFormViewId;
    this.paypalHeaderContainer = paypalHeaderContainer;
    this.paypalRl = paypalRl;
    this.progressBar = progressBar;
    this.radioCards = radioCards;
    this.radioPaypal = radioPaypal;
    this.scrollView = scrollView;
    this.tvBillingTitle = tvBillingTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and layout params declared on the XML
   * root are not applied; the caller must add getRoot() to a view tree.
   */
  public static ActivityAddPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the actual attach is left to the step below.
    View root = inflater.inflate(com.horticulture.magazine.R.layout.activity_add_payment_method,
        parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddPaymentMethodBinding bind(View rootView) {
    int id;
    // Each missing view breaks out of this labeled block while id still holds that view's id, so
    // the code after the block knows which lookup failed. Reaching the return inside the block
    // means every lookup succeeded. Example: if every view exists except radio_paypal, id equals
    // R.id.radio_paypal at the break, and the message ends in ":id/radio_paypal".
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException instead of the missing-id message.
      CoordinatorLayout activityPaymentInfoRoot = (CoordinatorLayout) rootView;

      // The app bar id comes from the SDK's resources
      id = R.id.app_bar;
      // findChildViewById searches below the root, not the root itself, and returns null rather
      // than throwing when nothing matches.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The wrapping runs right after the null check, so the nested binding is built only on a
      // view that exists.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // id is set before each lookup to keep the error message accurate. Only the first failure is
      // reported, so reordering these pairs changes which view is named when several are missing.
      id = com.horticulture.magazine.R.id.billing_info_form_container;
      LinearLayout billingInfoFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoFormContainer == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.billing_info_form_view_id;
      View billingInfoFormViewId = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoFormViewId == null) {
        break missingId;
      }
      BillingInfoFormViewBinding binding_billingInfoFormViewId = BillingInfoFormViewBinding.bind(billingInfoFormViewId);

      id = com.horticulture.magazine.R.id.billing_info_rl;
      RelativeLayout billingInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoRl == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.card_form_container;
      LinearLayout cardFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormContainer == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.card_form_view_id;
      View cardFormViewId = ViewBindings.findChildViewById(rootView, id);
      if (cardFormViewId == null) {
        break missingId;
      }
      CardFormViewBinding binding_cardFormViewId = CardFormViewBinding.bind(cardFormViewId);

      id = com.horticulture.magazine.R.id.card_header_container;
      LinearLayout cardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderContainer == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.credit_card_rl;
      RelativeLayout creditCardRl = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRl == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.main_content;
      CardView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.payment_info_footer;
      LinearLayout paymentInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoFooter == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.paypal_form_container;
      LinearLayout paypalFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalFormContainer == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.paypal_form_view_id;
      View paypalFormViewId = ViewBindings.findChildViewById(rootView, id);
      if (paypalFormViewId == null) {
        break missingId;
      }
      PaypalFormViewBinding binding_paypalFormViewId = PaypalFormViewBinding.bind(paypalFormViewId);

      id = com.horticulture.magazine.R.id.paypal_header_container;
      RelativeLayout paypalHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (paypalHeaderContainer == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.paypal_rl;
      RelativeLayout paypalRl = ViewBindings.findChildViewById(rootView, id);
      if (paypalRl == null) {
        break missingId;
      }

      // This id is read from yet another resource class, so the progress bar must carry that
      // class's id.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.radio_cards;
      RadioButton radioCards = ViewBindings.findChildViewById(rootView, id);
      if (radioCards == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.radio_paypal;
      RadioButton radioPaypal = ViewBindings.findChildViewById(rootView, id);
      if (radioPaypal == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.tv_billing_title;
      TextView tvBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingTitle == null) {
        break missingId;
      }

      id = com.horticulture.magazine.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object already held in
      // activityPaymentInfoRoot.
      return new ActivityAddPaymentMethodBinding((CoordinatorLayout) rootView,
          activityPaymentInfoRoot, binding_appBar, billingInfoFormContainer,
          binding_billingInfoFormViewId, billingInfoRl, cardFormContainer, binding_cardFormViewId,
          cardHeaderContainer, creditCardRl, mainContent, paymentInfoFooter, paypalFormContainer,
          binding_paypalFormViewId, paypalHeaderContainer, paypalRl, progressBar, radioCards,
          radioPaypal, scrollView, tvBillingTitle, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a plain NullPointerException, so any caller that handles it
    // must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
