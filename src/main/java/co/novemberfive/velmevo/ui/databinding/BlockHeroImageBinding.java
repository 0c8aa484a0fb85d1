/*
 * Gives typed access to the block_hero_image layout, whose root is the BlockHeroImageView itself,
 * so the binding holds only that root; both inflate overloads end in bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.blockheroimage.BlockHeroImageView;
import co.novemberfive.velmevo.ui.R;

public final class BlockHeroImageBinding implements ViewBinding {
  @NonNull
  private final BlockHeroImageView rootView;

  private BlockHeroImageBinding(@NonNull BlockHeroImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BlockHeroImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockHeroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockHeroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so the binding wraps the layout root
    // rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.block_hero_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockHeroImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a BlockHeroImageView.
    return new BlockHeroImageBinding((BlockHeroImageView) rootView);
  }
}
