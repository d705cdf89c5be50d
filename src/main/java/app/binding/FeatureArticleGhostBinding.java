/*
 * Binds the five placeholder views of the feature_article_item_ghost_mode_base layout inside its
 * MaterialCardView root. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up the excerpt, header, time and title placeholders and then the story image, in that
 * order, and wraps them in an immutable binding. Every field is typed as plain View, so any view
 * class with the right id is accepted. A missing id stops binding with a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.horticulture.magazine.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeatureArticleGhostBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View articleExcerptPlaceholder;

  @NonNull
  public final View articleHeaderPlaceholder;

  @NonNull
  public final View articleTimePlaceholder;

  @NonNull
  public final View articleTitlePlaceholder;

  @NonNull
  public final View storyImage;

  private FeatureArticleGhostBinding(@NonNull MaterialCardView rootView,
      @NonNull View articleExcerptPlaceholder, @NonNull View articleHeaderPlaceholder,
      @NonNull View articleTimePlaceholder, @NonNull View articleTitlePlaceholder,
      @NonNull View storyImage) {
    this.rootView = rootView;
    this.articleExcerptPlaceholder = articleExcerptPlaceholder;
    this.articleHeaderPlaceholder = articleHeaderPlaceholder;
    this.articleTimePlaceholder = articleTimePlaceholder;
    this.articleTitlePlaceholder = articleTitlePlaceholder;
    this.storyImage = storyImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureArticleGhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureArticleGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView runs separately, so the value returned
    // is the card rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_article_item_ghost_mode_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureArticleGhostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only path to the exception, and a complete set of views
    // returns from inside it. Each lookup assigns id first, so the message names the first absent
    // view. For example, if only article_time_placeholder is missing, the header and excerpt are
    // found and then the exception names article_time_placeholder.
    missingId: {
      id = R.id.article_excerpt_placeholder;
      // The view is typed as View, so no class check applies and only the presence of the id
      // matters.
      View articleExcerptPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (articleExcerptPlaceholder == null) {
        break missingId;
      }

      id = R.id.article_header_placeholder;
      View articleHeaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (articleHeaderPlaceholder == null) {
        break missingId;
      }

      id = R.id.article_time_placeholder;
      View articleTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (articleTimePlaceholder == null) {
        break missingId;
      }

      id = R.id.article_title_placeholder;
      View articleTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (articleTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.story_image;
      View storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a MaterialCardView
      // therefore throws ClassCastException rather than the missing-view exception.
      return new FeatureArticleGhostBinding((MaterialCardView) rootView, articleExcerptPlaceholder,
          articleHeaderPlaceholder, articleTimePlaceholder, articleTitlePlaceholder, storyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
