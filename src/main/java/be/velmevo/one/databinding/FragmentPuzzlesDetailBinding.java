/*
 * Binds the fragment_puzzles_detail layout, with a LinearLayout root, to six typed child views.
 * These include an app bar, a toolbar with title, a WebView, a progress bar and an error text.
 * inflate builds the tree and passes its root to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one that is missing. There are no sub-bindings, so every
 * field is a widget found directly from the root.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import be.velmevo.one.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPuzzlesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the AppBarLayout widget itself rather than as a nested binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView errorText;

  private FragmentPuzzlesDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull WebView webView, @NonNull ProgressBar progress, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
    this.progress = progress;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzlesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzlesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done explicitly after inflation; requesting it with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_puzzles_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzlesDetailBinding bind(@NonNull View rootView) {
    // Assigned by whichever check fails first, then used by the throw after the block.
    String missingId;
    missingId: {
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.app_bar_layout);
        break missingId;
      }

      // toolbar is searched from the root rather than from inside appBarLayout, so any descendant
      // of the root with this id matches.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbar);
        break missingId;
      }

      // Looked up by the camel-case id toolbarTitle, unlike the snake-case ids of the other views
      // here.
      TextView toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
      if (toolbarTitle == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbarTitle);
        break missingId;
      }

      // The cast to WebView happens on assignment; a view of another class with this id throws
      // ClassCastException.
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        missingId = rootView.getResources().getResourceName(R.id.web_view);
        break missingId;
      }

      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        missingId = rootView.getResources().getResourceName(R.id.progress);
        break missingId;
      }

      TextView errorText = rootView.findViewById(R.id.error_text);
      if (errorText == null) {
        missingId = rootView.getResources().getResourceName(R.id.error_text);
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast is unchecked.
      return new FragmentPuzzlesDetailBinding((LinearLayout) rootView, appBarLayout, toolbar, toolbarTitle, webView, progress, errorText);
    }
    // Example: when only error_text is missing, all five earlier lookups succeed and the message
    // names error_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
