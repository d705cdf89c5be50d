/*
 * Binds the dialog_add_issue layout, a ConstraintLayout holding a cover image, title and message
 * texts, positive and cancel buttons of a custom button type, a loading progress bar, a Group and
 * two Guidelines. Callers inflate through the inflate overloads or wrap an inflated root with
 * bind. bind checks nine children in a fixed order, building the binding only when every one is
 * found and otherwise throwing with the first missing id. The Group and the Guidelines are bound
 * like any other view, so the binding fails when any of them is absent from the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;
import com.calnovo.baseapplication.library.presentation.view.custom.CalnovoConversionButton;

public final class FreePurchaseDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both buttons use the custom button type; the lookup is generic, so a view of another class
     * under this id fails with ClassCastException at the assignment rather than returning null.
     */
    @NonNull
    public final CalnovoConversionButton btnCancel;

    @NonNull
    public final CalnovoConversionButton btnPositive;

    /**
     * Group and Guideline are ConstraintLayout helpers, but they are views in the tree, so a
     * missing one breaks out of the block just like a missing text or image.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final Guideline leftGuide;

    @NonNull
    public final ProgressBar pbFreePurchaseLoading;

    @NonNull
    public final Guideline rightGuide;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private FreePurchaseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalnovoConversionButton btnCancel, @NonNull CalnovoConversionButton btnPositive,
            @NonNull Group contentGroup, @NonNull ImageView ivCover, @NonNull Guideline leftGuide,
            @NonNull ProgressBar pbFreePurchaseLoading, @NonNull Guideline rightGuide,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPositive = btnPositive;
        this.contentGroup = contentGroup;
        this.ivCover = ivCover;
        this.leftGuide = leftGuide;
        this.pbFreePurchaseLoading = pbFreePurchaseLoading;
        this.rightGuide = rightGuide;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreePurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is dialog_add_issue; false defers attaching so the return value is
        // the dialog's own root, and a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_add_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreePurchaseDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookup order sets which id appears in the error: if both buttons are missing, the
            // message names btn_cancel because it is checked first.
            id = R.id.btn_cancel;
            CalnovoConversionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            CalnovoConversionButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.content_group;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.left_guide;
            Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
            if (leftGuide == null) {
                break missingId;
            }

            id = R.id.pb_free_purchase_loading;
            ProgressBar pbFreePurchaseLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbFreePurchaseLoading == null) {
                break missingId;
            }

            id = R.id.right_guide;
            Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
            if (rightGuide == null) {
                break missingId;
            }

            // tv_message comes from com.calnovo.sdk.R, while the other ids come from the app's R.
            // Only the int value is compared.
            id = com.calnovo.sdk.R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the root cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FreePurchaseDialogBinding((ConstraintLayout) rootView, btnCancel,
                    btnPositive, contentGroup, ivCover, leftGuide, pbFreePurchaseLoading,
                    rightGuide, tvMessage, tvTitle);
        }
        // Builds the error text from the id left by the last lookup; an id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
