/*
 * Gives typed access to the views of the toolbar_grid layout, whose root is an AppBarLayout. The
 * inflate methods build the view tree and pass it to bind, which looks up each required child by
 * id and keeps them all in one holder with final fields. bind can also be called on a tree
 * inflated elsewhere. The first id it cannot find makes it throw, so a layout that drops or
 * renames one of these ids fails at bind time rather than later on a null field.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import be.velmevo.one.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarGridBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final ImageView navigationBarLogo;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final TextView toolbarAction;

  private ToolbarGridBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarContent, @NonNull ImageView navigationBarLogo, @NonNull TextView toolbarTitle, @NonNull TextView subscribeButton, @NonNull TextView toolbarAction) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.navigationBarLogo = navigationBarLogo;
    this.toolbarTitle = toolbarTitle;
    this.subscribeButton = subscribeButton;
    this.toolbarAction = toolbarAction;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand returns the layout's own
    // root rather than the parent, which bind needs for its AppBarLayout cast. With attachToParent
    // true, the caller must pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGridBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with missingId set.
    // Falling through to the return means every view was found.
    missingId: {
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        // getResourceName gives the id's fully qualified resource name, so the exception message
        // says exactly which id is absent.
        missingId = rootView.getResources().getResourceName(R.id.toolbar);
        break missingId;
      }

      LinearLayout toolbarContent = rootView.findViewById(R.id.toolbarContent);
      if (toolbarContent == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbarContent);
        break missingId;
      }

      ImageView navigationBarLogo = rootView.findViewById(R.id.navigation_bar_logo);
      if (navigationBarLogo == null) {
        missingId = rootView.getResources().getResourceName(R.id.navigation_bar_logo);
        break missingId;
      }

      TextView toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
      if (toolbarTitle == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbarTitle);
        break missingId;
      }

      TextView subscribeButton = rootView.findViewById(R.id.subscribe_button);
      if (subscribeButton == null) {
        missingId = rootView.getResources().getResourceName(R.id.subscribe_button);
        break missingId;
      }

      TextView toolbarAction = rootView.findViewById(R.id.toolbar_action);
      if (toolbarAction == null) {
        missingId = rootView.getResources().getResourceName(R.id.toolbar_action);
        break missingId;
      }

      // The cast needs the given root to be an AppBarLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ToolbarGridBinding((AppBarLayout) rootView, toolbar, toolbarContent, navigationBarLogo, toolbarTitle, subscribeButton, toolbarAction);
    }
    // Reached only through a break, so missingId is always set. The message names the first absent
    // id, checked in the order toolbar, toolbarContent, navigation_bar_logo, toolbarTitle,
    // subscribe_button, toolbar_action.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
