/*
 * Binds the fragment_grid_home layout with the same structure as FragmentGridBinding: a
 * LinearLayout root, a toolbar sub-binding, a TabLayout and a content sub-binding. inflate builds
 * the tree and calls bind. bind resolves the children in order, builds the nested bindings as it
 * goes, and throws on the first missing id.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentGridHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGridBinding appBarLayout;

  @NonNull
  public final TabLayout topicsNavigation;

  /**
   * Built by ContentGridBinding.bind from the child with id content.
   */
  @NonNull
  public final ContentGridBinding content;

  private FragmentGridHomeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarGridBinding appBarLayout, @NonNull TabLayout topicsNavigation, @NonNull ContentGridBinding content) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.topicsNavigation = topicsNavigation;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_grid_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridHomeBinding bind(@NonNull View rootView) {
    // Receives the resource name of the first view that a check below fails to find.
    String missingId;
    missingId: {
      View appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.app_bar_layout);
        break missingId;
      }
      // ToolbarGridBinding.bind runs before the remaining lookups, so its own failures are
      // reported first.
      ToolbarGridBinding binding_appBarLayout = ToolbarGridBinding.bind(appBarLayout);

      TabLayout topicsNavigation = rootView.findViewById(R.id.topics_navigation);
      if (topicsNavigation == null) {
        missingId = rootView.getResources().getResourceName(R.id.topics_navigation);
        break missingId;
      }

      View content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = rootView.getResources().getResourceName(R.id.content);
        break missingId;
      }
      // The content view is located as a plain View and only then wrapped in its sub-binding.
      ContentGridBinding binding_content = ContentGridBinding.bind(content);

      // Requires the inflated root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentGridHomeBinding((LinearLayout) rootView, binding_appBarLayout, topicsNavigation, binding_content);
    }
    // Example: a layout lacking content gets through the first two checks and fails with content's
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
