package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.common.htmlblock.WebViewBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockWebviewBinding implements ViewBinding {
  @NonNull
  private final WebViewBlockView rootView;

  private BlockWebviewBinding(@NonNull WebViewBlockView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebViewBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlockWebviewBinding((WebViewBlockView) rootView);
  }
}
