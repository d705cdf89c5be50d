/*
 * Wraps an inflated auth_label layout so its title text is reached as a field rather than by id.
 * inflate creates the tree under an optional parent and hands it to bind, which looks for the one
 * required child and rejects a tree that lacks it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

/**
 * Holds the text of the auth_label layout (a title with a tappable action); its root is a
 * LinearLayout.
 */
public final class AuthLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authLabelTitle;

  private AuthLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView authLabelTitle) {
    this.rootView = rootView;
    this.authLabelTitle = authLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent the root's own layout_ attributes are not turned into layout params, since
    // LayoutInflater has no parent type to build them for.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static AuthLabelBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.auth_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLabelBinding bind(@NonNull View rootView) {
    int id = R.id.auth_label_title;
    TextView authLabelTitle = ViewBindings.findChildViewById(rootView, id);
    if (authLabelTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type fails here
    // with a ClassCastException even though the title was found.
    return new AuthLabelBinding((LinearLayout) rootView, authLabelTitle);
  }
}
