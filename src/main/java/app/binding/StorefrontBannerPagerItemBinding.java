/*
 * Binds a storefront banner pager item, a LinearLayout root holding one banner ImageView, found by
 * bind, which throws if the image is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class StorefrontBannerPagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    private StorefrontBannerPagerItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StorefrontBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StorefrontBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates storefront_banner_pager_item without attaching so the return value is the
        // item's own root; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.storefront_banner_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StorefrontBannerPagerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.banner_image;
            // The only lookup; the generic result is cast to ImageView at this assignment, so a
            // view of another type under banner_image throws ClassCastException.
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the item root is not a LinearLayout.
            return new StorefrontBannerPagerItemBinding((LinearLayout) rootView, bannerImage);
        }
        // Only banner_image can be named here, since it is the one id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
