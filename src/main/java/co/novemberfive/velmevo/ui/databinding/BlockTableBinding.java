/*
 * Gives a typed ArticleTableBlockView for the block_table layout's root; inflate produces the view
 * tree and routes it through bind, the one place that checks for null and casts, and getRoot
 * returns it.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.tableblock.ArticleTableBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockTableBinding implements ViewBinding {
  @NonNull
  private final ArticleTableBlockView rootView;

  private BlockTableBinding(@NonNull ArticleTableBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleTableBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.block_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root class raises ClassCastException here.
    return new BlockTableBinding((ArticleTableBlockView) rootView);
  }
}
