/*
 * Gives typed access to the block_article_skeleton layout, whose root is the ArticleSkeletonBlock
 * itself, with no child views exposed; both inflate overloads end in bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.skeleton.ArticleSkeletonBlock;
import co.novemberfive.velmevo.ui.R;

public final class BlockArticleSkeletonBinding implements ViewBinding {
  @NonNull
  private final ArticleSkeletonBlock rootView;

  private BlockArticleSkeletonBinding(@NonNull ArticleSkeletonBlock rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleSkeletonBlock getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockArticleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockArticleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind wraps the inflated root rather than the
    // parent it was added to; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.block_article_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockArticleSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ArticleSkeletonBlock.
    return new BlockArticleSkeletonBinding((ArticleSkeletonBlock) rootView);
  }
}
