/*
 * Only the ComposeView is looked up and exposed. inflate builds the layout, optionally attaches it
 * to the parent and delegates to bind, which casts the root to LinearLayout.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import be.velmevo.one.R;

import androidx.compose.ui.platform.ComposeView;

/**
 * Binding of layout fragment_dark_mode: a LinearLayout root holding the toolbar and one ComposeView.
 */
public final class FragmentDarkModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentDarkModeBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually, so the layout root, not the parent, is returned; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dark_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDarkModeBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, so the search covers the root and all its
    // descendants.
    ComposeView composeView = rootView.findViewById(R.id.compose_view);
    if (composeView == null) {
      // With one required view there is no labeled block: a missing compose_view throws at once,
      // with its full resource name appended to the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.compose_view));
    }
    return new FragmentDarkModeBinding((LinearLayout) rootView, composeView);
  }
}
