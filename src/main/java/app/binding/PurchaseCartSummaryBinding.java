/*
 * Binds a purchase cart summary layout whose root may be any View, holding a cover image, an
 * optional guideline and an included cart view that gets its own nested PurchaseCartBinding.
 * inflate builds the tree and passes it to bind, which requires iv_cover and purchase_cart_view_id
 * and throws a NullPointerException naming the first missing one. purchaseCartSummaryView is the
 * root view itself, not a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PurchaseCartSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Null when the inflated layout has no left_guide, so callers must check before use.
   */
  @Nullable
  public final Guideline leftGuide;

  @NonNull
  public final View purchaseCartSummaryView;

  @NonNull
  public final PurchaseCartBinding purchaseCartViewId;

  private PurchaseCartSummaryBinding(@NonNull View rootView, @NonNull ImageView ivCover,
      @Nullable Guideline leftGuide, @NonNull View purchaseCartSummaryView,
      @NonNull PurchaseCartBinding purchaseCartViewId) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.leftGuide = leftGuide;
    this.purchaseCartSummaryView = purchaseCartSummaryView;
    this.purchaseCartViewId = purchaseCartViewId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_cart_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCartSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Optional: the guideline is not present in every layout variant.
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, R.id.left_guide);

      id = R.id.purchase_cart_view_id;
      View purchaseCartViewId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCartViewId == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which looks up its own children;
      // anything it throws passes out of this method.
      PurchaseCartBinding binding_purchaseCartViewId = PurchaseCartBinding.bind(purchaseCartViewId);

      // rootView is passed twice: once as the root and once as purchaseCartSummaryView.
      return new PurchaseCartSummaryBinding(rootView, ivCover, leftGuide, rootView,
          binding_purchaseCartViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
