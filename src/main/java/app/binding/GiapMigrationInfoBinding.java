/*
 * Binds the activity_giap_migration_info layout, a CoordinatorLayout root holding an included app
 * bar, three MaterialTextView info lines and a progress bar. inflate hands the root to bind, which
 * first takes the root itself as one field, then finds the app bar and wraps it in its own
 * AppBarBinding, then finds the remaining views. The ids come from three different R classes, and
 * each lookup uses only the int value of its field. A missing view ends bind with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.calnovo.sdk.R;

import app.binding.AppBarBinding;

public final class GiapMigrationInfoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout activityPaymentSummaryRoot;

    /**
     * Holds a nested binding for the included app bar rather than the raw view, so callers reach
     * the bar's children through it.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final MaterialTextView infoText1;

    @NonNull
    public final MaterialTextView infoText2;

    @NonNull
    public final MaterialTextView infoText3;

    @NonNull
    public final ProgressBar progressBar;

    private GiapMigrationInfoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout activityPaymentSummaryRoot, @NonNull AppBarBinding appBar,
            @NonNull MaterialTextView infoText1, @NonNull MaterialTextView infoText2,
            @NonNull MaterialTextView infoText3, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.activityPaymentSummaryRoot = activityPaymentSummaryRoot;
        this.appBar = appBar;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiapMigrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiapMigrationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the app's R, named in full because the short R here is another
        // package's class.
        View root = inflater.inflate(com.horticulture.magazine.R.layout.activity_giap_migration_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiapMigrationInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The root itself fills this field, taken by cast rather than searched for, so it and
            // rootView are the same object and it can never trigger the missing-view path.
            CoordinatorLayout activityPaymentSummaryRoot = (CoordinatorLayout) rootView;

            // The first id assignment comes before any break, so id always holds a value when the
            // error path reads it.
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested bind runs before the info text lookups, so any failure it reports comes
            // ahead of checks on the views below.
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = com.horticulture.magazine.R.id.info_text1;
            MaterialTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
            if (infoText1 == null) {
                break missingId;
            }

            id = com.horticulture.magazine.R.id.info_text2;
            MaterialTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
            if (infoText2 == null) {
                break missingId;
            }

            id = com.horticulture.magazine.R.id.info_text3;
            MaterialTextView infoText3 = ViewBindings.findChildViewById(rootView, id);
            if (infoText3 == null) {
                break missingId;
            }

            // progress_bar is read from yet another R class; only its int value is matched against
            // the children.
            id = com.facebook.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new GiapMigrationInfoBinding((CoordinatorLayout) rootView,
                    activityPaymentSummaryRoot, binding_appBar, infoText1, infoText2, infoText3,
                    progressBar);
        }
        // The message names whichever id was set just before the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
