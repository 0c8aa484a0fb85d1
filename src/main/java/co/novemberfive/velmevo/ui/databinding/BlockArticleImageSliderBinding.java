/*
 * Gives typed access to the block_article_image_slider layout, whose root is the
 * ArticleImageSliderBlockView itself, so the binding holds only that root. Both inflate overloads
 * funnel into bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.imageslider.ArticleImageSliderBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockArticleImageSliderBinding implements ViewBinding {
  @NonNull
  private final ArticleImageSliderBlockView rootView;

  private BlockArticleImageSliderBinding(@NonNull ArticleImageSliderBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleImageSliderBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockArticleImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockArticleImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so the binding gets the inflated root, not
    // the parent; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.block_article_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockArticleImageSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an ArticleImageSliderBlockView, or this cast throws
    // ClassCastException.
    return new BlockArticleImageSliderBinding((ArticleImageSliderBlockView) rootView);
  }
}
