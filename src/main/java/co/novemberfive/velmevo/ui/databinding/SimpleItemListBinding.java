/*
 * Binds the simple_item_list layout, whose root is a SimpleListItemView, and exposes one required
 * child of that type found by the ID list. inflate builds the tree and passes its root to bind,
 * which throws naming the ID when the lookup fails.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.simplelist.SimpleListItemView;
import co.novemberfive.velmevo.ui.R;

public final class SimpleItemListBinding implements ViewBinding {
  @NonNull
  private final SimpleListItemView rootView;

  @NonNull
  public final SimpleListItemView list;

  private SimpleItemListBinding(@NonNull SimpleListItemView rootView, @NonNull SimpleListItemView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public SimpleListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.simple_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById also matches the view it is called on, so list is the root itself when the
      // root carries this ID.
      SimpleListItemView list = rootView.findViewById(R.id.list);
      if (list == null) {
        missingId = rootView.getResources().getResourceName(R.id.list);
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a SimpleListItemView.
      return new SimpleItemListBinding((SimpleListItemView) rootView, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
