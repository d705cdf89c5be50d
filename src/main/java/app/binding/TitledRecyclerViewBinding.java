/*
 * Binds the titled_recycler_view layout: a RecyclerView, a title TextView and a view-all Button
 * inside a ConstraintLayout root. Both inflate overloads create the layout and delegate to bind.
 * bind resolves the three children and returns the binding, or throws a NullPointerException
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

/**
 * A view binding that represents a recyclerview that has a title
 */
public final class TitledRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * This field is typed as Button, so bind throws ClassCastException if the view with this id is
     * of a non-Button class.
     */
    @NonNull
    public final Button tvViewAll;

    private TitledRecyclerViewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle,
                                      @NonNull Button tvViewAll) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitledRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitledRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, so the returned view is the layout root. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.titled_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitledRecyclerViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The lookups run in field order, each setting id first. For example, if only tv_view_all
        // is missing, the list and title are found, id becomes R.id.tv_view_all, and the exception
        // names it.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_all;
            Button tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new TitledRecyclerViewBinding((ConstraintLayout) rootView, recyclerView, tvTitle,
                    tvViewAll);
        }
        // Reached only through break missingId; the id is turned into its full resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
