/*
 * Binds the purchase cart layout: title and subtitle text, order price, VAT and total text, and a
 * coupon area with add, applied and delete views. inflate builds the view and may add it to a
 * parent, then bind looks up every one of the fourteen children by id in a fixed order before the
 * constructor runs. The constructor only stores the references, so every field is non-null once a
 * binding exists. If any lookup returns null, no binding is created and a NullPointerException
 * names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PurchaseCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is not among the fourteen looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCoupon;

  @NonNull
  public final TextView couponApplied;

  /**
   * Typed as a LinearLayout, so the layout must declare coupon_applied_container as one, or the
   * typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout couponAppliedContainer;

  @NonNull
  public final TextView couponAppliedTotal;

  @NonNull
  public final TextView couponCodeAppliedTitle;

  @NonNull
  public final ImageView deleteCoupon;

  /**
   * Typed as ImageView despite its prefix; the layout element with this id must be an image view
   * for the lookup to succeed.
   */
  @NonNull
  public final ImageView tvAycrBrand;

  @NonNull
  public final TextView tvAycrDesc;

  @NonNull
  public final TextView tvCartSubtitle;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatLabel;

  /**
   * Private, so instances come only from bind, which guarantees that each argument was found.
   */
  private PurchaseCartBinding(@NonNull LinearLayout rootView, @NonNull TextView addCoupon,
      @NonNull TextView couponApplied, @NonNull LinearLayout couponAppliedContainer,
      @NonNull TextView couponAppliedTotal, @NonNull TextView couponCodeAppliedTitle,
      @NonNull ImageView deleteCoupon, @NonNull ImageView tvAycrBrand,
      @NonNull TextView tvAycrDesc, @NonNull TextView tvCartSubtitle,
      @NonNull TextView tvCartTitle, @NonNull TextView tvOrderPrice, @NonNull TextView tvTotal,
      @NonNull TextView tvVat, @NonNull TextView tvVatLabel) {
    this.rootView = rootView;
    this.addCoupon = addCoupon;
    this.couponApplied = couponApplied;
    this.couponAppliedContainer = couponAppliedContainer;
    this.couponAppliedTotal = couponAppliedTotal;
    this.couponCodeAppliedTitle = couponCodeAppliedTitle;
    this.deleteCoupon = deleteCoupon;
    this.tvAycrBrand = tvAycrBrand;
    this.tvAycrDesc = tvAycrDesc;
    this.tvCartSubtitle = tvCartSubtitle;
    this.tvCartTitle = tvCartTitle;
    this.tvOrderPrice = tvOrderPrice;
    this.tvTotal = tvTotal;
    this.tvVat = tvVat;
    this.tvVatLabel = tvVatLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the parent for layout params but always starts detached; addView runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.purchase_cart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCartBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The fourteen lookups follow field order, add_coupon through tv_vat_label; each sets id
    // before searching, so a break leaves id at the first view that was null, and the later
    // lookups never run.
    missingId: {
      id = R.id.add_coupon;
      TextView addCoupon = ViewBindings.findChildViewById(rootView, id);
      if (addCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_applied;
      TextView couponApplied = ViewBindings.findChildViewById(rootView, id);
      if (couponApplied == null) {
        break missingId;
      }

      id = R.id.coupon_applied_container;
      // Each lookup's result is cast to the declared field type, so a view with the right id but
      // the wrong class fails with ClassCastException rather than the missing-view message.
      LinearLayout couponAppliedContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedContainer == null) {
        break missingId;
      }

      id = R.id.coupon_applied_total;
      TextView couponAppliedTotal = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedTotal == null) {
        break missingId;
      }

      id = R.id.coupon_code_applied_title;
      TextView couponCodeAppliedTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeAppliedTitle == null) {
        break missingId;
      }

      id = R.id.delete_coupon;
      ImageView deleteCoupon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCoupon == null) {
        break missingId;
      }

      id = R.id.tv_aycr_brand;
      ImageView tvAycrBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvAycrBrand == null) {
        break missingId;
      }

      id = R.id.tv_aycr_desc;
      TextView tvAycrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAycrDesc == null) {
        break missingId;
      }

      id = R.id.tv_cart_subtitle;
      TextView tvCartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tv_vat_label;
      TextView tvVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVatLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all children were found.
      return new PurchaseCartBinding((LinearLayout) rootView, addCoupon, couponApplied,
          couponAppliedContainer, couponAppliedTotal, couponCodeAppliedTitle, deleteCoupon,
          tvAycrBrand, tvAycrDesc, tvCartSubtitle, tvCartTitle, tvOrderPrice, tvTotal, tvVat,
          tvVatLabel);
    }
    // Only a break reaches this point, so id names the missing view, e.g. tv_vat when every view
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
