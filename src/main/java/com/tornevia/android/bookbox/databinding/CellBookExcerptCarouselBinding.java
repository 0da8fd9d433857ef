/*
 * Holds typed references to the eight child views of the cell_book_excerpt_carousel layout under a
 * MaterialCardView root: a divider, left and right guidelines, an image, and four text views for
 * page, quote, review and time. Both inflate overloads build the tree and hand it to bind. bind
 * resolves all eight views by id in a fixed order and returns a populated holder only if every one
 * is present; otherwise it throws naming the first missing id.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.bookbox.R;

public final class CellBookExcerptCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing itself. It is still
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textPage;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textTime;

  private CellBookExcerptCarouselBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialDivider divider, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imageView, @NonNull TextView textPage,
      @NonNull TextView textQuote, @NonNull TextView textReview, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView = imageView;
    this.textPage = textPage;
    this.textQuote = textQuote;
    this.textReview = textReview;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookExcerptCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so root is the card itself. A non-null parent only
   * supplies layout params, and attachToParent true calls parent.addView, which requires parent to
   * be non-null.
   */
  @NonNull
  public static CellBookExcerptCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_book_excerpt_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookExcerptCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run divider, guideline_left, guideline_right, image_view, text_page, text_quote,
    // text_review, text_time. If, say, both text_page and text_time are absent, the search stops
    // at text_page and only that id is reported.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_page;
      TextView textPage = ViewBindings.findChildViewById(rootView, id);
      if (textPage == null) {
        break missingId;
      }

      id = R.id.text_quote;
      TextView textQuote = ViewBindings.findChildViewById(rootView, id);
      if (textQuote == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new CellBookExcerptCarouselBinding((MaterialCardView) rootView, divider,
          guidelineLeft, guidelineRight, imageView, textPage, textQuote, textReview, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
