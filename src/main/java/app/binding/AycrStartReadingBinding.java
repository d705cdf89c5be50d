/*
 * Gives typed access to the start-reading screen: a toolbar, a top image, a perks list, price and
 * disclaimer texts and a subscribe button under a LinearLayout root. bind looks up six required
 * views in a fixed order inside a labeled block. Any miss breaks out to one shared error path, and
 * the binding is built only when every lookup succeeds. The two inflate overloads create the view
 * tree and finish through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.core.presentation.view.CalnovoToolbar;

public final class AycrStartReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalnovoToolbar aycrToolbar;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final RecyclerView perksList;

  @NonNull
  public final TextView pricePerMonth;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final ImageView topImage;

  private AycrStartReadingBinding(@NonNull LinearLayout rootView,
      @NonNull CalnovoToolbar aycrToolbar, @NonNull TextView disclaimerText,
      @NonNull RecyclerView perksList, @NonNull TextView pricePerMonth,
      @NonNull Button subscribeButton, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.aycrToolbar = aycrToolbar;
    this.disclaimerText = disclaimerText;
    this.perksList = perksList;
    this.pricePerMonth = pricePerMonth;
    this.subscribeButton = subscribeButton;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AycrStartReadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores its id before searching, so after a break, id still names the view that
    // failed. Example: the toolbar and disclaimer are found but perksList is not. id then holds
    // the perksList id, the message names perksList, and pricePerMonth, subscribeButton and
    // topImage are never searched.
    missingId:
    {
      id = R.id.aycr_toolbar;
      CalnovoToolbar aycrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aycrToolbar == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.perksList;
      RecyclerView perksList = ViewBindings.findChildViewById(rootView, id);
      if (perksList == null) {
        break missingId;
      }

      id = R.id.pricePerMonth;
      TextView pricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonth == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed. A root of another type
      // therefore throws ClassCastException here, not before the searches.
      return new AycrStartReadingBinding((LinearLayout) rootView, aycrToolbar, disclaimerText,
          perksList, pricePerMonth, subscribeButton, topImage);
    }
    // This point is reached only through a break. The NullPointerException reports just the first
    // missing view in lookup order, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AycrStartReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AycrStartReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs.
    // Attaching is then done separately, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_aycr_start_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
