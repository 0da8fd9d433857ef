/*
 * Binds the book cell's layout: the inflate overloads inflate R.layout.cell_book and pass the root
 * to bind. Bind collects thirteen children under the LinearLayout root: the avatar image, a mask
 * frame, five text views, a progress indicator, a rating bar and chip, a mark card and two
 * buttons. The binding is made only once every lookup succeeds, so callers can use any field
 * without a null check. A layout missing any of these ids fails at bind time, not later when a
 * field is touched.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_book (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Chip ratingChip;

  @NonNull
  public final MaterialCardView cardMark;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialButton buttonFollow;

  private CellBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar, @NonNull FrameLayout layoutMask, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull TextView textCaption, @NonNull TextView textStatus, @NonNull TextView textProgress, @NonNull LinearProgressIndicator progressIndicator, @NonNull RatingBar rating, @NonNull Chip ratingChip, @NonNull MaterialCardView cardMark, @NonNull MaterialButton buttonAction, @NonNull MaterialButton buttonFollow) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.layoutMask = layoutMask;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCaption = textCaption;
    this.textStatus = textStatus;
    this.textProgress = textProgress;
    this.progressIndicator = progressIndicator;
    this.rating = rating;
    this.ratingChip = ratingChip;
    this.cardMark = cardMark;
    this.buttonAction = buttonAction;
    this.buttonFollow = buttonFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the attach happens in the addView below. Asking
    // to attach with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.cell_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so bind is the one place the child views are found, whether the
    // view came from inflate or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static CellBookBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the break carries the id of the first absent
    // child out of the block. Children later in the order are not checked: with both text_status
    // and rating missing, only text_status is reported.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rating;
      // Each lookup uses its declared view type, RatingBar here. findChildViewById is generic, so
      // a view with this id but another type fails with ClassCastException at this assignment.
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_chip;
      Chip ratingChip = ViewBindings.findChildViewById(rootView, id);
      if (ratingChip == null) {
        break missingId;
      }

      id = R.id.card_mark;
      MaterialCardView cardMark = ViewBindings.findChildViewById(rootView, id);
      if (cardMark == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_follow;
      MaterialButton buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root is cast to LinearLayout, so
      // the layout's root must be one.
      return new CellBookBinding((LinearLayout) rootView, imageAvatar, layoutMask, textTitle, textSubtitle, textCaption, textStatus, textProgress, progressIndicator, rating, ratingChip, cardMark, buttonAction, buttonFollow);
    }
    // Resolves the integer id to its resource name, so the exception says which view is missing
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
