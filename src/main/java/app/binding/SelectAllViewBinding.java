/*
 * Binds the select_all_view layout, a ConstraintLayout root holding a select-all CheckBox. bind
 * finds the checkbox and stores the root twice, once as rootView and once as selectAllRoot, or
 * throws if the checkbox is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class SelectAllViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox selectAll;

    /**
     * Always the same object as rootView, but exposed publicly and typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout selectAllRoot;

    private SelectAllViewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox selectAll,
            @NonNull ConstraintLayout selectAllRoot) {
        this.rootView = rootView;
        this.selectAll = selectAll;
        this.selectAllRoot = selectAllRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAllViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAllViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout's own root; a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.select_all_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAllViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.select_all;
            // The only lookup, so select_all is the only id that can appear in the error message.
            CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            // Cast rather than searched, because the root is the view this field stands for; a
            // root of another type throws ClassCastException.
            ConstraintLayout selectAllRoot = (ConstraintLayout) rootView;

            return new SelectAllViewBinding((ConstraintLayout) rootView, selectAll, selectAllRoot);
        }
        // Reached only when the checkbox is missing, so the resource name is always that of
        // select_all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
