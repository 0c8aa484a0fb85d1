/*
 * Exposes the block_paragraph layout through a binding whose only content is its
 * ArticleParagraphBlockView root; views reach bind either from inflate or from an existing tree,
 * and getRoot hands back that same instance.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.paragraphblock.ArticleParagraphBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockParagraphBinding implements ViewBinding {
  @NonNull
  private final ArticleParagraphBlockView rootView;

  private BlockParagraphBinding(@NonNull ArticleParagraphBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleParagraphBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockParagraphBinding bind(@NonNull View rootView) {
    // Guards callers that pass null despite the annotation, naming the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the view is an ArticleParagraphBlockView.
    return new BlockParagraphBinding((ArticleParagraphBlockView) rootView);
  }
}
