/*
 * Binds a subscription_option_item row: a ConstraintLayout root, also exposed as
 * subscOptionContainer, holding a Barrier, a plain bottom guide view and TextViews for period,
 * description and price. Both inflate overloads create the row and pass its root to bind. bind
 * checks the children in field order and returns an immutable binding. The first missing id ends
 * binding with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class SubscriptionOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * This field is typed as View, not Guideline, so its lookup accepts any view class with the id.
   */
  @NonNull
  public final View bottomGuide;

  @NonNull
  public final TextView ftPeriod;

  /**
   * subscOptionContainer is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout subscOptionContainer;

  @NonNull
  public final TextView tvSubscriptionDesc;

  @NonNull
  public final TextView tvSubscriptionPrice;

  private SubscriptionOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomGuide, @NonNull TextView ftPeriod,
      @NonNull ConstraintLayout subscOptionContainer, @NonNull TextView tvSubscriptionDesc,
      @NonNull TextView tvSubscriptionPrice) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomGuide = bottomGuide;
    this.ftPeriod = ftPeriod;
    this.subscOptionContainer = subscOptionContainer;
    this.tvSubscriptionDesc = tvSubscriptionDesc;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent, because attaching is a separate addView
    // call. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks here with id naming the absent view. For example, if
    // tv_subscription_desc is missing, the barrier, guide and period are found, the root is cast,
    // and then the exception names tv_subscription_desc.
    missingId: {
      id = R.id.bottom_barrier;
      // The Barrier type is enforced, so a view with this id of another class throws
      // ClassCastException here.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      View bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.ft_period;
      TextView ftPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ftPeriod == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first three children have been found.
      ConstraintLayout subscOptionContainer = (ConstraintLayout) rootView;

      id = R.id.tv_subscription_desc;
      TextView tvSubscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscription_price;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      return new SubscriptionOptionItemBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomGuide, ftPeriod, subscOptionContainer, tvSubscriptionDesc, tvSubscriptionPrice);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
