/*
 * Binds the block_label layout to a typed ArticleLabelBlockView root; the layout has no child
 * views looked up by ID, so both inflate overloads and bind end with a binding that holds just
 * that root, returned by getRoot.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.labelblock.ArticleLabelBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockLabelBinding implements ViewBinding {
  @NonNull
  private final ArticleLabelBlockView rootView;

  private BlockLabelBinding(@NonNull ArticleLabelBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleLabelBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not an ArticleLabelBlockView.
    return new BlockLabelBinding((ArticleLabelBlockView) rootView);
  }
}
