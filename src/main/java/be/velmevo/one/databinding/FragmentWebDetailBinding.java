/*
 * Binds the fragment_web_detail layout, with a LinearLayout root, to its app bar, toolbar, toolbar
 * title and WebViewBlockView. inflate builds the tree and passes its root to bind. bind resolves
 * the four ids in order with findViewById and stores the resource name of the first one missing.
 * It throws with that name, and otherwise constructs the binding.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.common.htmlblock.WebViewBlockView;
import be.velmevo.one.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWebDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The widget itself, not a sub-binding, since bind wraps nothing here.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebViewBlockView webViewBlock;

  private FragmentWebDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull WebViewBlockView webViewBlock) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webViewBlock = webViewBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebDetailBinding bind(@NonNull View rootView) {
    // Gets the resource name of the first failing id before the break, so the throw always has a
    // value.
    String missingId;
    missingId: {
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.app_bar_layout);
        break missingId;
      }

      // Searched from the root, so toolbar need not be a direct child of appBarLayout.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbar);
        break missingId;
      }

      // Uses the camel-case id toolbarTitle, unlike the other ids in this layout.
      TextView toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
      if (toolbarTitle == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbarTitle);
        break missingId;
      }

      // The implicit cast to WebViewBlockView on assignment throws ClassCastException if a view of
      // another class carries this id.
      WebViewBlockView webViewBlock = rootView.findViewById(R.id.web_view_block);
      if (webViewBlock == null) {
        missingId = rootView.getResources().getResourceName(R.id.web_view_block);
        break missingId;
      }

      // The root is cast unchecked to LinearLayout.
      return new FragmentWebDetailBinding((LinearLayout) rootView, appBarLayout, toolbar, toolbarTitle, webViewBlock);
    }
    // Example: with web_view_block missing, the three earlier checks pass and the message ends
    // with web_view_block's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
