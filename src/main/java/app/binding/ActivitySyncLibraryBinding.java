/*
 * Binds the sync-library screen: a help text, an included app bar, a progress button and two sync
 * texts under a ConstraintLayout root. inflate passes each new root to bind, which finds the
 * children in a fixed order and wraps the included app bar in its own AppBarBinding. The object is
 * built only after every lookup succeeds. The root is exposed twice, through getRoot() and through
 * the public container field.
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
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButton;
import app.binding.AppBarBinding;

public final class ActivitySyncLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitySyncLibraryHelpTv;

  @NonNull
  public final AppBarBinding appBarLayoutToolbar;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final TextView textSync;

  @NonNull
  public final TextView textSyncImportant;

  /**
   * Private, with bind as the only caller, so every field is non-null once an instance exists.
   */
  private ActivitySyncLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySyncLibraryHelpTv, @NonNull AppBarBinding appBarLayoutToolbar,
      @NonNull ConstraintLayout container, @NonNull ProgressButton progressButton,
      @NonNull TextView textSync, @NonNull TextView textSyncImportant) {
    this.rootView = rootView;
    this.activitySyncLibraryHelpTv = activitySyncLibraryHelpTv;
    this.appBarLayoutToolbar = appBarLayoutToolbar;
    this.container = container;
    this.progressButton = progressButton;
    this.textSync = textSync;
    this.textSyncImportant = textSyncImportant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncLibraryBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivitySyncLibraryBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's own root; a
    // true flag then adds it below, which throws if parent is null.
    View root = layoutInflater.inflate(R.layout.activity_sync_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncLibraryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and the first null skips the rest, so if the help text and
      // progress_button are both absent the error names activity_sync_library_help_tv.
      id = R.id.activity_sync_library_help_tv;
      TextView activitySyncLibraryHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySyncLibraryHelpTv == null) {
        break missingId;
      }

      id = R.id.app_bar_layout_toolbar;
      // The include is found as a plain View and then passed to AppBarBinding.bind, so the field
      // holds that nested binding rather than the raw view.
      View appBarLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutToolbar == null) {
        break missingId;
      }
      AppBarBinding binding_appBarLayoutToolbar = AppBarBinding.bind(appBarLayoutToolbar);

      // No id check is needed because this is the root itself; the cast runs before
      // progress_button is looked up and throws ClassCastException if the root has another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress_button;
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.text_sync;
      TextView textSync = ViewBindings.findChildViewById(rootView, id);
      if (textSync == null) {
        break missingId;
      }

      id = R.id.text_sync_important;
      TextView textSyncImportant = ViewBindings.findChildViewById(rootView, id);
      if (textSyncImportant == null) {
        break missingId;
      }

      return new ActivitySyncLibraryBinding((ConstraintLayout) rootView, activitySyncLibraryHelpTv,
          binding_appBarLayoutToolbar, container, progressButton, textSync, textSyncImportant);
    }
    // id still holds the last value set before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
