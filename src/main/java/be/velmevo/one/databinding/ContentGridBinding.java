/*
 * View binding for the content_grid layout: a FrameLayout root holding two ComposeViews, one for
 * the list and one for the skeleton progress, plus an ErrorView and an empty-state TextView.
 * Callers obtain it through inflate, which builds the layout and delegates to bind, or call bind
 * on an existing view. bind checks every view before the constructor runs, so all fields are
 * non-null and never reassigned.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.error.ErrorView;
import be.velmevo.one.R;

public final class ContentGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeList;

  @NonNull
  public final ComposeView gridSkeletonProgressView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView emptyText;

  private ContentGridBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeList, @NonNull ComposeView gridSkeletonProgressView, @NonNull ErrorView errorView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.composeList = composeList;
    this.gridSkeletonProgressView = gridSkeletonProgressView;
    this.errorView = errorView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the layout
    // root itself is returned; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.content_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGridBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup records its resource name and breaks to the throw after the block,
    // checking in the order list, skeleton, error view, empty text.
    missingId: {
      ComposeView composeList = rootView.findViewById(R.id.compose_list);
      if (composeList == null) {
        missingId = rootView.getResources().getResourceName(R.id.compose_list);
        break missingId;
      }

      ComposeView gridSkeletonProgressView = rootView.findViewById(R.id.grid_skeleton_progress_view);
      if (gridSkeletonProgressView == null) {
        missingId = rootView.getResources().getResourceName(R.id.grid_skeleton_progress_view);
        break missingId;
      }

      ErrorView errorView = rootView.findViewById(R.id.error_view);
      if (errorView == null) {
        missingId = rootView.getResources().getResourceName(R.id.error_view);
        break missingId;
      }

      TextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        missingId = rootView.getResources().getResourceName(R.id.empty_text);
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a FrameLayout fails this cast
      // with a ClassCastException.
      return new ContentGridBinding((FrameLayout) rootView, composeList, gridSkeletonProgressView, errorView, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
