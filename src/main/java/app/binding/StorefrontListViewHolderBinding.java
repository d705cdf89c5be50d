/*
 * Wraps a layout whose root is itself the titled recycler view, so the binding holds one view
 * under two fields. inflate builds storefront_list_view_holder, and bind casts its root without
 * looking up any child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.home.presentation.view.custom.TitledCalnovoRecyclerView;

@SuppressWarnings("WeakerAccess")
public final class StorefrontListViewHolderBinding implements ViewBinding {
  /**
   * Same object as titledRecyclerView.
   */
  @NonNull private final TitledCalnovoRecyclerView rootView;

  @NonNull public final TitledCalnovoRecyclerView titledRecyclerView;

  private StorefrontListViewHolderBinding(@NonNull TitledCalnovoRecyclerView rootView,
      @NonNull TitledCalnovoRecyclerView titledRecyclerView) {
    this.rootView = rootView;
    this.titledRecyclerView = titledRecyclerView;
  }

  @Override
  @NonNull
  public TitledCalnovoRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorefrontListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. Attaching, when requested,
    // happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.storefront_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontListViewHolderBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException with the message rootView
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a TitledCalnovoRecyclerView, otherwise the cast throws ClassCastException.
    // Root and titledRecyclerView are the same object.
    TitledCalnovoRecyclerView titledRecyclerView = (TitledCalnovoRecyclerView) rootView;

    // Casts the same view again for the root field, so getRoot and titledRecyclerView return one
    // instance.
    return new StorefrontListViewHolderBinding((TitledCalnovoRecyclerView) rootView,
        titledRecyclerView);
  }
}
