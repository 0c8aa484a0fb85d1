/*
 * Gives typed access to the block_button layout, whose root view is the ArticleButtonBlockView
 * itself; no inner views are exposed, and both inflate overloads pass through bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.buttonblock.ArticleButtonBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockButtonBinding implements ViewBinding {
  @NonNull
  private final ArticleButtonBlockView rootView;

  private BlockButtonBinding(@NonNull ArticleButtonBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleButtonBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand afterwards, so the binding wraps the inflated
    // root rather than the parent; a parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.block_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ArticleButtonBlockView.
    return new BlockButtonBinding((ArticleButtonBlockView) rootView);
  }
}
