/*
 * Holds the root of the block_tracking_anchor layout as a plain View with no child lookups;
 * inflate builds it, bind wraps it, and getRoot returns it.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import co.novemberfive.velmevo.ui.R;

public final class BlockTrackingAnchorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BlockTrackingAnchorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTrackingAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTrackingAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToParent true needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.block_tracking_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTrackingAnchorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to View always succeeds, so unlike the typed blocks any root class is accepted;
    // only null is rejected above.
    return new BlockTrackingAnchorBinding((View) rootView);
  }
}
