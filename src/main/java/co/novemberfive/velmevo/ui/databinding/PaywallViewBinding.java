/*
 * Binds the paywall_view layout, whose contents are inflated straight into a ViewGroup the caller
 * gives, and that ViewGroup then serves as the binding's root. bind finds the RecyclerView and the
 * ComposeView by ID under that root and throws, naming the first absent one, if either is missing.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.novemberfive.velmevo.ui.R;

public final class PaywallViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewPaywall;

  @NonNull
  public final ComposeView zephrWrapper;

  private PaywallViewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerViewPaywall,
      @NonNull ComposeView zephrWrapper) {
    this.rootView = rootView;
    this.recyclerViewPaywall = recyclerViewPaywall;
    this.zephrWrapper = zephrWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it becomes the
    // root; the annotation alone does not stop a null from arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so bind searches the parent rather
    // than a newly created view.
    inflater.inflate(R.layout.paywall_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaywallViewBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup stores that ID's resource name and jumps to the throw; falling through means
    // both views exist.
    missingId: {
      RecyclerView recyclerViewPaywall = rootView.findViewById(R.id.recycler_view_paywall);
      if (recyclerViewPaywall == null) {
        missingId = rootView.getResources().getResourceName(R.id.recycler_view_paywall);
        break missingId;
      }

      ComposeView zephrWrapper = rootView.findViewById(R.id.zephr_wrapper);
      if (zephrWrapper == null) {
        missingId = rootView.getResources().getResourceName(R.id.zephr_wrapper);
        break missingId;
      }

      // No cast is needed because any View can act as the root here.
      return new PaywallViewBinding(rootView, recyclerViewPaywall, zephrWrapper);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
