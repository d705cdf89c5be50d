/*
 * Binds one bookmark list item whose root is a MaterialCardView holding an included checkable
 * layer, a guideline, a story image and four text views. bind first resolves the include and wraps
 * it in BookmarkCheckableLayerBinding, then reuses the root as clickableArea. It then finds the
 * other children in order, and any missing one stops it with that child's resource name. The same
 * card is reachable through both getRoot() and clickableArea.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.horticulture.magazine.R;

public final class ItemLibraryBookmarkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the nested binding built from the included layer, not the included view itself.
   */
  @NonNull
  public final BookmarkCheckableLayerBinding bookmarkCheckableLayerId;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MaterialCardView clickableArea;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewBookmarkItemDateAddedTv;

  /**
   * Private; bind calls it only after all seven lookups have returned non-null.
   */
  private ItemLibraryBookmarkBinding(@NonNull MaterialCardView rootView,
      @NonNull BookmarkCheckableLayerBinding bookmarkCheckableLayerId,
      @NonNull MaterialCardView clickableArea, @NonNull Guideline imageGuideline,
      @NonNull ImageView ivStoryImage, @NonNull TextView tvIssueName,
      @NonNull TextView tvPublicationName, @NonNull TextView tvTitle,
      @NonNull TextView viewBookmarkItemDateAddedTv) {
    this.rootView = rootView;
    this.bookmarkCheckableLayerId = bookmarkCheckableLayerId;
    this.clickableArea = clickableArea;
    this.imageGuideline = imageGuideline;
    this.ivStoryImage = ivStoryImage;
    this.tvIssueName = tvIssueName;
    this.tvPublicationName = tvPublicationName;
    this.tvTitle = tvTitle;
    this.viewBookmarkItemDateAddedTv = viewBookmarkItemDateAddedTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent, so the card is neither attached nor given parent layout params.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemLibraryBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the card as the returned root; adding to parent
    // happens separately and needs parent to be non-null.
    View root = layoutInflater.inflate(R.layout.item_library_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBookmarkBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The include is checked first, so if it and iv_story_image are both missing, the error
      // names bookmark_checkable_layer_id.
      id = R.id.bookmark_checkable_layer_id;
      View bookmarkCheckableLayerId = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckableLayerId == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining children of this layout are checked.
      BookmarkCheckableLayerBinding binding_bookmarkCheckableLayerId = BookmarkCheckableLayerBinding.bind(bookmarkCheckableLayerId);

      // This cast happens before image_guideline is looked up, so a root of the wrong type throws
      // ClassCastException even when children are also missing.
      MaterialCardView clickableArea = (MaterialCardView) rootView;

      id = R.id.image_guideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.iv_story_image;
      ImageView ivStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bookmark_item_date_added_tv;
      TextView viewBookmarkItemDateAddedTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarkItemDateAddedTv == null) {
        break missingId;
      }

      // The root is cast again for the private rootView; it is the same object as clickableArea.
      return new ItemLibraryBookmarkBinding((MaterialCardView) rootView,
          binding_bookmarkCheckableLayerId, clickableArea, imageGuideline, ivStoryImage,
          tvIssueName, tvPublicationName, tvTitle, viewBookmarkItemDateAddedTv);
    }
    // id holds the last value set before the break, so the message names the child whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
