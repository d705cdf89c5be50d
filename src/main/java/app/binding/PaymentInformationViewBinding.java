/*
 * Binds the payment_information_view layout, a TableLayout root with six bound rows and nine bound
 * text views. inflate builds the hierarchy and calls bind, which finds the rows and then the text
 * views by id in a fixed order, throwing at the first one absent. The root itself is exposed
 * twice, through getRoot and through tlPaymentInfo, with no lookup for the latter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PaymentInformationViewBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Rows are bound as TableRow; a view of another type under one of these ids throws
   * ClassCastException at the assignment, not the missing-view error.
   */
  @NonNull
  public final TableRow billingInfoTitle;

  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TableRow rowState;

  @NonNull
  public final TableRow secondRow;

  @NonNull
  public final TableRow separatorRow;

  @NonNull
  public final TableRow titleRow;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final TableLayout tlPaymentInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFirstRowItem;

  @NonNull
  public final TextView tvFirstRowLabel;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvSecondRowItem;

  @NonNull
  public final TextView tvSecondRowLabel;

  @NonNull
  public final TextView tvState;

  /**
   * Private; the only caller is bind, which passes the root twice, as rootView and as
   * tlPaymentInfo.
   */
  private PaymentInformationViewBinding(@NonNull TableLayout rootView,
      @NonNull TableRow billingInfoTitle, @NonNull TableRow firstRow, @NonNull TableRow rowState,
      @NonNull TableRow secondRow, @NonNull TableRow separatorRow, @NonNull TableRow titleRow,
      @NonNull TableLayout tlPaymentInfo, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvCountry, @NonNull TextView tvFirstRowItem,
      @NonNull TextView tvFirstRowLabel, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvSecondRowItem, @NonNull TextView tvSecondRowLabel,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.billingInfoTitle = billingInfoTitle;
    this.firstRow = firstRow;
    this.rowState = rowState;
    this.secondRow = secondRow;
    this.separatorRow = separatorRow;
    this.titleRow = titleRow;
    this.tlPaymentInfo = tlPaymentInfo;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvFirstRowItem = tvFirstRowItem;
    this.tvFirstRowLabel = tvFirstRowLabel;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvSecondRowItem = tvSecondRowItem;
    this.tvSecondRowLabel = tvSecondRowLabel;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentInformationViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Rows are checked before text views, so a layout missing both title_row and tv_city reports
      // title_row.
      id = R.id.billing_info_title;
      TableRow billingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoTitle == null) {
        break missingId;
      }

      id = R.id.first_row;
      TableRow firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.row_state;
      TableRow rowState = ViewBindings.findChildViewById(rootView, id);
      if (rowState == null) {
        break missingId;
      }

      id = R.id.second_row;
      TableRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.separator_row;
      TableRow separatorRow = ViewBindings.findChildViewById(rootView, id);
      if (separatorRow == null) {
        break missingId;
      }

      id = R.id.title_row;
      TableRow titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      // No lookup and no id change, because findChildViewById skips the root, so the root is taken
      // directly. If it is not a TableLayout, ClassCastException is thrown here, before any text
      // view is checked, so a missing tv_address would then go unreported.
      TableLayout tlPaymentInfo = (TableLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_first_row_item;
      TextView tvFirstRowItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRowItem == null) {
        break missingId;
      }

      id = R.id.tv_first_row_label;
      TextView tvFirstRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRowLabel == null) {
        break missingId;
      }

      // Reaching this lookup means all six rows and the five earlier text views were found.
      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_second_row_item;
      TextView tvSecondRowItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRowItem == null) {
        break missingId;
      }

      id = R.id.tv_second_row_label;
      TextView tvSecondRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRowLabel == null) {
        break missingId;
      }

      // Final lookup; once tv_state is found, every required view exists.
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // This root cast repeats the one already made for tlPaymentInfo, so it cannot fail at this
      // point.
      return new PaymentInformationViewBinding((TableLayout) rootView, billingInfoTitle, firstRow,
          rowState, secondRow, separatorRow, titleRow, tlPaymentInfo, tvAddress, tvCity, tvCountry,
          tvFirstRowItem, tvFirstRowLabel, tvPaymentMethod, tvSecondRowItem, tvSecondRowLabel,
          tvState);
    }
    // id names the last lookup attempted; since tlPaymentInfo is never looked up, no failure can
    // name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
