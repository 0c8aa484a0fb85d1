/*
 * Binds the fragment_image_viewer layout, with a FrameLayout root, to typed references to five
 * required child views. It has no nested bindings. inflate creates the tree and passes its root to
 * bind. bind checks each id in a fixed order with findViewById and throws a NullPointerException
 * naming the first one that is missing. If all are present, it builds the binding.
 */
package be.velmevo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.custom.CustomScrollingPagerIndicator;
import be.velmevo.one.R;

/**
 * Holds only views found once in bind; the fields are final and fixed for the binding's lifetime.
 */
public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomScrollingPagerIndicator pageIndicator;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final Space bottomSpacer;

  private FragmentImageViewerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView closeButton, @NonNull CustomScrollingPagerIndicator pageIndicator, @NonNull TextView captionTextView, @NonNull Space bottomSpacer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
    this.pageIndicator = pageIndicator;
    this.captionTextView = captionTextView;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // Set to the resource name of the failing id just before each break, so it is always assigned
    // when the throw runs.
    String missingId;
    missingId: {
      // The five lookups run in this order; the order only matters for which id is reported when
      // several are missing.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = rootView.getResources().getResourceName(R.id.recycler_view);
        break missingId;
      }

      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        missingId = rootView.getResources().getResourceName(R.id.close_button);
        break missingId;
      }

      // findViewById casts to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException here.
      CustomScrollingPagerIndicator pageIndicator = rootView.findViewById(R.id.page_indicator);
      if (pageIndicator == null) {
        missingId = rootView.getResources().getResourceName(R.id.page_indicator);
        break missingId;
      }

      TextView captionTextView = rootView.findViewById(R.id.caption_text_view);
      if (captionTextView == null) {
        missingId = rootView.getResources().getResourceName(R.id.caption_text_view);
        break missingId;
      }

      Space bottomSpacer = rootView.findViewById(R.id.bottom_spacer);
      if (bottomSpacer == null) {
        missingId = rootView.getResources().getResourceName(R.id.bottom_spacer);
        break missingId;
      }

      // Unchecked cast: the layout root must be a FrameLayout.
      return new FragmentImageViewerBinding((FrameLayout) rootView, recyclerView, closeButton, pageIndicator, captionTextView, bottomSpacer);
    }
    // Example: if both close_button and caption_text_view are missing, only close_button is named,
    // because the block breaks at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
