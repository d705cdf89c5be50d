/*
 * Binds the bookmark checkable layer layout. bind looks up the checkbox image and the guideline
 * under the root and treats the root itself as the checkable layer. It throws a
 * NullPointerException naming the first missing id, and inflate creates the layout and forwards
 * its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class BookmarkCheckableLayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bookmarkCheckbox;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  public final ConstraintLayout checkableLayer;

  public final Guideline verticalGuideline;

  private BookmarkCheckableLayerBinding(ConstraintLayout rootView, ImageView bookmarkCheckbox,
      ConstraintLayout checkableLayer, Guideline verticalGuideline) {
    this.rootView = rootView;
    this.bookmarkCheckbox = bookmarkCheckbox;
    this.checkableLayer = checkableLayer;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookmarkCheckableLayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bookmark_checkbox;
      ImageView bookmarkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckbox == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrong root type fails here only after the
      // checkbox lookup has succeeded.
      ConstraintLayout checkableLayer = (ConstraintLayout) rootView;

      // A Guideline is a view too, so a missing guideline stops binding just as a missing image
      // does.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new BookmarkCheckableLayerBinding((ConstraintLayout) rootView, bookmarkCheckbox,
          checkableLayer, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BookmarkCheckableLayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent makes addView throw.
   */
  public static BookmarkCheckableLayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_checkable_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
