/*
 * Binds the fragment_family_announcement layout, with a ConstraintLayout root, to typed child
 * references. These include a nested ToolbarGridBinding for the app bar. inflate builds the tree
 * and forwards it to bind. bind checks the children in order with findViewById, records the
 * resource name of the first one missing, and throws. If none are missing, it builds the binding.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.paywall.PaywallView;
import be.velmevo.one.R;

public final class FragmentFamilyAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding produced by ToolbarGridBinding.bind from the app_bar_layout view.
   */
  @NonNull
  public final ToolbarGridBinding appBarLayout;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final PaywallView paywallView;

  private FragmentFamilyAnnouncementBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarGridBinding appBarLayout, @NonNull ComposeView compose, @NonNull PaywallView paywallView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.compose = compose;
    this.paywallView = paywallView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself only when attachToParent is true; that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_family_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyAnnouncementBinding bind(@NonNull View rootView) {
    // Every failing check assigns this before breaking, which is what lets the throw after the
    // block use it.
    String missingId;
    missingId: {
      // View.findViewById also tests the root itself, so a root carrying this id would match here.
      View appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.app_bar_layout);
        break missingId;
      }
      // An exception thrown while building the toolbar sub-binding surfaces here, before compose
      // and paywall_view are checked.
      ToolbarGridBinding binding_appBarLayout = ToolbarGridBinding.bind(appBarLayout);

      ComposeView compose = rootView.findViewById(R.id.compose);
      if (compose == null) {
        missingId = rootView.getResources().getResourceName(R.id.compose);
        break missingId;
      }

      PaywallView paywallView = rootView.findViewById(R.id.paywall_view);
      if (paywallView == null) {
        missingId = rootView.getResources().getResourceName(R.id.paywall_view);
        break missingId;
      }

      // The root is cast unchecked; a root of another type throws ClassCastException.
      return new FragmentFamilyAnnouncementBinding((ConstraintLayout) rootView, binding_appBarLayout, compose, paywallView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
