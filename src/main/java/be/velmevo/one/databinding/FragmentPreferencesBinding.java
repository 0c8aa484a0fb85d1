/*
 * Binds the fragment_preferences layout, exposing its LinearLayout root and a RecyclerView.
 * inflate creates the tree and passes it to bind, which requires the recycler_view child and
 * throws if it is absent.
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

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_preferences: a LinearLayout root holding the toolbar and one RecyclerView.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPreferencesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; attachment is done by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // bind requires only recycler_view; nothing else is looked up or exposed by this binding.
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      // The thrown message names the missing id by its full resource name via getResourceName.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
    }
    // Unchecked cast of the inflated root to LinearLayout; another root type throws
    // ClassCastException.
    return new FragmentPreferencesBinding((LinearLayout) rootView, recyclerView);
  }
}
