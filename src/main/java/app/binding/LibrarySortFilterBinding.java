/*
 * Binds the four children of the library sort-and-filter dialog layout to typed fields. The
 * inflate overloads build the view tree and pass its root to bind. bind finds the three
 * SortDialogRow views and the CalnovoBottomSheetHeader by id and throws a NullPointerException
 * naming the first missing one. Otherwise it builds the binding around the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.custom.CalnovoBottomSheetHeader;
import com.calnovo.baseapplication.library.presentation.view.custom.SortDialogRow;

/**
 * View binding for the dialog_fragment_library_sort_filter layout.
 */
public final class LibrarySortFilterBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to LinearLayout, so the layout must keep that root type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SortDialogRow alphabeticalSortType;

  @NonNull
  public final SortDialogRow dateAddedSortType;

  @NonNull
  public final SortDialogRow publishDateSortType;

  @NonNull
  public final CalnovoBottomSheetHeader zbshHeader;

  /**
   * The three SortDialogRow arguments share a type, so their order must match the field order or
   * rows end up in the wrong fields without a compile error.
   */
  private LibrarySortFilterBinding(@NonNull LinearLayout rootView,
      @NonNull SortDialogRow alphabeticalSortType, @NonNull SortDialogRow dateAddedSortType,
      @NonNull SortDialogRow publishDateSortType, @NonNull CalnovoBottomSheetHeader zbshHeader) {
    this.rootView = rootView;
    this.alphabeticalSortType = alphabeticalSortType;
    this.dateAddedSortType = dateAddedSortType;
    this.publishDateSortType = publishDateSortType;
    this.zbshHeader = zbshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibrarySortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_library_sort_filter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySortFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves its id in id and jumps past the return to the error code below.
    missingId: {
      id = R.id.alphabetical_sort_type;
      SortDialogRow alphabeticalSortType = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalSortType == null) {
        break missingId;
      }

      id = R.id.date_added_sort_type;
      SortDialogRow dateAddedSortType = ViewBindings.findChildViewById(rootView, id);
      if (dateAddedSortType == null) {
        break missingId;
      }

      id = R.id.publish_date_sort_type;
      SortDialogRow publishDateSortType = ViewBindings.findChildViewById(rootView, id);
      if (publishDateSortType == null) {
        break missingId;
      }

      // Last lookup; a layout lacking only zbsh_header still fails even though all three rows were
      // found.
      id = R.id.zbsh_header;
      CalnovoBottomSheetHeader zbshHeader = ViewBindings.findChildViewById(rootView, id);
      if (zbshHeader == null) {
        break missingId;
      }

      return new LibrarySortFilterBinding((LinearLayout) rootView, alphabeticalSortType,
          dateAddedSortType, publishDateSortType, zbshHeader);
    }
    // For example, if date_added_sort_type is absent, the message ends with that id's resource
    // name, because alphabetical_sort_type passed and the lookup stopped at the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
