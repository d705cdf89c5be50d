/*
 * Binds the home activity layout, a CoordinatorLayout root holding a custom bottom navigation bar,
 * a RelativeLayout content area, an inner CoordinatorLayout, a FrameLayout fragment container and
 * a HomeViewPager. The inflate overloads inflate activity_home and call bind, which finds the five
 * children by id in a fixed order. Either all five are found and stored in final fields, or bind
 * throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.base.presentation.custom.CalnovoBottomNavigationView;
import com.calnovo.baseapplication.home.presentation.view.activity.HomeViewPager;

public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CalnovoBottomNavigationView bottomBar;

    @NonNull
    public final RelativeLayout content;

    /**
     * A separate CoordinatorLayout found among the root's descendants; findChildViewById searches
     * children and never matches the root itself, so this is never the same object as rootView.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final HomeViewPager viewpager;

    private HomeActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CalnovoBottomNavigationView bottomBar, @NonNull RelativeLayout content,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrameLayout fragmentContainer, @NonNull HomeViewPager viewpager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContainer = fragmentContainer;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned; a true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.bottom_bar;
            CalnovoBottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // content and fragment_container come from other packages' R classes; the search
            // matches only the int value, so a view in activity_home must carry that exact id.
            id = com.facebook.R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = com.zendesk.sdk.R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // The lookup is generic, so a view under this id that is not a HomeViewPager fails
            // with ClassCastException rather than being treated as missing.
            HomeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if activity_home's root is not a
            // CoordinatorLayout.
            return new HomeActivityBinding((CoordinatorLayout) rootView, bottomBar, content,
                    coordinatorLayout, fragmentContainer, viewpager);
        }
        // Example: with the bottom bar and content found but no coordinator_layout, id holds
        // coordinator_layout here and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
