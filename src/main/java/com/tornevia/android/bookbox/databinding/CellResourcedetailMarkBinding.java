/*
 * Binds the cell_resourcedetail_mark layout: four buttons for progress edit, rating, source and
 * status, a status card, two guidelines, a progress indicator and five text views. inflate turns
 * the layout into a tree, and both inflate overloads end in bind, which looks up the thirteen
 * children one after another. bind calls the private constructor only when all of them are
 * present, so every binding it hands out has all public fields set. Otherwise it throws for the
 * first absent id.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tornevia.android.bookbox.R;

public final class CellResourcedetailMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonProgressEdit;

  @NonNull
  public final Button buttonRating;

  @NonNull
  public final Button buttonSource;

  @NonNull
  public final Button buttonStatus;

  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelProgress;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView textProgress;

  /**
   * Private, taking the root and then the thirteen children in lookup order; only bind calls it.
   */
  private CellResourcedetailMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonProgressEdit, @NonNull Button buttonRating, @NonNull Button buttonSource,
      @NonNull Button buttonStatus, @NonNull MaterialCardView cardStatus,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView labelProgress, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView ratingLabel, @NonNull TextView sourceLabel, @NonNull TextView statusLabel,
      @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.buttonProgressEdit = buttonProgressEdit;
    this.buttonRating = buttonRating;
    this.buttonSource = buttonSource;
    this.buttonStatus = buttonStatus;
    this.cardStatus = cardStatus;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelProgress = labelProgress;
    this.progressIndicator = progressIndicator;
    this.ratingLabel = ratingLabel;
    this.sourceLabel = sourceLabel;
    this.statusLabel = statusLabel;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout the binding was built from, the view to add to a parent or
    // set as content.
    return rootView;
  }

  @NonNull
  public static CellResourcedetailMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResourcedetailMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; attaching, if asked for, is the
    // addView step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_resourcedetail_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResourcedetailMarkBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button_progress_edit;
      Button buttonProgressEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgressEdit == null) {
        break missingId;
      }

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

      // cardStatus and the guidelines are found the same way as the buttons and are just as
      // required, so a layout without them cannot be bound.
      id = R.id.card_status;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.label_progress;
      TextView labelProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelProgress == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // The result is typed as LinearProgressIndicator at assignment, so a view of another class
      // with this id throws ClassCastException here before the null check.
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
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

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups returned non-null; the cast of rootView is unchecked
      // and throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CellResourcedetailMarkBinding((ConstraintLayout) rootView, buttonProgressEdit,
          buttonRating, buttonSource, buttonStatus, cardStatus, guidelineLeft, guidelineRight,
          labelProgress, progressIndicator, ratingLabel, sourceLabel, statusLabel, textProgress);
    }
    // Example: if button_source is missing, button_progress_edit and button_rating are found, the
    // third lookup breaks out with id = R.id.button_source, and the exception text names that
    // resource; the remaining ten ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
