/*
 * Binds the cell_resource2 layout: a LinearLayout with an avatar image, a title text, a rating
 * bar, a rating chip and a button. Either inflate overload inflates the layout and calls bind, and
 * bind also accepts a root inflated elsewhere. bind resolves all five children by id in a fixed
 * order and constructs the binding only after every lookup succeeds, so no view field is null.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_resource2 (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellResource2Binding implements ViewBinding {
  /**
   * The inflated cell, returned by getRoot so that callers can add the whole cell to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  /**
   * RatingBar found by the id rating. Along with ratingChip, it is guaranteed present on any
   * returned binding.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Chip ratingChip;

  @NonNull
  public final MaterialButton button;

  private CellResource2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar, @NonNull TextView textTitle, @NonNull RatingBar rating, @NonNull Chip ratingChip, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.rating = rating;
    this.ratingChip = ratingChip;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellResource2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResource2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the cell root rather than the parent,
    // which bind requires. The parent contributes only layout params, and addView attaches the
    // root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_resource2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResource2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image_avatar, text_title, rating, rating_chip, button. id is set
    // before each search, so the first view not found breaks out of this block with its id intact.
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

      // The id here is plainly button, so the exception names it as such if it is absent.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // All five views exist. The cast requires the root element to be a LinearLayout, or it
      // raises ClassCastException.
      return new CellResource2Binding((LinearLayout) rootView, imageAvatar, textTitle, rating, ratingChip, button);
    }
    // For example, a layout that has every view except rating_chip reaches this line with id set
    // to R.id.rating_chip. The message ends with that id's resource name, and button is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
