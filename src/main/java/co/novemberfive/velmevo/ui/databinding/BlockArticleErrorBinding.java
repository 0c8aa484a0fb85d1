/*
 * Gives typed access to the block_article_error layout, whose root view is itself the
 * ArticleErrorBlock; no inner views are exposed, and both inflate overloads end in bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.error.ArticleErrorBlock;
import co.novemberfive.velmevo.ui.R;

public final class BlockArticleErrorBinding implements ViewBinding {
  @NonNull
  private final ArticleErrorBlock rootView;

  private BlockArticleErrorBinding(@NonNull ArticleErrorBlock rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleErrorBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockArticleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockArticleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so the binding wraps the layout
    // root, not the parent; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.block_article_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockArticleErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ArticleErrorBlock.
    return new BlockArticleErrorBinding((ArticleErrorBlock) rootView);
  }
}
