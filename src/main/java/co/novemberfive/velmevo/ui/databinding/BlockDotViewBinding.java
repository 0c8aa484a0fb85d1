/*
 * Gives typed access to the block_dot_view layout: a FrameLayout root holding the dot_indicator
 * CustomScrollingPagerIndicator, which bind looks up once so callers can use the field directly.
 * Both inflate overloads end in bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.custom.CustomScrollingPagerIndicator;
import co.novemberfive.velmevo.ui.R;

public final class BlockDotViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomScrollingPagerIndicator dotIndicator;

  private BlockDotViewBinding(@NonNull FrameLayout rootView, @NonNull CustomScrollingPagerIndicator dotIndicator) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so bind receives the inflated root rather
    // than the parent; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.block_dot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDotViewBinding bind(@NonNull View rootView) {
    String missingId;
    // If dot_indicator is not found, its resource name is stored and the labelled block is left
    // before any binding is built.
    missingId: {
      CustomScrollingPagerIndicator dotIndicator = rootView.findViewById(R.id.dot_indicator);
      if (dotIndicator == null) {
        missingId = rootView.getResources().getResourceName(R.id.dot_indicator);
        break missingId;
      }

      // Besides the view lookup, the root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new BlockDotViewBinding((FrameLayout) rootView, dotIndicator);
    }
    // Reached only through the break, so missingId is set; the message ends with the full resource
    // name of dot_indicator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
