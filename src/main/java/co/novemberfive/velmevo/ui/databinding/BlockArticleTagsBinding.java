/*
 * Gives typed access to the block_article_tags layout, whose root view is the ArticleTagsBlock
 * itself; the binding exposes no child views, and both inflate overloads finish in bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.tags.ArticleTagsBlock;
import co.novemberfive.velmevo.ui.R;

public final class BlockArticleTagsBinding implements ViewBinding {
  @NonNull
  private final ArticleTagsBlock rootView;

  private BlockArticleTagsBinding(@NonNull ArticleTagsBlock rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleTagsBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockArticleTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockArticleTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand, so the binding holds the layout root instead
    // of the parent; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.block_article_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockArticleTagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ArticleTagsBlock.
    return new BlockArticleTagsBinding((ArticleTagsBlock) rootView);
  }
}
