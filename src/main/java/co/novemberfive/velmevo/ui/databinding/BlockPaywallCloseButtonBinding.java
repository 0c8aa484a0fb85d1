/*
 * Gives typed access to the block_paywall_close_button layout, whose root is a
 * PayWallCloseButtonBlockView with no child views bound; inflate builds the tree and passes it to
 * bind, and getRoot returns the stored root.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.common.PayWallCloseButtonBlock.PayWallCloseButtonBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockPaywallCloseButtonBinding implements ViewBinding {
  @NonNull
  private final PayWallCloseButtonBlockView rootView;

  private BlockPaywallCloseButtonBinding(@NonNull PayWallCloseButtonBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PayWallCloseButtonBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockPaywallCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockPaywallCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only shapes layout params; attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.block_paywall_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockPaywallCloseButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root type.
    return new BlockPaywallCloseButtonBinding((PayWallCloseButtonBlockView) rootView);
  }
}
