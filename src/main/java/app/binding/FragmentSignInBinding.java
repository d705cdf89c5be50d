/*
 * Binds the sign-in fragment layout, a LinearLayout root holding a ScrollView, a RecyclerView of
 * sign-in options and title and subtitle texts. The inflate overloads inflate fragment_signin and
 * hand the root to bind, which finds the four children by id and either builds the binding or
 * throws with the name of the first missing one. The R imported at the top belongs to a different
 * package than the one holding the layout, so the ids in this class come from two R classes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class FragmentSignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView content;

    @NonNull
    public final RecyclerView fragmentSigninAuthOptionsRv;

    @NonNull
    public final TextView signInSubtitle;

    @NonNull
    public final TextView signInTitle;

    private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull ScrollView content,
            @NonNull RecyclerView fragmentSigninAuthOptionsRv, @NonNull TextView signInSubtitle,
            @NonNull TextView signInTitle) {
        this.rootView = rootView;
        this.content = content;
        this.fragmentSigninAuthOptionsRv = fragmentSigninAuthOptionsRv;
        this.signInSubtitle = signInSubtitle;
        this.signInTitle = signInTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is taken from the app's R class, written out in full because the short
        // name R refers to the other imported class.
        View root = inflater.inflate(com.horticulture.magazine.R.layout.fragment_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // This content id comes from the imported R class, while the later ids are named
            // through the app's R in full; the lookup uses only the int value the field holds.
            id = R.id.content;
            ScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.horticulture.magazine.R.id.fragment_signin_auth_options_rv;
            RecyclerView fragmentSigninAuthOptionsRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSigninAuthOptionsRv == null) {
                break missingId;
            }

            id = com.horticulture.magazine.R.id.sign_in_subtitle;
            TextView signInSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (signInSubtitle == null) {
                break missingId;
            }

            id = com.horticulture.magazine.R.id.sign_in_title;
            TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
            if (signInTitle == null) {
                break missingId;
            }

            // The four local views are passed in constructor order; the root cast throws
            // ClassCastException if fragment_signin's root is not a LinearLayout.
            return new FragmentSignInBinding((LinearLayout) rootView, content,
                    fragmentSigninAuthOptionsRv, signInSubtitle, signInTitle);
        }
        // id holds the value set just before the failed lookup, so the message names the view that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
