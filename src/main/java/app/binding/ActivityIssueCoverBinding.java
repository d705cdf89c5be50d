/*
 * Wraps an inflated issue-cover layout and exposes its cover image and toolbar as final fields.
 * inflate builds the view tree and passes it to bind. bind looks the children up in a fixed order
 * and throws on the first one absent, so any binding it returns holds non-null views. The toolbar
 * is wrapped in its own AppBarBinding rather than kept as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AppBarBinding;

import com.horticulture.magazine.R;

public final class ActivityIssueCoverBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView coverImageview;

  public final AppBarBinding toolbarCover;

  private ActivityIssueCoverBinding(RelativeLayout rootView,
      ImageView coverImageview, AppBarBinding toolbarCover) {
    this.rootView = rootView;
    this.coverImageview = coverImageview;
    this.toolbarCover = toolbarCover;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityIssueCoverBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id keeps the last id
    // tried, so the message names the first missing view, for example the toolbar when the image
    // was found.
    missingId: {
      id = R.id.cover_imageview;
      ImageView coverImageview = ViewBindings.findChildViewById(rootView, id);
      if (coverImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_cover;
      View toolbarCover = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCover == null) {
        break missingId;
      }
      // The included toolbar view becomes a nested binding, so callers reach its children through
      // toolbarCover and not through this class.
      AppBarBinding binding_toolbarCover = AppBarBinding.bind(toolbarCover);

      return new ActivityIssueCoverBinding((RelativeLayout) rootView, coverImageview,
          binding_toolbarCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityIssueCoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIssueCoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand. A non-null parent still shapes the
    // root's layout params, and bind gets the layout's own root rather than the parent. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_issue_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
