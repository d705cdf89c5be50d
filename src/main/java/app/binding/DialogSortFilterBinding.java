/*
 * Binds the sort dialog layout: three sort rows and a header view under a FrameLayout root.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves each
 * child by id and builds the binding only when all four are present. A missing child ends in a
 * NullPointerException naming its resource, and no partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.custom.CalnovoBottomSheetHeader;
import com.calnovo.baseapplication.library.presentation.view.custom.SortDialogRow;

public final class DialogSortFilterBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The three sort rows share one type, so which row is which rests only on the id each was found
   * by.
   */
  public final SortDialogRow alphabeticalSortType;

  public final SortDialogRow mostPopularSortType;

  public final SortDialogRow recommendedSortType;

  public final CalnovoBottomSheetHeader zbshHeader;

  private DialogSortFilterBinding(FrameLayout rootView,
      SortDialogRow alphabeticalSortType, SortDialogRow mostPopularSortType,
      SortDialogRow recommendedSortType, CalnovoBottomSheetHeader zbshHeader) {
    this.rootView = rootView;
    this.alphabeticalSortType = alphabeticalSortType;
    this.mostPopularSortType = mostPopularSortType;
    this.recommendedSortType = recommendedSortType;
    this.zbshHeader = zbshHeader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSortFilterBinding bind(View rootView) {
    int id;
    // id is declared outside the labeled block so the error path after it knows which lookup
    // failed. The header is checked last, so its absence is reported only when all three rows
    // exist.
    missingId: {
      id = R.id.alphabetical_sort_type;
      SortDialogRow alphabeticalSortType = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalSortType == null) {
        break missingId;
      }

      id = R.id.most_popular_sort_type;
      SortDialogRow mostPopularSortType = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularSortType == null) {
        break missingId;
      }

      id = R.id.recommended_sort_type;
      SortDialogRow recommendedSortType = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSortType == null) {
        break missingId;
      }

      id = R.id.zbsh_header;
      CalnovoBottomSheetHeader zbshHeader = ViewBindings.findChildViewById(rootView, id);
      if (zbshHeader == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type fails on this cast with a
      // ClassCastException.
      return new DialogSortFilterBinding((FrameLayout) rootView, alphabeticalSortType,
          mostPopularSortType, recommendedSortType, zbshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogSortFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSortFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same tree as attaching in the
    // inflater. It also keeps bind receiving the layout's own root instead of the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_fragment_category_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
