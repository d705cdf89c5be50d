/*
 * Binds the layout item_aycr_perk, whose ConstraintLayout root holds a perk text and a verified
 * image. Both inflate forms pass the new root to bind. bind needs perkText and verifiedImg to be
 * present below that root and otherwise throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class PerkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView perkText;

  @NonNull
  public final ImageView verifiedImg;

  /**
   * Private; reached only from bind once both children are found.
   */
  private PerkItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView perkText,
      @NonNull ImageView verifiedImg) {
    this.rootView = rootView;
    this.perkText = perkText;
    this.verifiedImg = verifiedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerkItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent and no attaching, so the caller must add the root to a hierarchy itself.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static PerkItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind never checks which layout the root came from, only that the two ids exist beneath it,
    // so any root with those children binds.
    View root = layoutInflater.inflate(R.layout.item_aycr_perk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerkItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // perkText is checked before verifiedImg, so if both are missing, the error names perkText.
      id = R.id.perkText;
      TextView perkText = ViewBindings.findChildViewById(rootView, id);
      if (perkText == null) {
        break missingId;
      }

      id = R.id.verifiedImg;
      ImageView verifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImg == null) {
        break missingId;
      }

      // The root cast runs after both lookups and throws ClassCastException for any root other
      // than a ConstraintLayout.
      return new PerkItemBinding((ConstraintLayout) rootView, perkText, verifiedImg);
    }
    // id is left at the value whose lookup returned null, which gives the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
