/*
 * Binds the coupon loading button layout, which holds a button, a progress bar and an icon, to
 * typed fields. inflate creates the layout and may add it to a parent, then bind looks up all
 * three children by id before the constructor runs. If any child is missing, no binding is built
 * and a NullPointerException names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class CouponLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponAddedIcon;

  @NonNull
  public final Button couponLoadingButton;

  @NonNull
  public final ProgressBar loadingProgress;

  private CouponLoadingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponAddedIcon, @NonNull Button couponLoadingButton,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.couponAddedIcon = couponAddedIcon;
    this.couponLoadingButton = couponLoadingButton;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and then added by hand only when asked; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.coupon_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLoadingButtonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The three lookups go icon, button, progress bar, and the break leaves id at whichever one
    // was null first, so the error message points to that view and skips the checks after it.
    missingId: {
      id = R.id.coupon_added_icon;
      ImageView couponAddedIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponAddedIcon == null) {
        break missingId;
      }

      id = R.id.coupon_loading_button;
      Button couponLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (couponLoadingButton == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException even when all three children were found.
      return new CouponLoadingButtonBinding((ConstraintLayout) rootView, couponAddedIcon,
          couponLoadingButton, loadingProgress);
    }
    // Reached only by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
