/*
 * Holds typed references to the views of the cell_completed_item layout: a LinearLayout root with
 * an avatar image, title and caption texts, a rating bar and a rating chip. Both inflate overloads
 * end in bind, and bind can also be given a view that was inflated elsewhere. bind resolves every
 * child by id before it constructs the object, so a returned binding never holds a null view.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_completed_item (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellCompletedItemBinding implements ViewBinding {
  /**
   * The inflated cell itself, returned by getRoot so that callers can add or measure the whole
   * cell.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Chip ratingChip;

  private CellCompletedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar, @NonNull TextView textTitle, @NonNull TextView textCaption, @NonNull RatingBar rating, @NonNull Chip ratingChip) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.textCaption = textCaption;
    this.rating = rating;
    this.ratingChip = ratingChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the cell root rather than the
    // parent, which bind needs. The parent only supplies layout params, and addView attaches the
    // root separately. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_completed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCompletedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. The first missing view breaks out of this labeled
    // block with id still naming it, so the error reports the first absent view in the order
    // avatar, title, caption, rating, chip.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_chip;
      Chip ratingChip = ViewBindings.findChildViewById(rootView, id);
      if (ratingChip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root element itself to
      // be a LinearLayout, and any other type raises ClassCastException.
      return new CellCompletedItemBinding((LinearLayout) rootView, imageAvatar, textTitle, textCaption, rating, ratingChip);
    }
    // For example, if image_avatar is found but text_title is not, id still holds R.id.text_title
    // and the message ends with its full resource name, such as ...:id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
