/*
 * Gives typed access to the twelve public views of the issue more-info layout. The inflate
 * overloads build the view tree from the layout resource and hand its root to bind. bind looks up
 * every required child by id in a fixed order and only then calls the private constructor. If any
 * child is absent, bind stops at that lookup and throws a NullPointerException naming the missing
 * id, so a returned binding never holds a null field. Every field holds the view itself; none is
 * wrapped in a nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.core.presentation.view.CalnovoToolbar;

/**
 * View binding for the activity_issue_more_info layout.
 */
public final class IssueMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup returns whatever type the assignment asks for, so if this id sits on a view that is
   * not a Group, bind fails with a ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final Group categoryContainer;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView issueMoreInfoIssueName;

  @NonNull
  public final TextView issueMoreInfoPublicationName;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final CalnovoToolbar toolbar;

  /**
   * Bound as a plain View, so any view class carrying this id satisfies it.
   */
  @NonNull
  public final View view;

  /**
   * Arguments follow the field order; many share the TextView type, so swapping two of them would
   * still compile but point fields at the wrong text views.
   */
  private IssueMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group categoryContainer, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryLabel, @NonNull TextView country, @NonNull TextView description,
      @NonNull TextView frequency, @NonNull TextView issueMoreInfoIssueName,
      @NonNull TextView issueMoreInfoPublicationName, @NonNull TextView language,
      @NonNull TextView publisher, @NonNull CalnovoToolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryIcon = categoryIcon;
    this.categoryLabel = categoryLabel;
    this.country = country;
    this.description = description;
    this.frequency = frequency;
    this.issueMoreInfoIssueName = issueMoreInfoIssueName;
    this.issueMoreInfoPublicationName = issueMoreInfoPublicationName;
    this.language = language;
    this.publisher = publisher;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static IssueMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller adds the returned root where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return the parent instead of this
    // layout's root, and bind would receive the parent.
    View root = inflater.inflate(R.layout.activity_issue_more_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueMoreInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written; for example, with both country and language missing, the
    // message names country because it is checked first.
    missingId: {
      id = R.id.category_container;
      Group categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.issue_more_info_issue_name;
      TextView issueMoreInfoIssueName = ViewBindings.findChildViewById(rootView, id);
      if (issueMoreInfoIssueName == null) {
        break missingId;
      }

      id = R.id.issue_more_info_publication_name;
      TextView issueMoreInfoPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (issueMoreInfoPublicationName == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      // Found under the toolbar id and typed as CalnovoToolbar, so a view of another class under
      // this id fails the cast.
      id = R.id.toolbar;
      CalnovoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast to ConstraintLayout only
      // at this point.
      return new IssueMoreInfoBinding((ConstraintLayout) rootView, categoryContainer, categoryIcon,
          categoryLabel, country, description, frequency, issueMoreInfoIssueName,
          issueMoreInfoPublicationName, language, publisher, toolbar, view);
    }
    // Resource name of whichever id the last assignment stored, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
