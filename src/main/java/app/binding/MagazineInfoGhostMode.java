package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for the magazine profile's information placeholder (R.id.magazine_info_ghost_mode), the
 * shimmer shown while the details load. The placeholder is a single view with no children
 * to look up.
 */
public final class MagazineInfoGhostMode implements ViewBinding {
    @NonNull
    private final View rootView;

    private MagazineInfoGhostMode(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MagazineInfoGhostMode bind(@NonNull View rootView) {
        return new MagazineInfoGhostMode(rootView);
    }
}
