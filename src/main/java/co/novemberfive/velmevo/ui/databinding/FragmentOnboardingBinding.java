/*
 * Binds the fragment_onboarding layout: a LinearLayout root holding a logo image and a content
 * image, a page control, title and content text with an underline view, and three buttons, each
 * located by ID. inflate builds the tree and passes it to bind, which looks up the nine children
 * in declaration order and throws on the first missing one, so a returned binding never holds a
 * null view. Callers reach the children through the public final fields, which stay fixed for the
 * binding's life.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import co.novemberfive.velmevo.ui.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout found by page_control; the my-region layouts use the same ID, which resolves
   * per layout because the search starts at this binding's root.
   */
  @NonNull
  public final LinearLayout pageControl;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class with ID underline_view satisfies the lookup.
   */
  @NonNull
  public final View underlineView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button btPrimary;

  @NonNull
  public final Button btSecondary;

  @NonNull
  public final Button btTertiary;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull LinearLayout pageControl, @NonNull ImageView ivContent, @NonNull TextView tvTitle, @NonNull View underlineView, @NonNull TextView tvContent, @NonNull Button btPrimary, @NonNull Button btSecondary, @NonNull Button btTertiary) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.pageControl = pageControl;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
    this.underlineView = underlineView;
    this.tvContent = tvContent;
    this.btPrimary = btPrimary;
    this.btSecondary = btSecondary;
    this.btTertiary = btTertiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the resource name and breaks out, skipping the remaining lookups
    // and the return.
    missingId: {
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        // The message names only the first gap: if iv_logo and bt_tertiary are both missing, it
        // reports iv_logo.
        missingId = rootView.getResources().getResourceName(R.id.iv_logo);
        break missingId;
      }

      LinearLayout pageControl = rootView.findViewById(R.id.page_control);
      if (pageControl == null) {
        missingId = rootView.getResources().getResourceName(R.id.page_control);
        break missingId;
      }

      ImageView ivContent = rootView.findViewById(R.id.iv_content);
      if (ivContent == null) {
        missingId = rootView.getResources().getResourceName(R.id.iv_content);
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_title);
        break missingId;
      }

      View underlineView = rootView.findViewById(R.id.underline_view);
      if (underlineView == null) {
        missingId = rootView.getResources().getResourceName(R.id.underline_view);
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_content);
        break missingId;
      }

      // A view with this ID that is not a Button makes the assignment throw ClassCastException
      // instead of reaching the null check.
      Button btPrimary = rootView.findViewById(R.id.bt_primary);
      if (btPrimary == null) {
        missingId = rootView.getResources().getResourceName(R.id.bt_primary);
        break missingId;
      }

      Button btSecondary = rootView.findViewById(R.id.bt_secondary);
      if (btSecondary == null) {
        missingId = rootView.getResources().getResourceName(R.id.bt_secondary);
        break missingId;
      }

      Button btTertiary = rootView.findViewById(R.id.bt_tertiary);
      if (btTertiary == null) {
        missingId = rootView.getResources().getResourceName(R.id.bt_tertiary);
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root with every child present throws
      // ClassCastException here.
      return new FragmentOnboardingBinding((LinearLayout) rootView, ivLogo, pageControl, ivContent, tvTitle, underlineView, tvContent, btPrimary, btSecondary, btTertiary);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
