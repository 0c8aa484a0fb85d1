/*
 * Provides a typed handle on the block_map_embed layout's root, an ArticleMapEmbedBlockView:
 * inflate creates it and delegates to bind, which rejects null and casts, so every route yields
 * the same single-field binding.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.mapembedblock.ArticleMapEmbedBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockMapEmbedBinding implements ViewBinding {
  @NonNull
  private final ArticleMapEmbedBlockView rootView;

  private BlockMapEmbedBinding(@NonNull ArticleMapEmbedBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleMapEmbedBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMapEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMapEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false and adding afterwards keeps one bind path for both
    // cases; a true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.block_map_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockMapEmbedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    return new BlockMapEmbedBinding((ArticleMapEmbedBlockView) rootView);
  }
}
