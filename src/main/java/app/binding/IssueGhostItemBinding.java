/*
 * Binds the issue_recycler_item_ghost_mode layout: a MaterialCardView root holding two Guidelines
 * and three placeholder views. bind resolves them in field order and returns an immutable binding,
 * or throws a NullPointerException naming the first absent id. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.horticulture.magazine.R;

public final class IssueGhostItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline eighty;

  /**
   * issueName, publicationCover and publicationName are plain Views, so their lookups check only
   * that the id is present, not the view's class.
   */
  @NonNull
  public final View issueName;

  @NonNull
  public final View publicationCover;

  @NonNull
  public final View publicationName;

  @NonNull
  public final Guideline sixty;

  private IssueGhostItemBinding(@NonNull MaterialCardView rootView, @NonNull Guideline eighty,
      @NonNull View issueName, @NonNull View publicationCover, @NonNull View publicationName,
      @NonNull Guideline sixty) {
    this.rootView = rootView;
    this.eighty = eighty;
    this.issueName = issueName;
    this.publicationCover = publicationCover;
    this.publicationName = publicationName;
    this.sixty = sixty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueGhostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueGhostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the layout root rather than parent, because attaching is done separately
    // by addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.issue_recycler_item_ghost_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueGhostItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed null check breaks out of this block and reaches the exception with id still set.
    // For example, if eighty exists but sixty does not, four lookups succeed, id is last set to
    // R.id.sixty, and the exception names it.
    missingId: {
      id = R.id.eighty;
      // The Guideline type is enforced, so a view with this id of another class throws
      // ClassCastException rather than producing null.
      Guideline eighty = ViewBindings.findChildViewById(rootView, id);
      if (eighty == null) {
        break missingId;
      }

      id = R.id.issue_name;
      View issueName = ViewBindings.findChildViewById(rootView, id);
      if (issueName == null) {
        break missingId;
      }

      id = R.id.publication_cover;
      View publicationCover = ViewBindings.findChildViewById(rootView, id);
      if (publicationCover == null) {
        break missingId;
      }

      id = R.id.publication_name;
      View publicationName = ViewBindings.findChildViewById(rootView, id);
      if (publicationName == null) {
        break missingId;
      }

      id = R.id.sixty;
      Guideline sixty = ViewBindings.findChildViewById(rootView, id);
      if (sixty == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a MaterialCardView
      // surfaces as a ClassCastException here.
      return new IssueGhostItemBinding((MaterialCardView) rootView, eighty, issueName,
          publicationCover, publicationName, sixty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
