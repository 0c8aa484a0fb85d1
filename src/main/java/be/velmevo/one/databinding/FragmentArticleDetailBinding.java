/*
 * View binding for the article detail layout: a LinearLayout root with an app bar, its toolbar and
 * title text, a Compose list, a progress bar, an error view and a paywall view. inflate builds the
 * layout and passes it to bind, which looks up all seven views in a fixed order and builds the
 * binding only when every one is found. The fields are final, so a layout that is inflated again
 * needs a new binding.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.paywall.PaywallView;
import be.velmevo.core.ui.error.ErrorView;
import be.velmevo.one.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ComposeView composeList;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final PaywallView paywallView;

  private FragmentArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ComposeView composeList, @NonNull ProgressBar listProgress, @NonNull ErrorView errorView, @NonNull PaywallView paywallView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.composeList = composeList;
    this.listProgress = listProgress;
    this.errorView = errorView;
    this.paywallView = paywallView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so the returned view is the layout root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores the resource name of its ID and breaks out to the single throw, so
    // only the first missing view is reported. For example, a missing paywall_view is named only
    // if the six earlier lookups succeeded.
    missingId: {
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.app_bar_layout);
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbar);
        break missingId;
      }

      // This ID is written toolbarTitle, unlike the underscore style of the others, and must match
      // the layout exactly as written.
      TextView toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
      if (toolbarTitle == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbarTitle);
        break missingId;
      }

      ComposeView composeList = rootView.findViewById(R.id.compose_list);
      if (composeList == null) {
        missingId = rootView.getResources().getResourceName(R.id.compose_list);
        break missingId;
      }

      ProgressBar listProgress = rootView.findViewById(R.id.list_progress);
      if (listProgress == null) {
        missingId = rootView.getResources().getResourceName(R.id.list_progress);
        break missingId;
      }

      ErrorView errorView = rootView.findViewById(R.id.error_view);
      if (errorView == null) {
        missingId = rootView.getResources().getResourceName(R.id.error_view);
        break missingId;
      }

      PaywallView paywallView = rootView.findViewById(R.id.paywall_view);
      if (paywallView == null) {
        missingId = rootView.getResources().getResourceName(R.id.paywall_view);
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentArticleDetailBinding((LinearLayout) rootView, appBarLayout, toolbar, toolbarTitle, composeList, listProgress, errorView, paywallView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
