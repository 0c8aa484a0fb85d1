/*
 * Binds block_text to its ArticleTextBlockView root; with no child views looked up, the binding's
 * only state is that root, set once through the private constructor from bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.textblock.ArticleTextBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockTextBinding implements ViewBinding {
  @NonNull
  private final ArticleTextBlockView rootView;

  private BlockTextBinding(@NonNull ArticleTextBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleTextBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.block_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another class makes this cast throw ClassCastException.
    return new BlockTextBinding((ArticleTextBlockView) rootView);
  }
}
