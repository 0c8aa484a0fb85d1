/*
 * Provides typed access to the block_timestamp layout's root, an ArticleTimestampBlockView; both
 * inflate overloads end in bind, which rejects null and casts, so each binding carries exactly one
 * view, returned by getRoot.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.timestampblock.ArticleTimestampBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockTimestampBinding implements ViewBinding {
  @NonNull
  private final ArticleTimestampBlockView rootView;

  private BlockTimestampBinding(@NonNull ArticleTimestampBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleTimestampBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTimestampBinding bind(@NonNull View rootView) {
    // Guards callers that pass null despite the annotation, naming the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the root is an ArticleTimestampBlockView.
    return new BlockTimestampBinding((ArticleTimestampBlockView) rootView);
  }
}
