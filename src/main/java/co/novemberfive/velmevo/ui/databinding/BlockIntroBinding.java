/*
 * Gives typed access to the block_intro layout, whose root must be an ArticleIntroBlockView:
 * inflate builds the view tree and passes it to bind, which null-checks and casts it, and getRoot
 * returns it.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.introblock.ArticleIntroBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockIntroBinding implements ViewBinding {
  @NonNull
  private final ArticleIntroBlockView rootView;

  private BlockIntroBinding(@NonNull ArticleIntroBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArticleIntroBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and adding happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.block_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockIntroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root class throws ClassCastException here.
    return new BlockIntroBinding((ArticleIntroBlockView) rootView);
  }
}
