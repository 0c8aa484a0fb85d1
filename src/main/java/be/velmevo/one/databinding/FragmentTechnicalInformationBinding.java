/*
 * Binds the fragment_technical_information layout, exposing its LinearLayout root and a
 * CustomRecyclerView. inflate creates the tree and forwards it to bind, which requires the
 * recycler_view child and throws when it is not found.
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

import be.velmevo.core.ui.custom.CustomRecyclerView;

/**
 * Binding of layout fragment_technical_information: a LinearLayout root holding the toolbar and one CustomRecyclerView.
 */
public final class FragmentTechnicalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private FragmentTechnicalInformationBinding(@NonNull LinearLayout rootView, @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is added to the parent below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_technical_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalInformationBinding bind(@NonNull View rootView) {
    // The lookup is typed as CustomRecyclerView, so a view with this id of an incompatible class
    // fails the implicit cast with ClassCastException.
    CustomRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      // The message ends with the missing id's full resource name from getResourceName.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
    }
    // Unchecked cast; the layout root must be a LinearLayout.
    return new FragmentTechnicalInformationBinding((LinearLayout) rootView, recyclerView);
  }
}
