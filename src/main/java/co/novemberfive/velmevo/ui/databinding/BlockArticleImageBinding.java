/*
 * Gives typed access to the block_article_image layout: its ArticleImageBlockView root plus the
 * image and caption_credit children, looked up once in bind so callers need no findViewById of
 * their own.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.imageblock.ArticleImageBlockView;
import co.novemberfive.velmevo.ui.R;

public final class BlockArticleImageBinding implements ViewBinding {
  @NonNull
  private final ArticleImageBlockView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView captionCredit;

  private BlockArticleImageBinding(@NonNull ArticleImageBlockView rootView, @NonNull ImageView image, @NonNull TextView captionCredit) {
    this.rootView = rootView;
    this.image = image;
    this.captionCredit = captionCredit;
  }

  @Override
  @NonNull
  public ArticleImageBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockArticleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockArticleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so what gets bound is the layout root, not the
    // parent; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.block_article_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockArticleImageBinding bind(@NonNull View rootView) {
    String missingId;
    // A lookup that finds nothing stores that ID's resource name and breaks out of this labelled
    // block, skipping construction; image is checked before caption_credit, so only the first
    // missing view is reported.
    missingId: {
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = rootView.getResources().getResourceName(R.id.image);
        break missingId;
      }

      TextView captionCredit = rootView.findViewById(R.id.caption_credit);
      if (captionCredit == null) {
        missingId = rootView.getResources().getResourceName(R.id.caption_credit);
        break missingId;
      }

      // Reached only when both views were found.
      return new BlockArticleImageBinding((ArticleImageBlockView) rootView, image, captionCredit);
    }
    // Reached only after a break, so missingId is always set; the message is the fixed prefix
    // followed by the full resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
