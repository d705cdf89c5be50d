/*
 * Binds the square story card. Like the horizontal story item, it has a picture area and text
 * fields, but here the picture views are the story image, its placeholder and its wrapper. It also
 * requires a bottom guideline and exposes the root card as articleCard. bind fills thirteen
 * fields: the root by cast, then twelve children by id lookup in a fixed order. It throws naming
 * the first missing id. inflate builds the card and hands it to bind.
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

public final class StoryRecyclerItemSquareBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same view as the root returned by getRoot, since bind assigns the root to both.
   */
  @NonNull
  public final MaterialCardView articleCard;

  /**
   * A constraint layout helper that draws nothing, yet bind still requires it like any other
   * child. A layout without this id cannot be bound.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView readingTimeIv;

  @NonNull
  public final TextView storyExcerpt;

  @NonNull
  public final TextView storyHeadingSeparation;

  /**
   * Uses the custom top-cropping image type, so the layout must declare that class for this id.
   */
  @NonNull
  public final ImageViewCroppedTop storyImage;

  @NonNull
  public final ImageView storyImagePlaceholder;

  @NonNull
  public final FrameLayout storyImageWrapper;

  @NonNull
  public final TextView storyIssueName;

  @NonNull
  public final TextView storyPublicationName;

  @NonNull
  public final TextView storyReadingTime;

  @NonNull
  public final TextView storySection;

  @NonNull
  public final TextView storyTitle;

  /**
   * Private. Argument order follows the field order, with the root card passed both as the root
   * and as articleCard.
   */
  private StoryRecyclerItemSquareBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView articleCard, @NonNull Guideline bottomGuideline,
      @NonNull ImageView readingTimeIv, @NonNull TextView storyExcerpt,
      @NonNull TextView storyHeadingSeparation, @NonNull ImageViewCroppedTop storyImage,
      @NonNull ImageView storyImagePlaceholder, @NonNull FrameLayout storyImageWrapper,
      @NonNull TextView storyIssueName, @NonNull TextView storyPublicationName,
      @NonNull TextView storyReadingTime, @NonNull TextView storySection,
      @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.bottomGuideline = bottomGuideline;
    this.readingTimeIv = readingTimeIv;
    this.storyExcerpt = storyExcerpt;
    this.storyHeadingSeparation = storyHeadingSeparation;
    this.storyImage = storyImage;
    this.storyImagePlaceholder = storyImagePlaceholder;
    this.storyImageWrapper = storyImageWrapper;
    this.storyIssueName = storyIssueName;
    this.storyPublicationName = storyPublicationName;
    this.storyReadingTime = storyReadingTime;
    this.storySection = storySection;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the card is left detached and its XML layout params are not resolved
   * against a container.
   */
  @NonNull
  public static StoryRecyclerItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryRecyclerItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches the card. Attaching happens only in the
    // check below.
    View root = inflater.inflate(R.layout.story_recycler_item_square, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecyclerItemSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view is reported by name below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with a ClassCastException before
      // any child is checked.
      MaterialCardView articleCard = (MaterialCardView) rootView;

      id = R.id.bottom_guideline;
      // findChildViewById is generic, so the Guideline type is checked only on this assignment.
      // Another view type under this id throws a ClassCastException.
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

      id = R.id.story_heading_separation;
      TextView storyHeadingSeparation = ViewBindings.findChildViewById(rootView, id);
      if (storyHeadingSeparation == null) {
        break missingId;
      }

      id = R.id.story_image;
      // The same kind of type check as the guideline: a plain ImageView under this id would fail
      // the assignment.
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

      id = R.id.story_issue_name;
      TextView storyIssueName = ViewBindings.findChildViewById(rootView, id);
      if (storyIssueName == null) {
        break missingId;
      }

      id = R.id.story_publication_name;
      TextView storyPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (storyPublicationName == null) {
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
      // Last lookup. Getting past it means all twelve child references are non-null.
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same card, stored as the root
      // and as articleCard.
      return new StoryRecyclerItemSquareBinding((MaterialCardView) rootView, articleCard,
          bottomGuideline, readingTimeIv, storyExcerpt, storyHeadingSeparation, storyImage,
          storyImagePlaceholder, storyImageWrapper, storyIssueName, storyPublicationName,
          storyReadingTime, storySection, storyTitle);
    }
    // With the guideline missing, id still holds the bottom guideline id, because it is checked
    // first. The exception names it even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
