/*
 * Wraps the activity_web_view layout, a ConstraintLayout root holding a toolbar and a WebView.
 * inflate builds the hierarchy and calls bind, which checks the toolbar first and wraps it through
 * AppBarBinding.bind, then finds the WebView; the first absent child stops the search and is named
 * in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.horticulture.magazine.R;

import app.binding.AppBarBinding;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding returned by AppBarBinding.bind for the toolbar_wv view, not the view itself.
   */
  @NonNull
  public final AppBarBinding toolbarWv;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding toolbarWv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbarWv = toolbarWv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // Requires a non-null parent when true, since the root is added to it here rather than during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar_wv;
      View toolbarWv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWv == null) {
        break missingId;
      }
      // Bound before the WebView is checked, so this nested bind runs even when a missing webview
      // later makes bind throw.
      AppBarBinding binding_toolbarWv = AppBarBinding.bind(toolbarWv);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the inflated root is not a ConstraintLayout,
      // after both lookups succeeded.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, binding_toolbarWv, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
