/*
 * Binds the fragment_epaper_showcase layout, with a FrameLayout root, to typed references to its
 * required children. inflate creates the tree and passes the root to bind. bind looks up each
 * required child in a fixed order and stops at the first one that is missing. The app bar child is
 * bound through ToolbarEpaperBinding.bind, so the three views inside it are checked as well before
 * the rest of this layout is examined.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.velmevo.one.R;

import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import be.velmevo.core.ui.article.paywall.PaywallView;

public final class FragmentEpaperShowcaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Sub-binding built by ToolbarEpaperBinding.bind from the app_bar_layout view, giving access to
   * the edition selector views inside it.
   */
  @NonNull
  public final ToolbarEpaperBinding appBarLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView erFragmentContainerView;

  @NonNull
  public final View paywallOverlay;

  @NonNull
  public final PaywallView paywallView;

  private FragmentEpaperShowcaseBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarEpaperBinding appBarLayout,
      @NonNull ComposeView composeView,
      @NonNull FragmentContainerView erFragmentContainerView,
      @NonNull View paywallOverlay,
      @NonNull PaywallView paywallView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.composeView = composeView;
    this.erFragmentContainerView = erFragmentContainerView;
    this.paywallOverlay = paywallOverlay;
    this.paywallView = paywallView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpaperShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpaperShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_epaper_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpaperShowcaseBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutRoot == null) {
        break missingId;
      }
      // Any NullPointerException from ToolbarEpaperBinding.bind for a missing selector view
      // surfaces here, before compose_view is looked up.
      ToolbarEpaperBinding appBarLayout = ToolbarEpaperBinding.bind(appBarLayoutRoot);
  
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
  
      id = R.id.er_fragment_container_view;
      FragmentContainerView erFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (erFragmentContainerView == null) {
        break missingId;
      }
  
      id = R.id.paywall_overlay;
      View paywallOverlay = ViewBindings.findChildViewById(rootView, id);
      if (paywallOverlay == null) {
        break missingId;
      }
  
      id = R.id.paywall_view;
      PaywallView paywallView = ViewBindings.findChildViewById(rootView, id);
      if (paywallView == null) {
        break missingId;
      }
  

      // Unchecked cast: the layout root must be a FrameLayout, or this throws ClassCastException.
      return new FragmentEpaperShowcaseBinding((FrameLayout) rootView, appBarLayout, composeView, erFragmentContainerView, paywallOverlay, paywallView);
    }
    // Example: if paywall_overlay is absent, the three earlier lookups succeed, id holds
    // R.id.paywall_overlay and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
