/*
 * Binds one table-of-contents story card whose root is a MaterialCardView holding a guideline, an
 * image wrapper with the story image and its placeholder, an icon and four text views. bind first
 * reuses the root as articleCard, then finds the nine children in a fixed order. It builds the
 * object only when all of them are present and otherwise throws with the first missing id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.horticulture.magazine.R;
import com.calnovo.core.presentation.view.ImageViewCroppedTop;

public final class TocStoryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MaterialCardView articleCard;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView readingTimeIv;

  @NonNull
  public final TextView storyExcerpt;

  /**
   * Because the lookup result is assigned to an ImageViewCroppedTop, a view with story_image of
   * any other type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageViewCroppedTop storyImage;

  @NonNull
  public final ImageView storyImagePlaceholder;

  /**
   * FrameLayout that story_image_wrapper resolves to; it is found by its own id lookup like the
   * other children.
   */
  @NonNull
  public final FrameLayout storyImageWrapper;

  @NonNull
  public final TextView storyReadingTime;

  @NonNull
  public final TextView storySection;

  @NonNull
  public final TextView storyTitle;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as articleCard.
   */
  private TocStoryRecyclerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView articleCard, @NonNull Guideline bottomGuideline,
      @NonNull ImageView readingTimeIv, @NonNull TextView storyExcerpt,
      @NonNull ImageViewCroppedTop storyImage, @NonNull ImageView storyImagePlaceholder,
      @NonNull FrameLayout storyImageWrapper, @NonNull TextView storyReadingTime,
      @NonNull TextView storySection, @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.bottomGuideline = bottomGuideline;
    this.readingTimeIv = readingTimeIv;
    this.storyExcerpt = storyExcerpt;
    this.storyImage = storyImage;
    this.storyImagePlaceholder = storyImagePlaceholder;
    this.storyImageWrapper = storyImageWrapper;
    this.storyReadingTime = storyReadingTime;
    this.storySection = storySection;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TocStoryRecyclerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates with a null parent and no attaching.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static TocStoryRecyclerItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent.
    View root = layoutInflater.inflate(R.layout.toc_story_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TocStoryRecyclerItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      MaterialCardView articleCard = (MaterialCardView) rootView;

      // The order is bottom_guideline through story_title; if story_excerpt and story_title are
      // both missing, the error names story_excerpt.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.reading_time_iv;
      ImageView readingTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (readingTimeIv == null) {
        break missingId;
      }

      id = R.id.story_excerpt;
      TextView storyExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (storyExcerpt == null) {
        break missingId;
      }

      id = R.id.story_image;
      ImageViewCroppedTop storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.story_image_placeholder;
      ImageView storyImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (storyImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.story_image_wrapper;
      FrameLayout storyImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (storyImageWrapper == null) {
        break missingId;
      }

      id = R.id.story_reading_time;
      TextView storyReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (storyReadingTime == null) {
        break missingId;
      }

      id = R.id.story_section;
      TextView storySection = ViewBindings.findChildViewById(rootView, id);
      if (storySection == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // The constructor receives the same card object twice, once as rootView and once as
      // articleCard.
      return new TocStoryRecyclerItemBinding((MaterialCardView) rootView, articleCard,
          bottomGuideline, readingTimeIv, storyExcerpt, storyImage, storyImagePlaceholder,
          storyImageWrapper, storyReadingTime, storySection, storyTitle);
    }
    // id holds the last value set before the break, so the message names the child whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
