/*
 * Binds the fragment_search_result layout, a RelativeLayout root holding a RecyclerView of
 * results, a ViewStub for the empty state and an error view wrapped in its own ErrorViewBinding.
 * bind finds the recycler view, takes the root itself as the search container, then finds the stub
 * and the error view. Either all are found and stored, or bind throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class SearchResultsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout searchContainer;

    /**
     * Holds the ViewStub itself; inflating a stub replaces it in the hierarchy, and this field
     * keeps pointing at the stub afterwards.
     */
    @NonNull
    public final ViewStub viewstubEmtpySearchSearchResult;

    /**
     * Typed as a nested binding: the view found under viewstub_error_view_search_result is passed
     * to ErrorViewBinding.bind and only its result is kept.
     */
    @NonNull
    public final ErrorViewBinding viewstubErrorViewSearchResult;

    private SearchResultsBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchContainer,
            @NonNull ViewStub viewstubEmtpySearchSearchResult,
            @NonNull ErrorViewBinding viewstubErrorViewSearchResult) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchContainer = searchContainer;
        this.viewstubEmtpySearchSearchResult = viewstubEmtpySearchSearchResult;
        this.viewstubErrorViewSearchResult = viewstubErrorViewSearchResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is the search container, so it is cast rather than searched; id still holds
            // recycler_view here, which is harmless because this step cannot fail except by
            // ClassCastException.
            RelativeLayout searchContainer = (RelativeLayout) rootView;
            id = R.id.viewstub_emtpy_search_search_result;
            ViewStub viewstubEmtpySearchSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (viewstubEmtpySearchSearchResult == null) {
                break missingId;
            }

            id = R.id.viewstub_error_view_search_result;
            View viewstubErrorViewSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (viewstubErrorViewSearchResult == null) {
                break missingId;
            }
            // Runs only after the error view was found, so ErrorViewBinding.bind never receives
            // null.
            ErrorViewBinding binding_viewstubErrorViewSearchResult = ErrorViewBinding.bind(viewstubErrorViewSearchResult);

            return new SearchResultsBinding((RelativeLayout) rootView, recyclerView,
                    searchContainer, viewstubEmtpySearchSearchResult,
                    binding_viewstubErrorViewSearchResult);
        }
        // The message names the id of the failed lookup, recycler_view or one of the two viewstub
        // ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
