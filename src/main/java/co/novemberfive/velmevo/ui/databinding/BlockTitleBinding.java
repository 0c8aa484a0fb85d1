/*
 * Wraps the block_title layout, whose root is an ArticleTitleBlockView, in a binding holding just
 * that root; inflate creates the tree and bind checks and casts it.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.titleblock.ArticleTitleBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockTitleBinding implements ViewBinding {
  @NonNull
  private final ArticleTitleBlockView rootView;

  private BlockTitleBinding(@NonNull ArticleTitleBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleTitleBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so the parent only supplies layout params; a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.block_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new BlockTitleBinding((ArticleTitleBlockView) rootView);
  }
}
