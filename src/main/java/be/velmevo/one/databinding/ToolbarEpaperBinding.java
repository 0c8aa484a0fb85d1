/*
 * Binds the toolbar_epaper layout, an AppBarLayout root whose edition selector container, icon and
 * text are required. It is used standalone through inflate and also by
 * FragmentEpaperShowcaseBinding.bind, which passes its app_bar_layout view to bind. bind looks up
 * each child in order with ViewBindings.findChildViewById and throws a NullPointerException naming
 * the first missing id.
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

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarEpaperBinding implements ViewBinding {
  /**
   * When built from the showcase layout, this is the view found there under app_bar_layout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout toolbarEditionSelector;

  @NonNull
  public final ImageView toolbarEditionSelectorIcon;

  @NonNull
  public final TextView toolbarEditionSelectorText;

  private ToolbarEpaperBinding(@NonNull AppBarLayout rootView,
      @NonNull LinearLayout toolbarEditionSelector,
      @NonNull ImageView toolbarEditionSelectorIcon,
      @NonNull TextView toolbarEditionSelectorText) {
    this.rootView = rootView;
    this.toolbarEditionSelector = toolbarEditionSelector;
    this.toolbarEditionSelectorIcon = toolbarEditionSelectorIcon;
    this.toolbarEditionSelectorText = toolbarEditionSelectorText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when requested; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_epaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEpaperBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.toolbar_edition_selector;
      // findChildViewById skips the root, so these ids must belong to descendants of the
      // AppBarLayout, not to the root itself.
      LinearLayout toolbarEditionSelector = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditionSelector == null) {
        break missingId;
      }
  
      id = R.id.toolbar_edition_selector_icon;
      // Icon and text are searched from the root, not from inside toolbarEditionSelector, so any
      // descendant with these ids matches.
      ImageView toolbarEditionSelectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditionSelectorIcon == null) {
        break missingId;
      }
  
      id = R.id.toolbar_edition_selector_text;
      TextView toolbarEditionSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditionSelectorText == null) {
        break missingId;
      }
  

      // The cast requires the given root, including the showcase's app_bar_layout view, to be an
      // AppBarLayout, or ClassCastException is thrown.
      return new ToolbarEpaperBinding((AppBarLayout) rootView, toolbarEditionSelector, toolbarEditionSelectorIcon, toolbarEditionSelectorText);
    }
    // Example: if only the icon is missing, id holds R.id.toolbar_edition_selector_icon and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
