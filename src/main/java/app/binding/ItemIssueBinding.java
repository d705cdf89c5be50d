/*
 * Binds one item_issue row: ten child views, among them the cover image, the
 * DownloadProgressButton, two LinearLayout containers for progress and error, several text views
 * and a plain indicator view, are looked up once and kept as fields beside the LinearLayout root.
 * Callers either inflate through the overloads, which create the tree and call bind, or call bind
 * directly on an existing row view. Every field must exist in the layout; bind never returns a
 * partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnovo.baseapplication.library.presentation.view.custom.DownloadProgressButton;
import com.horticulture.magazine.R;

/**
 * Holds the views of one item_issue row of the library: cover, download state, names and the more-options button.
 */
public final class ItemIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadProgressContainer;

  @NonNull
  public final DownloadProgressButton downloadIssueProgressBtn;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView moreOptions;

  @NonNull
  public final TextView progressDescription;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  /**
   * Typed as plain View, so the layout may use any view class for this indicator without breaking
   * the lookup.
   */
  @NonNull
  public final View vIssueDownloadedIndicator;

  /**
   * Assigns fields one to one in argument order; the constructor is private, so bind is the only
   * way to build a holder, and only with all ten views present.
   */
  private ItemIssueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout downloadProgressContainer, @NonNull DownloadProgressButton downloadIssueProgressBtn, @NonNull LinearLayout errorContainer, @NonNull TextView errorDescription, @NonNull ImageView ivCover, @NonNull TextView moreOptions, @NonNull TextView progressDescription, @NonNull TextView tvIssueName, @NonNull TextView tvPublicationName, @NonNull View vIssueDownloadedIndicator) {
    this.rootView = rootView;
    this.downloadProgressContainer = downloadProgressContainer;
    this.downloadIssueProgressBtn = downloadIssueProgressBtn;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.ivCover = ivCover;
    this.moreOptions = moreOptions;
    this.progressDescription = progressDescription;
    this.tvIssueName = tvIssueName;
    this.tvPublicationName = tvPublicationName;
    this.vIssueDownloadedIndicator = vIssueDownloadedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Without a parent the row's root layout_ attributes have no parent type to build params for;
    // pass the parent when those sizes matter.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; addView below attaches the root with the
    // params the inflater derived from the parent.
    View root = layoutInflater.inflate(R.layout.item_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared field order, download_progress_container first and
    // v_issue_downloaded_indicator last; the first null jumps past the return with id set to that
    // view.
    missingId: {
      id = R.id.download_progress_container;
      LinearLayout downloadProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressContainer == null) {
        break missingId;
      }

      id = R.id.download_issue_progress_btn;
      DownloadProgressButton downloadIssueProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadIssueProgressBtn == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.more_options;
      TextView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.progress_description;
      TextView progressDescription = ViewBindings.findChildViewById(rootView, id);
      if (progressDescription == null) {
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

      id = R.id.v_issue_downloaded_indicator;
      View vIssueDownloadedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIssueDownloadedIndicator == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a row whose root is another type fails here after
      // every child was found.
      return new ItemIssueBinding((LinearLayout) rootView, downloadProgressContainer, downloadIssueProgressBtn, errorContainer, errorDescription, ivCover, moreOptions, progressDescription, tvIssueName, tvPublicationName, vIssueDownloadedIndicator);
    }
    // Only the first missing view is reported: with iv_cover and more_options both absent, id
    // still holds iv_cover because the break happens before more_options is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
