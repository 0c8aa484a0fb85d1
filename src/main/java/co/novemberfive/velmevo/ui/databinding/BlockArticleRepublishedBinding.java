/*
 * Gives typed access to the block_article_republished layout, whose root view is the
 * ArticleRepublishedBlock itself; no child views are exposed, and both inflate overloads pass
 * through bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.republished.ArticleRepublishedBlock;
import co.novemberfive.velmevo.ui.R;

public final class BlockArticleRepublishedBinding implements ViewBinding {
  @NonNull
  private final ArticleRepublishedBlock rootView;

  private BlockArticleRepublishedBinding(@NonNull ArticleRepublishedBlock rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleRepublishedBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockArticleRepublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockArticleRepublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand afterwards, so bind receives the inflated root
    // rather than the parent; a parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.block_article_republished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockArticleRepublishedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ArticleRepublishedBlock.
    return new BlockArticleRepublishedBinding((ArticleRepublishedBlock) rootView);
  }
}
