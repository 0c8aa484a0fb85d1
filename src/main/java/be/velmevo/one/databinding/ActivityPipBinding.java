/*
 * View binding for the activity_pip layout, whose root is a FrameLayout with no child views looked
 * up. inflate creates the layout and hands it to bind, which only casts the root, so rootView and
 * root hold the same view.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.velmevo.one.R;

import android.widget.FrameLayout;

public final class ActivityPipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private ActivityPipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the inflated root, not the parent, is returned;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipBinding bind(@NonNull View rootView) {
    FrameLayout root = (FrameLayout) rootView;

    return new ActivityPipBinding((FrameLayout) rootView, root);
  }
}
