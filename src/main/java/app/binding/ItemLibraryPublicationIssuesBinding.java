/*
 * Binds a library list row with a RelativeLayout root that holds an included covers layout, a
 * front cover image and two text views. bind resolves the include first and wraps it in
 * EntitlementsByTitleCoversBinding. It then finds the image and the texts in order and builds the
 * object only after all of them are found. Otherwise it throws naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class ItemLibraryPublicationIssuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the nested binding for the included covers view, not the View returned by the lookup.
   */
  @NonNull
  public final EntitlementsByTitleCoversBinding entitlementsByTitleCoversId;

  @NonNull
  public final ImageView ivCoverFront;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  private ItemLibraryPublicationIssuesBinding(@NonNull RelativeLayout rootView,
      @NonNull EntitlementsByTitleCoversBinding entitlementsByTitleCoversId,
      @NonNull ImageView ivCoverFront, @NonNull TextView tvIssueName,
      @NonNull TextView tvPublicationName) {
    this.rootView = rootView;
    this.entitlementsByTitleCoversId = entitlementsByTitleCoversId;
    this.ivCoverFront = ivCoverFront;
    this.tvIssueName = tvIssueName;
    this.tvPublicationName = tvPublicationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryPublicationIssuesBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // Uses a null parent and no attaching, which leaves placing the root up to the caller.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemLibraryPublicationIssuesBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true the view is added below,
    // and a null parent then throws at addView.
    View root = layoutInflater.inflate(R.layout.item_library_publication_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryPublicationIssuesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The include is looked up first, so if it and tv_issue_name are both absent, the message
      // names entitlements_by_title_covers_id.
      id = R.id.entitlements_by_title_covers_id;
      View entitlementsByTitleCoversId = ViewBindings.findChildViewById(rootView, id);
      if (entitlementsByTitleCoversId == null) {
        break missingId;
      }
      // The nested bind runs before iv_cover_front and the text views are checked.
      EntitlementsByTitleCoversBinding binding_entitlementsByTitleCoversId = EntitlementsByTitleCoversBinding.bind(entitlementsByTitleCoversId);

      id = R.id.iv_cover_front;
      ImageView ivCoverFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverFront == null) {
        break missingId;
      }

      id = R.id.tv_issue_name;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tv_publication_name;
      TextView tvPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicationName == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed and throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemLibraryPublicationIssuesBinding((RelativeLayout) rootView,
          binding_entitlementsByTitleCoversId, ivCoverFront, tvIssueName, tvPublicationName);
    }
    // getResourceName turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
