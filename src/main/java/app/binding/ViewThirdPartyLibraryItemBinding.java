/*
 * Binds view_third_party_library_item, a ConstraintLayout root holding two TextViews, one found by
 * the license id and one by the name id. inflate creates the hierarchy and hands the root to bind;
 * bind checks the license view first, then the name view, and throws for the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class ViewThirdPartyLibraryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewThirdPartyLibraryItemLicenseTv;

  @NonNull
  public final TextView viewThirdPartyLibraryItemNameTv;

  /**
   * Private, so bind is the only caller; the arguments arrive in license-then-name order, matching
   * the lookups.
   */
  private ViewThirdPartyLibraryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewThirdPartyLibraryItemLicenseTv,
      @NonNull TextView viewThirdPartyLibraryItemNameTv) {
    this.rootView = rootView;
    this.viewThirdPartyLibraryItemLicenseTv = viewThirdPartyLibraryItemLicenseTv;
    this.viewThirdPartyLibraryItemNameTv = viewThirdPartyLibraryItemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachToParent true adds the root with addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_third_party_library_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThirdPartyLibraryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_third_party_library_item_license_tv;
      // findChildViewById looks only beneath rootView, so a root that is not a ViewGroup fails
      // here and the license id is reported.
      TextView viewThirdPartyLibraryItemLicenseTv = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdPartyLibraryItemLicenseTv == null) {
        break missingId;
      }

      id = R.id.view_third_party_library_item_name_tv;
      TextView viewThirdPartyLibraryItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdPartyLibraryItemNameTv == null) {
        break missingId;
      }

      return new ViewThirdPartyLibraryItemBinding((ConstraintLayout) rootView,
          viewThirdPartyLibraryItemLicenseTv, viewThirdPartyLibraryItemNameTv);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
