/*
 * Binds the activity_restore_purchases screen: a ConstraintLayout root, also exposed as container,
 * holding an included app bar, a CalnovoConversionButton, two Guidelines and a message TextView.
 * Both inflate overloads build the view tree and call bind. bind checks each child in turn and
 * wraps the app bar view in its own AppBarBinding. It then either returns the finished binding or
 * throws a NullPointerException naming the first id it could not resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AppBarBinding;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.library.presentation.view.custom.CalnovoConversionButton;

public final class RestorePurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a View; the included app bar's views are reached through
   * it.
   */
  @NonNull
  public final AppBarBinding appBarLayoutToolbar;

  @NonNull
  public final CalnovoConversionButton btnRestorePurchases;

  /**
   * container is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tvMessage;

  private RestorePurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBarLayoutToolbar,
      @NonNull CalnovoConversionButton btnRestorePurchases, @NonNull ConstraintLayout container,
      @NonNull Guideline leftGuide, @NonNull Guideline rightGuide, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.appBarLayoutToolbar = appBarLayoutToolbar;
    this.btnRestorePurchases = btnRestorePurchases;
    this.container = container;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestorePurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestorePurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_restore_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestorePurchasesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before its check, so the first gap decides the message. For example,
    // if right_guide is absent, everything before it is found, id becomes R.id.right_guide, and
    // the exception names it.
    missingId: {
      id = R.id.app_bar_layout_toolbar;
      View appBarLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutToolbar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs as soon as the include is found, so any exception it throws leaves
      // before the button and guides are checked.
      AppBarBinding binding_appBarLayoutToolbar = AppBarBinding.bind(appBarLayoutToolbar);

      id = R.id.btn_restore_purchases;
      CalnovoConversionButton btnRestorePurchases = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchases == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the app bar and button have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // This id comes from com.calnovo.sdk.R, while the other ids in this method come from the
      // app's R class.
      id = com.calnovo.sdk.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new RestorePurchasesBinding((ConstraintLayout) rootView, binding_appBarLayoutToolbar,
          btnRestorePurchases, container, leftGuide, rightGuide, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
