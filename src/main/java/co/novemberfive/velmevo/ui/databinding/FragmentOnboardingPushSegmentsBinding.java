/*
 * Binds the views of the fragment_onboarding_push_segments layout: a LinearLayout root that holds
 * a page-control LinearLayout and a ComposeView. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by ID and throws, naming the first one
 * that is absent, so a constructed binding never holds a null view.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import co.novemberfive.velmevo.ui.R;

public final class FragmentOnboardingPushSegmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageControl;

  @NonNull
  public final ComposeView composeView;

  private FragmentOnboardingPushSegmentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageControl, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.pageControl = pageControl;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPushSegmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPushSegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only supplies layout params, and it is added
    // only on request; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_push_segments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPushSegmentsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the ID's resource name and breaks to the single throw below;
    // reaching the return means every view was found.
    missingId: {
      LinearLayout pageControl = rootView.findViewById(R.id.page_control);
      if (pageControl == null) {
        missingId = rootView.getResources().getResourceName(R.id.page_control);
        break missingId;
      }

      ComposeView composeView = rootView.findViewById(R.id.compose_view);
      if (composeView == null) {
        missingId = rootView.getResources().getResourceName(R.id.compose_view);
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentOnboardingPushSegmentsBinding((LinearLayout) rootView, pageControl, composeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
