/*
 * Gives typed access to the RadioButton of an inflated filter_option_item layout, whose root is a
 * FrameLayout. inflate creates the tree, attaches it to the parent only on request, and passes it
 * to bind for the single required lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

/**
 * Holder for the views of R.layout.filter_option_item: one value of a filter, as a radio button.
 */
public final class FilterOptionItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadioButton filterOption;

    private FilterOptionItemBinding(@NonNull FrameLayout rootView, @NonNull RadioButton filterOption) {
        this.rootView = rootView;
        this.filterOption = filterOption;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout params; attaching is done separately
        // just below.
        View root = inflater.inflate(R.layout.filter_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterOptionItemBinding bind(@NonNull View rootView) {
        int id = R.id.filter_option;
        // The search covers the root's descendants but not the root itself, so the FrameLayout
        // root can never satisfy this lookup.
        RadioButton filterOption = ViewBindings.findChildViewById(rootView, id);
        if (filterOption == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the full resource name of the view, e.g.
            // "<package>:id/filter_option".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FilterOptionItemBinding((FrameLayout) rootView, filterOption);
    }
}
