/*
 * Binds the nine named children of the read-latest-subscription dialog layout to typed fields. The
 * inflate overloads build the view tree from the layout resource and hand its root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one absent with a
 * NullPointerException naming it. Otherwise it calls the private constructor with the
 * ConstraintLayout root. The guidelines and the separator are required too, so removing any of
 * them from the layout makes binding fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

/**
 * View binding for the dialog_fragment_read_latest_subscription layout.
 */
public final class ReadLatestSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnReadIssue;

  @NonNull
  public final TextView issueName;

  /**
   * Guidelines are required like any other child; bind fails if the layout drops this id.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  /**
   * A plain View, so any view class carrying separator_row is accepted.
   */
  @NonNull
  public final View separatorRow;

  @NonNull
  public final TextView subcriptionTitleText;

  @NonNull
  public final ImageView subscriptionCover;

  @NonNull
  public final TextView subscriptionInfoText;

  /**
   * Same-typed arguments (the two buttons, the two guidelines, three text views) must stay in
   * field order; a swap compiles but crosses the fields.
   */
  private ReadLatestSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackHome, @NonNull Button btnReadIssue, @NonNull TextView issueName,
      @NonNull Guideline leftGuide, @NonNull Guideline rightGuide, @NonNull View separatorRow,
      @NonNull TextView subcriptionTitleText, @NonNull ImageView subscriptionCover,
      @NonNull TextView subscriptionInfoText) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnReadIssue = btnReadIssue;
    this.issueName = issueName;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.separatorRow = separatorRow;
    this.subcriptionTitleText = subcriptionTitleText;
    this.subscriptionCover = subscriptionCover;
    this.subscriptionInfoText = subscriptionInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ReadLatestSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadLatestSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root; with true it would be the
    // parent, which bind would then receive.
    View root = inflater.inflate(R.layout.dialog_fragment_read_latest_subscription, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadLatestSubscriptionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the id that failed.
    missingId: {
      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_read_issue;
      Button btnReadIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnReadIssue == null) {
        break missingId;
      }

      id = R.id.issue_name;
      TextView issueName = ViewBindings.findChildViewById(rootView, id);
      if (issueName == null) {
        break missingId;
      }

      // Ordering matters for the message: if both left_guide and subscription_cover are missing,
      // left_guide is reported because it is looked up first.
      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.separator_row;
      View separatorRow = ViewBindings.findChildViewById(rootView, id);
      if (separatorRow == null) {
        break missingId;
      }

      id = R.id.subcription_title_text;
      TextView subcriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subcriptionTitleText == null) {
        break missingId;
      }

      id = R.id.subscription_cover;
      ImageView subscriptionCover = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCover == null) {
        break missingId;
      }

      id = R.id.subscription_info_text;
      TextView subscriptionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoText == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new ReadLatestSubscriptionBinding((ConstraintLayout) rootView, btnBackHome,
          btnReadIssue, issueName, leftGuide, rightGuide, separatorRow, subcriptionTitleText,
          subscriptionCover, subscriptionInfoText);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
