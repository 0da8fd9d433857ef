/*
 * Binds the cell_resourcedetail_mark2 layout, which holds an edit button, a status card and status
 * text, a rating bar with its label, a linear progress indicator with its text, and two
 * guidelines. inflate creates the tree from that layout and hands it to bind. bind fills all nine
 * child fields in the fixed order shown before calling the private constructor. If any one of them
 * is missing, bind throws and returns no instance, so every binding that exists has all of its
 * fields set.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tornevia.android.bookbox.R;

public final class CellResourcedetailMark2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final MaterialCardView cardStatus;

  /**
   * The guidelines are bound like any other child, so removing either from the layout makes bind
   * throw even if nothing reads these fields.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelRating;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textStatus;

  /**
   * Called only from bind, with each argument already checked against null.
   */
  private CellResourcedetailMark2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEdit, @NonNull MaterialCardView cardStatus,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView labelRating, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull AppCompatRatingBar rating, @NonNull TextView textProgress,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.cardStatus = cardStatus;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelRating = labelRating;
    this.progressIndicator = progressIndicator;
    this.rating = rating;
    this.textProgress = textProgress;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellResourcedetailMark2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResourcedetailMark2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created; attachToParent is handled by the
    // addView below, which fails if it is true and parent is null.
    View root = inflater.inflate(R.layout.cell_resourcedetail_mark2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResourcedetailMark2Binding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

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

      id = R.id.label_rating;
      TextView labelRating = ViewBindings.findChildViewById(rootView, id);
      if (labelRating == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rating;
      // The lookup returns its result as an AppCompatRatingBar, so a view of another class under
      // this id fails at this assignment with ClassCastException rather than at the null check.
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new CellResourcedetailMark2Binding((ConstraintLayout) rootView, buttonEdit, cardStatus,
          guidelineLeft, guidelineRight, labelRating, progressIndicator, rating, textProgress,
          textStatus);
    }
    // Example: if progress_indicator is absent, the first five lookups pass and the sixth breaks
    // out with id = R.id.progress_indicator, so the message ends in that resource name; rating and
    // the later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
