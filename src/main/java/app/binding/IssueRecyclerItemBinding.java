/*
 * Binds a list item whose root is a material card holding a checkable layer, a cover image and two
 * text labels. bind reuses the root as the issueCard field and wraps the included checkable layer
 * in its own binding. It then requires the cover and both labels, throwing with the first missing
 * id's name. inflate builds the card and feeds it into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.horticulture.magazine.R;

public final class IssueRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same view object that getRoot returns, since bind assigns the root to both.
   */
  @NonNull
  public final MaterialCardView issueCard;

  @NonNull
  public final IssueCheckableLayerBinding issueCheckableLayerId;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  private IssueRecyclerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView issueCard,
      @NonNull IssueCheckableLayerBinding issueCheckableLayerId, @NonNull ImageView ivCover,
      @NonNull TextView tvIssueName, @NonNull TextView tvPublicationName) {
    this.rootView = rootView;
    this.issueCard = issueCard;
    this.issueCheckableLayerId = issueCheckableLayerId;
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
  public static IssueRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build the card's layout params. The card is added to the
   * parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static IssueRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.issue_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view is reported by name below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails at once
      // with a ClassCastException.
      MaterialCardView issueCard = (MaterialCardView) rootView;

      id = R.id.issue_checkable_layer_id;
      View issueCheckableLayerId = ViewBindings.findChildViewById(rootView, id);
      if (issueCheckableLayerId == null) {
        break missingId;
      }
      // The nested bind may itself throw a NullPointerException naming one of the checkable
      // layer's own children, before the cover is even checked.
      IssueCheckableLayerBinding binding_issueCheckableLayerId = IssueCheckableLayerBinding.bind(issueCheckableLayerId);

      id = R.id.iv_cover;
      // The assignment checks the type: a view with this id that is not an ImageView throws a
      // ClassCastException, not the missing-view error.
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

      return new IssueRecyclerItemBinding((MaterialCardView) rootView, issueCard,
          binding_issueCheckableLayerId, ivCover, tvIssueName, tvPublicationName);
    }
    // id holds whichever lookup broke out. For example, with the cover present but the issue name
    // missing, the message names the issue name id, even if the publication name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
