/*
 * Binds the layout_agno_expanded_view layout: a CoordinatorLayout root and 18 required child
 * views, among them a TempAgnoplaySeekBar and two CheckableImageViews. Both inflate overloads
 * build the tree and pass its root to bind, which looks up each child in a fixed order and throws,
 * naming the first absent ID. Only bind reaches the private constructor, so every field of a
 * binding is non-null and stays bound to the same views for the binding's whole life.
 */
package com.dratarel.agno.agnoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratarel.agno.agnoplayer.R;
import com.dratarel.agno.agnoplayer.player.ui.TempAgnoplaySeekBar;
import com.dratarel.agno.agnoplayer.util.CheckableImageView;

/**
 * View binding of layout_agno_expanded_view.xml, in the form the view binding generator writes.
 */
public final class LayoutAgnoExpandedViewBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the layout root to it; getRoot returns this
   * exact object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ImageView minimizeButton;

  @NonNull
  public final ImageView castMediaRouteButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView adPlaying;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final TextView mediaSubtitle;

  @NonNull
  public final TextView descriptionText;

  /**
   * The variable's type is checked when the lookup result is assigned in bind, so a view of
   * another type under this ID throws ClassCastException there rather than being treated as
   * missing; the same holds for seekBar and playPauseButton.
   */
  @NonNull
  public final CheckableImageView infoButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView currentChapter;

  @NonNull
  public final TempAgnoplaySeekBar seekBar;

  @NonNull
  public final TextView timePassed;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final ImageView fastBackwardButton;

  @NonNull
  public final CheckableImageView playPauseButton;

  @NonNull
  public final ImageView fastForwardButton;

  /**
   * Private so that only bind can create a binding, and only after all lookups succeed; the
   * parameters follow the same order as the lookups in bind.
   */
  private LayoutAgnoExpandedViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout holder,
      @NonNull ImageView minimizeButton,
      @NonNull ImageView castMediaRouteButton,
      @NonNull ImageView shareButton,
      @NonNull ImageView imageView,
      @NonNull TextView adPlaying,
      @NonNull TextView mediaTitle,
      @NonNull TextView mediaSubtitle,
      @NonNull TextView descriptionText,
      @NonNull CheckableImageView infoButton,
      @NonNull TextView infoText,
      @NonNull TextView currentChapter,
      @NonNull TempAgnoplaySeekBar seekBar,
      @NonNull TextView timePassed,
      @NonNull TextView timeRemaining,
      @NonNull ImageView fastBackwardButton,
      @NonNull CheckableImageView playPauseButton,
      @NonNull ImageView fastForwardButton) {
    this.rootView = rootView;
    this.holder = holder;
    this.minimizeButton = minimizeButton;
    this.castMediaRouteButton = castMediaRouteButton;
    this.shareButton = shareButton;
    this.imageView = imageView;
    this.adPlaying = adPlaying;
    this.mediaTitle = mediaTitle;
    this.mediaSubtitle = mediaSubtitle;
    this.descriptionText = descriptionText;
    this.infoButton = infoButton;
    this.infoText = infoText;
    this.currentChapter = currentChapter;
    this.seekBar = seekBar;
    this.timePassed = timePassed;
    this.timeRemaining = timeRemaining;
    this.fastBackwardButton = fastBackwardButton;
    this.playPauseButton = playPauseButton;
    this.fastForwardButton = fastForwardButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgnoExpandedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgnoExpandedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent, when given, supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_agno_expanded_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgnoExpandedViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so the single exit after the block can name
    // whichever view was missing without building a string in every check.
    int id;
    missingId: {
      id = R.id.holder;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when the root is not a ViewGroup; in that case this first check already fails
      // and holder is the ID reported.
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.minimize_button;
      ImageView minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.cast_media_route_button;
      ImageView castMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (castMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ad_playing;
      TextView adPlaying = ViewBindings.findChildViewById(rootView, id);
      if (adPlaying == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.media_subtitle;
      TextView mediaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaSubtitle == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.info_button;
      CheckableImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.current_chapter;
      TextView currentChapter = ViewBindings.findChildViewById(rootView, id);
      if (currentChapter == null) {
        break missingId;
      }

      // Lookup order decides the message when several views are missing. If seek_bar and
      // time_passed are both absent, id still holds seek_bar at the break, so only seek_bar is
      // named.
      id = R.id.seek_bar;
      TempAgnoplaySeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time_passed;
      TextView timePassed = ViewBindings.findChildViewById(rootView, id);
      if (timePassed == null) {
        break missingId;
      }

      id = R.id.time_remaining;
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      id = R.id.fast_backward_button;
      ImageView fastBackwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastBackwardButton == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      CheckableImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.fast_forward_button;
      ImageView fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new LayoutAgnoExpandedViewBinding((CoordinatorLayout) rootView, holder, minimizeButton, castMediaRouteButton, shareButton, imageView, adPlaying, mediaTitle, mediaSubtitle, descriptionText, infoButton, infoText, currentChapter, seekBar, timePassed, timeRemaining, fastBackwardButton, playPauseButton, fastForwardButton);
    }
    // getResourceName gives the ID in its full package:type/entry form, which is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
