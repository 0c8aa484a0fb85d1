/*
 * Binds the social_links layout, whose root is a SocialLinksView with no child views to look up;
 * bind only checks and casts the root.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.sociallinks.SocialLinksView;
import co.novemberfive.velmevo.ui.R;

public final class SocialLinksBinding implements ViewBinding {
  @NonNull
  private final SocialLinksView rootView;

  private SocialLinksBinding(@NonNull SocialLinksView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SocialLinksView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.social_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLinksBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new SocialLinksBinding((SocialLinksView) rootView);
  }
}
