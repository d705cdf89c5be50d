/*
 * Binds the library screen: a select-all view, a sync row with its progress bar, a tab layout and
 * a lockable view pager under a ConstraintLayout root. bind checks five required children in order
 * and stops at the first one missing with a NullPointerException naming it. If all are present,
 * the root is cast and stored twice, as rootView and as relativeLayout. The inflate overloads
 * create the tree and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.view.SelectAllView;
import com.calnovo.baseapplication.library.presentation.view.custom.LockableViewPager;

public final class LibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectAllView librarySelectAll;

  @NonNull
  public final ProgressBar librarySyncProgressBar;

  @NonNull
  public final LinearLayout librarySyncView;

  @NonNull
  public final TabLayout libraryTabLayout;

  @NonNull
  public final LockableViewPager libraryViewPager;

  /**
   * bind sets this to the root itself, so this field and getRoot return the same view object.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private LibraryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectAllView librarySelectAll, @NonNull ProgressBar librarySyncProgressBar,
      @NonNull LinearLayout librarySyncView, @NonNull TabLayout libraryTabLayout,
      @NonNull LockableViewPager libraryViewPager,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.librarySelectAll = librarySelectAll;
    this.librarySyncProgressBar = librarySyncProgressBar;
    this.librarySyncView = librarySyncView;
    this.libraryTabLayout = libraryTabLayout;
    this.libraryViewPager = libraryViewPager;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this block jumps to the shared error code below, with id still set to the
    // view that failed.
    missingId:
    {
      // Lookups run in order: select-all, progress bar, sync view, tab layout, view pager.
      // Example: if library_sync_view and library_view_pager are both missing, the message names
      // library_sync_view.
      id = R.id.library_select_all;
      SelectAllView librarySelectAll = ViewBindings.findChildViewById(rootView, id);
      if (librarySelectAll == null) {
        break missingId;
      }

      id = R.id.library_sync_progress_bar;
      ProgressBar librarySyncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (librarySyncProgressBar == null) {
        break missingId;
      }

      id = R.id.library_sync_view;
      LinearLayout librarySyncView = ViewBindings.findChildViewById(rootView, id);
      if (librarySyncView == null) {
        break missingId;
      }

      id = R.id.library_tab_layout;
      TabLayout libraryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryTabLayout == null) {
        break missingId;
      }

      id = R.id.library_view_pager;
      LockableViewPager libraryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (libraryViewPager == null) {
        break missingId;
      }

      // Unlike a child lookup, this view is not searched for but taken from the root by a cast.
      // The cast runs only after all five lookups pass, so a wrong root type surfaces as
      // ClassCastException here.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // The same cast root goes in as both rootView and relativeLayout.
      return new LibraryFragmentBinding((ConstraintLayout) rootView, librarySelectAll,
          librarySyncProgressBar, librarySyncView, libraryTabLayout, libraryViewPager, relativeLayout);
    }
    // Resolving the id to its resource name makes the message readable, for instance a name ending
    // in id/library_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent. A true
    // attachToParent with a null parent would throw NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
