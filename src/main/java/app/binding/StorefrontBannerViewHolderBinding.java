/*
 * Binds the storefront banner row: a LinearLayout root that also serves as
 * bannerViewHolderContainer, holding one auto-scrolling view pager. bind casts the root, then
 * looks up the pager and returns the binding or throws if the pager is absent. inflate builds the
 * row from its layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.home.presentation.view.custom.AutoScrollViewPager;

public final class StorefrontBannerViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so the container and getRoot() always return one view.
   */
  public final LinearLayout bannerViewHolderContainer;

  public final AutoScrollViewPager viewPager;

  private StorefrontBannerViewHolderBinding(LinearLayout rootView,
      LinearLayout bannerViewHolderContainer, AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bannerViewHolderContainer = bannerViewHolderContainer;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StorefrontBannerViewHolderBinding bind(View rootView) {
    // The root layout itself is the banner container.
    LinearLayout bannerContainer = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a wrong root type fails with
    // ClassCastException before the pager is checked.
    int id;
    missingId: {
      id = R.id.view_pager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here for the constructor, so it appears twice, once as root and
      // once as container.
      return new StorefrontBannerViewHolderBinding((LinearLayout) rootView, bannerContainer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StorefrontBannerViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StorefrontBannerViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind receiving the row's own root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.storefront_banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
