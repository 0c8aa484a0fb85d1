/*
 * Binds the block_video layout: an ArticleVideoBlockView root containing a player view, a
 * placeholder view and a caption TextView, each found by ID. inflate builds the tree and passes it
 * to bind, which looks the three children up in a fixed order and throws on the first one absent,
 * so a returned binding has all four views non-null.
 */
package co.novemberfive.velmevo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import be.velmevo.core.ui.article.videoblock.ArticleVideoBlockView;
import co.novemberfive.velmevo.ui.R;
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView;

public final class BlockVideoBinding implements ViewBinding {
  @NonNull
  private final ArticleVideoBlockView rootView;

  @NonNull
  public final AgnoPlayerView agnoPlayerView;

  /**
   * Kept as a plain View, so any view class under that ID is accepted.
   */
  @NonNull
  public final View agnoPlayerViewPlaceholder;

  @NonNull
  public final TextView caption;

  private BlockVideoBinding(@NonNull ArticleVideoBlockView rootView, @NonNull AgnoPlayerView agnoPlayerView, @NonNull View agnoPlayerViewPlaceholder, @NonNull TextView caption) {
    this.rootView = rootView;
    this.agnoPlayerView = agnoPlayerView;
    this.agnoPlayerViewPlaceholder = agnoPlayerViewPlaceholder;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ArticleVideoBlockView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockVideoBinding bind(@NonNull View rootView) {
    // Set only on a failed lookup and read only by the throw after the block.
    String missingId;
    missingId: {
      // A view with this ID of another class makes the assignment throw ClassCastException rather
      // than reach the null check.
      AgnoPlayerView agnoPlayerView = rootView.findViewById(R.id.agno_player_view);
      if (agnoPlayerView == null) {
        missingId = rootView.getResources().getResourceName(R.id.agno_player_view);
        break missingId;
      }

      // Looked up second, so if both it and caption are absent the error names
      // agno_player_view_placeholder only.
      View agnoPlayerViewPlaceholder = rootView.findViewById(R.id.agno_player_view_placeholder);
      if (agnoPlayerViewPlaceholder == null) {
        missingId = rootView.getResources().getResourceName(R.id.agno_player_view_placeholder);
        break missingId;
      }

      TextView caption = rootView.findViewById(R.id.caption);
      if (caption == null) {
        missingId = rootView.getResources().getResourceName(R.id.caption);
        break missingId;
      }

      // All three lookups passed; the root cast can still throw ClassCastException.
      return new BlockVideoBinding((ArticleVideoBlockView) rootView, agnoPlayerView, agnoPlayerViewPlaceholder, caption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
