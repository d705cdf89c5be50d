/*
 * Binds a relative layout holding nine cover images: eight named deeper and one named middle. bind
 * looks them up in a fixed order, from the first deeper image through the eighth and then the
 * middle one. It builds the binding only when all nine exist and otherwise throws, naming the
 * first absent id. Both inflate overloads end in bind, so they fail the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class EntitlementsByTitleCoversBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the nine images is a required field with no optional variant, so a layout lacking any
   * one of them cannot be bound at all.
   */
  @NonNull
  public final ImageView ivCoverDeeper;

  @NonNull
  public final ImageView ivCoverDeeper2;

  @NonNull
  public final ImageView ivCoverDeeper3;

  @NonNull
  public final ImageView ivCoverDeeper4;

  @NonNull
  public final ImageView ivCoverDeeper5;

  @NonNull
  public final ImageView ivCoverDeeper6;

  @NonNull
  public final ImageView ivCoverDeeper7;

  @NonNull
  public final ImageView ivCoverDeeper8;

  @NonNull
  public final ImageView ivCoverMiddle;

  /**
   * Private. The argument order matches the lookup order in bind, deeper images first and middle
   * last.
   */
  private EntitlementsByTitleCoversBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverDeeper, @NonNull ImageView ivCoverDeeper2,
      @NonNull ImageView ivCoverDeeper3, @NonNull ImageView ivCoverDeeper4,
      @NonNull ImageView ivCoverDeeper5, @NonNull ImageView ivCoverDeeper6,
      @NonNull ImageView ivCoverDeeper7, @NonNull ImageView ivCoverDeeper8,
      @NonNull ImageView ivCoverMiddle) {
    this.rootView = rootView;
    this.ivCoverDeeper = ivCoverDeeper;
    this.ivCoverDeeper2 = ivCoverDeeper2;
    this.ivCoverDeeper3 = ivCoverDeeper3;
    this.ivCoverDeeper4 = ivCoverDeeper4;
    this.ivCoverDeeper5 = ivCoverDeeper5;
    this.ivCoverDeeper6 = ivCoverDeeper6;
    this.ivCoverDeeper7 = ivCoverDeeper7;
    this.ivCoverDeeper8 = ivCoverDeeper8;
    this.ivCoverMiddle = ivCoverMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root stays detached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static EntitlementsByTitleCoversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntitlementsByTitleCoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the root. The addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.entitlements_by_title_covers, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntitlementsByTitleCoversBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view is reported by name below.
    int id;
    missingId: {
      // Lookups run from deeper 1 to deeper 8, then middle. That order decides which id the error
      // reports when several are missing. For example, with deeper 3 and middle both absent,
      // deeper 3 is named.
      id = R.id.iv_cover_deeper;
      ImageView ivCoverDeeper = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_2;
      ImageView ivCoverDeeper2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_3;
      ImageView ivCoverDeeper3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper3 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_4;
      ImageView ivCoverDeeper4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper4 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_5;
      ImageView ivCoverDeeper5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper5 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_6;
      ImageView ivCoverDeeper6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper6 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_7;
      ImageView ivCoverDeeper7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper7 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_8;
      ImageView ivCoverDeeper8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper8 == null) {
        break missingId;
      }

      id = R.id.iv_cover_middle;
      // Last lookup. If it fails, id still equals the middle image's id, and that is what the
      // exception message names.
      ImageView ivCoverMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMiddle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException here instead of the missing-view error.
      return new EntitlementsByTitleCoversBinding((RelativeLayout) rootView, ivCoverDeeper,
          ivCoverDeeper2, ivCoverDeeper3, ivCoverDeeper4, ivCoverDeeper5, ivCoverDeeper6,
          ivCoverDeeper7, ivCoverDeeper8, ivCoverMiddle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
