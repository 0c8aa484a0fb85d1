/*
 * Binds the sub_grid layout, whose root is a SubGridView holding a ComposeView found by ID.
 * inflate builds the tree and hands its root to bind, which throws naming compose_view when that
 * view is absent.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.teasers.subgrid.SubGridView;
import co.novemberfive.velmevo.ui.R;

public final class SubGridBinding implements ViewBinding {
  @NonNull
  private final SubGridView rootView;

  @NonNull
  public final ComposeView composeView;

  private SubGridBinding(@NonNull SubGridView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public SubGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only supplies layout params; asking to attach with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.sub_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubGridBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById checks the root and then its descendants, so the first view carrying this ID
      // is the one bound.
      ComposeView composeView = rootView.findViewById(R.id.compose_view);
      if (composeView == null) {
        missingId = rootView.getResources().getResourceName(R.id.compose_view);
        break missingId;
      }

      // The root must be a SubGridView, or this cast throws ClassCastException.
      return new SubGridBinding((SubGridView) rootView, composeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
