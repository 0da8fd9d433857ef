/*
 * Binds cell_book_detail_mark, a LinearLayout with three buttons, two MaterialCardView cards and
 * five text views. inflate builds the view tree and hands it to bind, which resolves the ten
 * children by id in alphabetical order of their ids, breaking out at the first absent one and
 * throwing with its resource name. A binding is constructed only when all ten are found, so every
 * public field is non-null.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellBookDetailMarkBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRating;

  @NonNull
  public final Button buttonSource;

  @NonNull
  public final Button buttonStatus;

  @NonNull
  public final MaterialCardView cardProgress;

  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * Private so instances come only from bind, which makes sure no argument is null.
   */
  private CellBookDetailMarkBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRating, @NonNull Button buttonSource, @NonNull Button buttonStatus,
      @NonNull MaterialCardView cardProgress, @NonNull MaterialCardView cardStatus,
      @NonNull TextView commentText, @NonNull TextView progressText, @NonNull TextView ratingLabel,
      @NonNull TextView sourceLabel, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.buttonRating = buttonRating;
    this.buttonSource = buttonSource;
    this.buttonStatus = buttonStatus;
    this.cardProgress = cardProgress;
    this.cardStatus = cardStatus;
    this.commentText = commentText;
    this.progressText = progressText;
    this.ratingLabel = ratingLabel;
    this.sourceLabel = sourceLabel;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookDetailMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookDetailMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it; the addView
    // below does the attaching, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_book_detail_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookDetailMarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, so when several views are absent the one reported is the
    // earliest in this sequence.
    missingId: {
      id = R.id.button_rating;
      Button buttonRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating == null) {
        break missingId;
      }

      id = R.id.button_source;
      Button buttonSource = ViewBindings.findChildViewById(rootView, id);
      if (buttonSource == null) {
        break missingId;
      }

      id = R.id.button_status;
      Button buttonStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatus == null) {
        break missingId;
      }

      id = R.id.card_progress;
      // A view with this id that is not a MaterialCardView throws ClassCastException at this
      // assignment instead of reaching the missing-id path.
      MaterialCardView cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.card_status;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.source_label;
      TextView sourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Only reached after ten successful lookups; the cast requires the inflated root to be a
      // LinearLayout.
      return new CellBookDetailMarkBinding((LinearLayout) rootView, buttonRating, buttonSource,
          buttonStatus, cardProgress, cardStatus, commentText, progressText, ratingLabel,
          sourceLabel, statusLabel);
    }
    // Example: if comment_text and status_label are both absent, the first five lookups succeed,
    // the break happens with id equal to R.id.comment_text, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
