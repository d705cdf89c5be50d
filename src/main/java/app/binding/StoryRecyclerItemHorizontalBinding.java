/*
 * Binds the horizontal story list item: a material card root with a cover area and several text
 * fields. The cover area is a wrapper, a top-cropped cover image and a placeholder. The text
 * fields show the title, excerpt, section, issue, publication and reading time, beside a reading
 * time icon and a heading separator. bind looks up all eleven children in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws with the name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.horticulture.magazine.R;
import com.calnovo.core.presentation.view.ImageViewCroppedTop;

public final class StoryRecyclerItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView readingTimeIv;

  /**
   * Typed as the custom top-cropping image view, so the layout must declare that class for this
   * id. A plain ImageView there would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ImageViewCroppedTop storyCover;

  /**
   * The cover and its placeholder are both required, so a layout must contain both for bind to
   * succeed.
   */
  @NonNull
  public final ImageView storyCoverPlaceholder;

  @NonNull
  public final FrameLayout storyCoverWrapper;

  @NonNull
  public final TextView storyExcerpt;

  @NonNull
  public final TextView storyHeadingSeparation;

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
   * Private. Each argument was checked non-null in bind before this is called.
   */
  private StoryRecyclerItemHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView readingTimeIv, @NonNull ImageViewCroppedTop storyCover,
      @NonNull ImageView storyCoverPlaceholder, @NonNull FrameLayout storyCoverWrapper,
      @NonNull TextView storyExcerpt, @NonNull TextView storyHeadingSeparation,
      @NonNull TextView storyIssueName, @NonNull TextView storyPublicationName,
      @NonNull TextView storyReadingTime, @NonNull TextView storySection,
      @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.readingTimeIv = readingTimeIv;
    this.storyCover = storyCover;
    this.storyCoverPlaceholder = storyCoverPlaceholder;
    this.storyCoverWrapper = storyCoverWrapper;
    this.storyExcerpt = storyExcerpt;
    this.storyHeadingSeparation = storyHeadingSeparation;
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
   * Inflates with no parent, so the card gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static StoryRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryRecyclerItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps attachment under this method's control. The parent, if any, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.story_recycler_item_horizontal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRecyclerItemHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child view is reported by name below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the resource names, starting with the icon. That
      // order decides which id the error names when several are missing.
      id = R.id.reading_time_iv;
      ImageView readingTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (readingTimeIv == null) {
        break missingId;
      }

      id = R.id.story_cover;
      // The generic lookup is checked against the custom type only here. A different view class
      // under this id throws a ClassCastException.
      ImageViewCroppedTop storyCover = ViewBindings.findChildViewById(rootView, id);
      if (storyCover == null) {
        break missingId;
      }

      id = R.id.story_cover_placeholder;
      ImageView storyCoverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (storyCoverPlaceholder == null) {
        break missingId;
      }

      id = R.id.story_cover_wrapper;
      // The wrapper is looked up on its own, like the cover and placeholder. All three are found
      // by searching the whole tree below the root, so how they are nested inside each other does
      // not affect bind.
      FrameLayout storyCoverWrapper = ViewBindings.findChildViewById(rootView, id);
      if (storyCoverWrapper == null) {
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
      // Final lookup. Reaching the return below means all eleven references are non-null.
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a MaterialCardView is detected only after
      // every child was found.
      return new StoryRecyclerItemHorizontalBinding((MaterialCardView) rootView, readingTimeIv,
          storyCover, storyCoverPlaceholder, storyCoverWrapper, storyExcerpt,
          storyHeadingSeparation, storyIssueName, storyPublicationName, storyReadingTime,
          storySection, storyTitle);
    }
    // For example, if only the section view is missing, id still holds the section id, because the
    // title lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
