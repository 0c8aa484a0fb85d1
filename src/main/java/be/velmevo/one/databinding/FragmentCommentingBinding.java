/*
 * View binding for the commenting layout: a LinearLayout root holding an included toolbar layout
 * and a WebViewBlockView. The included app bar is exposed as a nested ToolbarGridBinding built
 * from the found view, not as the view itself. bind finds the app bar first, then the web view,
 * and throws naming the first ID that is absent. The root is cast to LinearLayout.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.common.htmlblock.WebViewBlockView;
import be.velmevo.one.R;

public final class FragmentCommentingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGridBinding appBarLayout;

  @NonNull
  public final WebViewBlockView commentingWebView;

  private FragmentCommentingBinding(@NonNull LinearLayout rootView, @NonNull ToolbarGridBinding appBarLayout, @NonNull WebViewBlockView commentingWebView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commentingWebView = commentingWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commenting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Found as a plain View because only its presence is checked here; its own children are
      // bound by the nested binding.
      View appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.app_bar_layout);
        break missingId;
      }
      // Built before the web view lookup, so when commenting_web_view is missing this binding is
      // dropped and the exception names the web view.
      ToolbarGridBinding binding_appBarLayout = ToolbarGridBinding.bind(appBarLayout);

      WebViewBlockView commentingWebView = rootView.findViewById(R.id.commenting_web_view);
      if (commentingWebView == null) {
        missingId = rootView.getResources().getResourceName(R.id.commenting_web_view);
        break missingId;
      }

      return new FragmentCommentingBinding((LinearLayout) rootView, binding_appBarLayout, commentingWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
