/*
 * Gives typed access to the views of the free-trial screen: a FrameLayout root holding a card, a
 * call-to-action button, disclaimer and message texts, and a loading container with a progress
 * bar. Callers either inflate the activity_free_trial layout through an inflate overload, which
 * always ends in bind, or pass an already inflated root straight to bind. bind looks up the six
 * children by id in a fixed order and either builds the binding or throws, naming the first one it
 * could not find. All fields are final and set once, so a binding keeps pointing at the same view
 * objects for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

public final class ActivityFreeTrialBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
     * as a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView activityFreeTrialContainerCv;

    @NonNull
    public final Button activityFreeTrialCtaB;

    @NonNull
    public final TextView activityFreeTrialDisclaimerTv;

    @NonNull
    public final LinearLayout activityFreeTrialLoadingContainerLl;

    @NonNull
    public final ProgressBar activityFreeTrialLoadingPb;

    @NonNull
    public final TextView activityFreeTrialMessageTv;

    private ActivityFreeTrialBinding(@NonNull FrameLayout rootView,
            @NonNull CardView activityFreeTrialContainerCv, @NonNull Button activityFreeTrialCtaB,
            @NonNull TextView activityFreeTrialDisclaimerTv,
            @NonNull LinearLayout activityFreeTrialLoadingContainerLl,
            @NonNull ProgressBar activityFreeTrialLoadingPb,
            @NonNull TextView activityFreeTrialMessageTv) {
        this.rootView = rootView;
        this.activityFreeTrialContainerCv = activityFreeTrialContainerCv;
        this.activityFreeTrialCtaB = activityFreeTrialCtaB;
        this.activityFreeTrialDisclaimerTv = activityFreeTrialDisclaimerTv;
        this.activityFreeTrialLoadingContainerLl = activityFreeTrialLoadingContainerLl;
        this.activityFreeTrialLoadingPb = activityFreeTrialLoadingPb;
        this.activityFreeTrialMessageTv = activityFreeTrialMessageTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflated tree has no parent layout params and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attachToParent is true, so inflate returns the layout's
        // own root rather than the parent; attaching is then done by addView, and a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_free_trial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeTrialBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Example: if the card and the button are found but the disclaimer is not, id still
            // holds activity_free_trial_disclaimer_tv when the break runs, so the exception names
            // that view and the views after it are never searched.
            id = R.id.activity_free_trial_container_cv;
            CardView activityFreeTrialContainerCv = ViewBindings.findChildViewById(rootView, id);
            if (activityFreeTrialContainerCv == null) {
                break missingId;
            }

            id = R.id.activity_free_trial_cta_b;
            Button activityFreeTrialCtaB = ViewBindings.findChildViewById(rootView, id);
            if (activityFreeTrialCtaB == null) {
                break missingId;
            }

            id = R.id.activity_free_trial_disclaimer_tv;
            TextView activityFreeTrialDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
            if (activityFreeTrialDisclaimerTv == null) {
                break missingId;
            }

            id = R.id.activity_free_trial_loading_container_ll;
            LinearLayout activityFreeTrialLoadingContainerLl = ViewBindings.findChildViewById(rootView, id);
            if (activityFreeTrialLoadingContainerLl == null) {
                break missingId;
            }

            id = R.id.activity_free_trial_loading_pb;
            ProgressBar activityFreeTrialLoadingPb = ViewBindings.findChildViewById(rootView, id);
            if (activityFreeTrialLoadingPb == null) {
                break missingId;
            }

            id = R.id.activity_free_trial_message_tv;
            TextView activityFreeTrialMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (activityFreeTrialMessageTv == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ActivityFreeTrialBinding((FrameLayout) rootView,
                    activityFreeTrialContainerCv, activityFreeTrialCtaB,
                    activityFreeTrialDisclaimerTv, activityFreeTrialLoadingContainerLl,
                    activityFreeTrialLoadingPb, activityFreeTrialMessageTv);
        }
        // getResourceName returns the full package:type/entry form of the id, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as a NullPointerException carrying that name, never as a
        // null field in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
