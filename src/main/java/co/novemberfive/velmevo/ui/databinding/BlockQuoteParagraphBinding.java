/*
 * Wraps the block_quote_paragraph layout, whose root must be an ArticleParagraphQuoteBlockView, in
 * a binding that holds only that root; inflate creates the views, bind checks and casts them, and
 * getRoot returns the result.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.quoteblock.ArticleParagraphQuoteBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockQuoteParagraphBinding implements ViewBinding {
  @NonNull
  private final ArticleParagraphQuoteBlockView rootView;

  private BlockQuoteParagraphBinding(@NonNull ArticleParagraphQuoteBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleParagraphQuoteBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockQuoteParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockQuoteParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_quote_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockQuoteParagraphBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not the quote view class.
    return new BlockQuoteParagraphBinding((ArticleParagraphQuoteBlockView) rootView);
  }
}
