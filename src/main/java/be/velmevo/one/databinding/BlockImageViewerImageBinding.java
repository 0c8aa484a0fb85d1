/*
 * Binds the block_image_viewer_image layout, whose root view is itself a PhotoView, so the root
 * and the articlePhotoview field are the same object.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import be.velmevo.one.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class BlockImageViewerImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView articlePhotoview;

  private BlockImageViewerImageBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView articlePhotoview) {
    this.rootView = rootView;
    this.articlePhotoview = articlePhotoview;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockImageViewerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockImageViewerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.block_image_viewer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockImageViewerImageBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming rootView, since the
    // NonNull annotation is not enforced at run time. A root that is not a PhotoView fails at the
    // cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoView articlePhotoview = (PhotoView) rootView;

    return new BlockImageViewerImageBinding((PhotoView) rootView, articlePhotoview);
  }
}
