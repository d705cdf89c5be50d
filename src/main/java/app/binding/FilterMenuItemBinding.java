/*
 * Turns an inflated filter_menu_item layout into a holder with its icon and two text views as
 * fields, rooted in a ConstraintLayout. inflate creates the tree and defers to bind, which
 * requires all three children and throws naming the first one it cannot find.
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

/**
 * Holder for the views of R.layout.filter_menu_item: one filter of the filter dialog's menu, its
 * icon, name and current choice.
 */
public final class FilterMenuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * selection and title are both TextViews, so only their ids in bind tell them apart; swapping
     * the ids would not fail, it would just show text in the wrong place.
     */
    @NonNull
    public final TextView selection;

    @NonNull
    public final TextView title;

    private FilterMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull TextView selection, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.selection = selection;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds the root wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a shared failure exit: lookups run image, selection, title, and the
        // first null breaks out with id still set to that view.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.selection;
            TextView selection = ViewBindings.findChildViewById(rootView, id);
            if (selection == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException
            // even though every child was found.
            return new FilterMenuItemBinding((ConstraintLayout) rootView, image, selection, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
