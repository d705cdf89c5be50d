/*
 * Binds one row of the custom sort dialog, a ConstraintLayout holding a RadioButton, a title text
 * and a vertical Guideline. The inflate overloads inflate custom_sort_dialog_row and pass the root
 * to bind, which finds the three children in order and either builds the binding or throws naming
 * the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class SortDialogRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton sortRadiobutton;

    @NonNull
    public final TextView sortTitle;

    /**
     * Found and stored like the other views, so a row layout without this guideline fails to bind.
     */
    @NonNull
    public final Guideline verticalGuideline;

    private SortDialogRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton sortRadiobutton, @NonNull TextView sortTitle,
            @NonNull Guideline verticalGuideline) {
        this.rootView = rootView;
        this.sortRadiobutton = sortRadiobutton;
        this.sortTitle = sortTitle;
        this.verticalGuideline = verticalGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortDialogRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row's own root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.custom_sort_dialog_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortDialogRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Example: if the radio button is found but sort_title is missing, id holds sort_title
            // at the break and vertical_guideline is never looked up.
            id = R.id.sort_radiobutton;
            RadioButton sortRadiobutton = ViewBindings.findChildViewById(rootView, id);
            if (sortRadiobutton == null) {
                break missingId;
            }

            id = R.id.sort_title;
            TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
            if (sortTitle == null) {
                break missingId;
            }

            id = R.id.vertical_guideline;
            Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideline == null) {
                break missingId;
            }

            // All three views were found; the root cast throws ClassCastException if the row root
            // is not a ConstraintLayout.
            return new SortDialogRowBinding((ConstraintLayout) rootView, sortRadiobutton,
                    sortTitle, verticalGuideline);
        }
        // Turns the last assigned id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
