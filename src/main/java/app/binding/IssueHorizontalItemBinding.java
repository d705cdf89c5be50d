/*
 * Binds an issue_recycler_item_horizontal item: a MaterialCardView root that is itself exposed as
 * issueCard, holding a cover ImageView and two name TextViews. Both inflate overloads create the
 * view tree and call bind. bind confirms that the three children exist and builds the binding. Any
 * absent child aborts with a NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.horticulture.magazine.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IssueHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * issueCard is the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final MaterialCardView issueCard;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  private IssueHorizontalItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView issueCard, @NonNull ImageView ivCover,
      @NonNull TextView tvIssueName, @NonNull TextView tvPublicationName) {
    this.rootView = rootView;
    this.issueCard = issueCard;
    this.ivCover = ivCover;
    this.tvIssueName = tvIssueName;
    this.tvPublicationName = tvPublicationName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the layout root as its return value; addView attaches it only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.issue_recycler_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueHorizontalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before its null check. For example, if tv_issue_name is missing, the
    // cover is found, id becomes R.id.tv_issue_name, and the exception reports that name.
    missingId: {
      // The root is cast before any lookup. A root of another class therefore throws
      // ClassCastException while id is still unset, and that path never reaches the exception
      // below, which needs id.
      MaterialCardView issueCard = (MaterialCardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      return new IssueHorizontalItemBinding((MaterialCardView) rootView, issueCard, ivCover,
          tvIssueName, tvPublicationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
