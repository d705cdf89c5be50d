/*
 * Holds typed references to the views of the error_view layout, so callers can reach the image,
 * title, message and call-to-action button without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves every child by id and returns
 * the immutable binding, and it can also wrap a view that was inflated elsewhere. The root must be
 * a ConstraintLayout, and that one object is returned both by getRoot() and through errorView.
 * Binding fails fast with a NullPointerException that names the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

/**
 * A view binding for a view that represents an error state within the app.
 */
public final class ErrorViewBinding implements ViewBinding {
    /**
     * getRoot() returns this field, and it is the very same ConstraintLayout instance that is
     * stored in errorView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline buttonLeftGuide;

    @NonNull
    public final Guideline buttonRightGuide;

    @NonNull
    public final Button emptyStateViewCtaB;

    @NonNull
    public final ImageView emptyStateViewImageIv;

    @NonNull
    public final TextView emptyStateViewMessageTv;

    @NonNull
    public final TextView emptyStateViewTitleTv;

    @NonNull
    public final ConstraintLayout errorView;

    @NonNull
    public final Guideline guideBottom;

    @NonNull
    public final Guideline leftGuide;

    @NonNull
    public final Guideline rightGuide;

    /**
     * The constructor is private, so instances come only from bind, which has already confirmed
     * that every argument is present.
     */
    private ErrorViewBinding(@NonNull ConstraintLayout rootView,
                             @NonNull Guideline buttonLeftGuide, @NonNull Guideline buttonRightGuide,
                             @NonNull Button emptyStateViewCtaB, @NonNull ImageView emptyStateViewImageIv,
                             @NonNull TextView emptyStateViewMessageTv, @NonNull TextView emptyStateViewTitleTv,
                             @NonNull ConstraintLayout errorView, @NonNull Guideline guideBottom,
                             @NonNull Guideline leftGuide, @NonNull Guideline rightGuide) {
        this.rootView = rootView;
        this.buttonLeftGuide = buttonLeftGuide;
        this.buttonRightGuide = buttonRightGuide;
        this.emptyStateViewCtaB = emptyStateViewCtaB;
        this.emptyStateViewImageIv = emptyStateViewImageIv;
        this.emptyStateViewMessageTv = emptyStateViewMessageTv;
        this.emptyStateViewTitleTv = emptyStateViewTitleTv;
        this.errorView = errorView;
        this.guideBottom = guideBottom;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no layout params from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the root and returning the parent
        // instead. Here parent only supplies layout params, so root is always the layout's own
        // root view. When attachToParent is true, parent must be non-null, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup leaves through break missingId, which skips the return and lands on
        // the exception below, with id still holding the id that was not found. For example, if
        // button_right_guide is absent, the first lookup succeeds, id is reassigned to
        // R.id.button_right_guide, the null check breaks, and the message names that id.
        missingId: {
            id = R.id.button_left_guide;
            // The declared type fixes the expected class, so a view that has this id but is of
            // another class throws ClassCastException here rather than yielding null.
            Guideline buttonLeftGuide = ViewBindings.findChildViewById(rootView, id);
            if (buttonLeftGuide == null) {
                break missingId;
            }

            id = R.id.button_right_guide;
            Guideline buttonRightGuide = ViewBindings.findChildViewById(rootView, id);
            if (buttonRightGuide == null) {
                break missingId;
            }

            id = R.id.empty_state_view_cta_b;
            Button emptyStateViewCtaB = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewCtaB == null) {
                break missingId;
            }

            id = R.id.empty_state_view_image_iv;
            ImageView emptyStateViewImageIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewImageIv == null) {
                break missingId;
            }

            id = R.id.empty_state_view_message_tv;
            TextView emptyStateViewMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewMessageTv == null) {
                break missingId;
            }

            id = R.id.empty_state_view_title_tv;
            TextView emptyStateViewTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewTitleTv == null) {
                break missingId;
            }

            // No lookup happens here, because errorView is the root itself. A root that is not a
            // ConstraintLayout throws ClassCastException before the remaining guides are checked.
            ConstraintLayout errorView = (ConstraintLayout) rootView;

            id = R.id.guide_bottom;
            Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideBottom == null) {
                break missingId;
            }

            id = R.id.left_guide;
            Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
            if (leftGuide == null) {
                break missingId;
            }

            id = R.id.right_guide;
            Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
            if (rightGuide == null) {
                break missingId;
            }

            return new ErrorViewBinding((ConstraintLayout) rootView, buttonLeftGuide,
                    buttonRightGuide, emptyStateViewCtaB, emptyStateViewImageIv,
                    emptyStateViewMessageTv, emptyStateViewTitleTv, errorView, guideBottom,
                    leftGuide, rightGuide);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
