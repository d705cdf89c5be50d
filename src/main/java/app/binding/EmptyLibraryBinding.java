/*
 * Binds the views of the empty_library layout to typed fields, so callers reach them without
 * looking each one up. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, then throws a NullPointerException that names that id. The private constructor sets every
 * field once, and the root is exposed twice: through getRoot and as viewEmptyLibraryId.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class EmptyLibraryBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. The same object is also stored in viewEmptyLibraryId.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button buttonCtaEmptyLibrary;

  @NonNull
  public final ImageView ivEmptyLibrary;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline leftGuideCta;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline rightGuideCta;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewEmptyLibraryId;

  private EmptyLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull Guideline bottomGuide, @NonNull Button buttonCtaEmptyLibrary,
      @NonNull ImageView ivEmptyLibrary, @NonNull Guideline leftGuide,
      @NonNull Guideline leftGuideCta, @NonNull Guideline rightGuide,
      @NonNull Guideline rightGuideCta, @NonNull Guideline topGuide, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewEmptyLibraryId) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomGuide = bottomGuide;
    this.buttonCtaEmptyLibrary = buttonCtaEmptyLibrary;
    this.ivEmptyLibrary = ivEmptyLibrary;
    this.leftGuide = leftGuide;
    this.leftGuideCta = leftGuideCta;
    this.rightGuide = rightGuide;
    this.rightGuideCta = rightGuideCta;
    this.topGuide = topGuide;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewEmptyLibraryId = viewEmptyLibraryId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it, while the
    // attach happens below. When attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.empty_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static EmptyLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so on a break id names exactly the view that
      // was absent. For example, with bottom_barrier present and bottom_guide missing, the message
      // names bottom_guide and no later ids are checked.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.button_cta_empty_library;
      Button buttonCtaEmptyLibrary = ViewBindings.findChildViewById(rootView, id);
      if (buttonCtaEmptyLibrary == null) {
        break missingId;
      }

      id = R.id.iv_empty_library;
      ImageView ivEmptyLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLibrary == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.left_guide_cta;
      Guideline leftGuideCta = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideCta == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.right_guide_cta;
      Guideline rightGuideCta = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideCta == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // This id comes from the com.calnovo.sdk R class, not the app's R, so the layout must use that
      // id for this view.
      id = com.calnovo.sdk.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is the ConstraintLayout. This cast and the one below throw
      // ClassCastException if the layout root is any other type, rather than the missing-view
      // message.
      ConstraintLayout viewEmptyLibraryId = (ConstraintLayout) rootView;

      return new EmptyLibraryBinding((ConstraintLayout) rootView, bottomBarrier, bottomGuide,
          buttonCtaEmptyLibrary, ivEmptyLibrary, leftGuide, leftGuideCta, rightGuide, rightGuideCta,
          topGuide, tvMessage, tvTitle, viewEmptyLibraryId);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
