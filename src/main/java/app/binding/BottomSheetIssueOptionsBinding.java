/*
 * Binds the issue options bottom sheet: five action elements, a size row with a label and a value,
 * the container holding the elements, and a header view. bind runs ten required lookups in a fixed
 * order within a labeled block. The first lookup that returns null exits to a shared handler that
 * throws with that view's resource name. Only after all ten succeed is the root cast to
 * LinearLayout and the binding constructed. The inflate overloads build the tree and return
 * through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.custom.CalnovoBottomSheetElement;
import com.calnovo.baseapplication.base.presentation.custom.CalnovoBottomSheetHeader;

public final class BottomSheetIssueOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalnovoBottomSheetElement bottomSheetItemArchive;

  @NonNull
  public final CalnovoBottomSheetElement bottomSheetItemDelete;

  @NonNull
  public final CalnovoBottomSheetElement bottomSheetItemDownload;

  @NonNull
  public final CalnovoBottomSheetElement bottomSheetItemRemove;

  @NonNull
  public final CalnovoBottomSheetElement bottomSheetItemUnarchive;

  @NonNull
  public final LinearLayout bsSizeContainer;

  @NonNull
  public final TextView bsSizeText;

  @NonNull
  public final TextView bsSizeValue;

  @NonNull
  public final LinearLayout llBottomSheetElements;

  @NonNull
  public final CalnovoBottomSheetHeader zbshHeader;

  private BottomSheetIssueOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CalnovoBottomSheetElement bottomSheetItemArchive,
      @NonNull CalnovoBottomSheetElement bottomSheetItemDelete,
      @NonNull CalnovoBottomSheetElement bottomSheetItemDownload,
      @NonNull CalnovoBottomSheetElement bottomSheetItemRemove,
      @NonNull CalnovoBottomSheetElement bottomSheetItemUnarchive,
      @NonNull LinearLayout bsSizeContainer, @NonNull TextView bsSizeText,
      @NonNull TextView bsSizeValue, @NonNull LinearLayout llBottomSheetElements,
      @NonNull CalnovoBottomSheetHeader zbshHeader) {
    this.rootView = rootView;
    this.bottomSheetItemArchive = bottomSheetItemArchive;
    this.bottomSheetItemDelete = bottomSheetItemDelete;
    this.bottomSheetItemDownload = bottomSheetItemDownload;
    this.bottomSheetItemRemove = bottomSheetItemRemove;
    this.bottomSheetItemUnarchive = bottomSheetItemUnarchive;
    this.bsSizeContainer = bsSizeContainer;
    this.bsSizeText = bsSizeText;
    this.bsSizeValue = bsSizeValue;
    this.llBottomSheetElements = llBottomSheetElements;
    this.zbshHeader = zbshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIssueOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each search, so when a break leaves the block it identifies exactly
    // the lookup that failed.
    missingId:
    {
      // The five element lookups come first, in the order archive, delete, download, remove,
      // unarchive. A layout lacking both bottom_sheet_item_remove and bs_size_text reports only
      // the remove element.
      id = R.id.bottom_sheet_item_archive;
      CalnovoBottomSheetElement bottomSheetItemArchive = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemArchive == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_item_delete;
      CalnovoBottomSheetElement bottomSheetItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemDelete == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_item_download;
      CalnovoBottomSheetElement bottomSheetItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemDownload == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_item_remove;
      CalnovoBottomSheetElement bottomSheetItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemRemove == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_item_unarchive;
      CalnovoBottomSheetElement bottomSheetItemUnarchive = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemUnarchive == null) {
        break missingId;
      }

      // The three size views are checked as separate required lookups. A layout that has the
      // container but not bs_size_value still fails, after seven successful searches.
      id = R.id.bs_size_container;
      LinearLayout bsSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bsSizeContainer == null) {
        break missingId;
      }

      id = R.id.bs_size_text;
      TextView bsSizeText = ViewBindings.findChildViewById(rootView, id);
      if (bsSizeText == null) {
        break missingId;
      }

      id = R.id.bs_size_value;
      TextView bsSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (bsSizeValue == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet_elements;
      LinearLayout llBottomSheetElements = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetElements == null) {
        break missingId;
      }

      // The header is searched last, so its absence is reported only when all nine earlier views
      // exist.
      id = R.id.zbsh_header;
      CalnovoBottomSheetHeader zbshHeader = ViewBindings.findChildViewById(rootView, id);
      if (zbshHeader == null) {
        break missingId;
      }

      // The LinearLayout cast happens only at this point. A root of another type that holds all
      // ten children raises ClassCastException here instead of the missing-view error.
      return new BottomSheetIssueOptionsBinding((LinearLayout) rootView, bottomSheetItemArchive,
          bottomSheetItemDelete, bottomSheetItemDownload, bottomSheetItemRemove,
          bottomSheetItemUnarchive, bsSizeContainer, bsSizeText, bsSizeValue, llBottomSheetElements,
          zbshHeader);
    }
    // Reached only by a break. The resource name for the stored id is put into the
    // NullPointerException message, so the failure names a view, for example one ending in
    // id/bottom_sheet_item_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetIssueOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIssueOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach so it returns the sheet's own root, which bind expects.
    // Attaching is done by hand afterwards, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_issue_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
