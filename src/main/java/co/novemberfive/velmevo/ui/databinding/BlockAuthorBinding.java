/*
 * Gives typed access to the block_author layout, whose root is the AuthorInfoView itself, with no
 * child views exposed; both inflate overloads end in bind.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.authorAvatar.AuthorInfoView;
import co.novemberfive.velmevo.ui.R;

public final class BlockAuthorBinding implements ViewBinding {
  @NonNull
  private final AuthorInfoView rootView;

  private BlockAuthorBinding(@NonNull AuthorInfoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AuthorInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so bind wraps the inflated root and not the parent;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.block_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockAuthorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not an AuthorInfoView.
    return new BlockAuthorBinding((AuthorInfoView) rootView);
  }
}
