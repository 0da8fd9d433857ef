/*
 * Ties the cell_dashboard_base layout to typed fields: a LinearLayout root holding three cards,
 * two guidelines, three label text views, a linear progress indicator and nine more text views,
 * several of them left and right pairs. The inflate methods create the tree and delegate to bind.
 * bind resolves all eighteen children by ID, in the same order as the constructor's parameters. It
 * either builds the binding or throws, naming the first child it could not find.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tornevia.android.bookbox.R;

public final class CellDashboardBaseBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, not a card; getRoot narrows the ViewBinding return type to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three cards, like every child here, are found anywhere under the root by ID, not only as
   * direct children.
   */
  @NonNull
  public final MaterialCardView cardBase;

  @NonNull
  public final MaterialCardView cardChart;

  @NonNull
  public final MaterialCardView cardTime;

  /**
   * The guidelines are bound as views even though only their IDs and types are checked here.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelCollection;

  @NonNull
  public final TextView labelExcerpt;

  @NonNull
  public final TextView labelReview;

  /**
   * The only non-text, non-card child, a material LinearProgressIndicator, looked up with its own
   * R.id.progress.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Text views whose names end in Right are bound separately from their plain counterparts, each
   * by its own ID, so both views of every pair must exist in the layout.
   */
  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textCaptionRight;

  @NonNull
  public final TextView textCollection;

  @NonNull
  public final TextView textExcerpt;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleRight;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textValueRight;

  /**
   * The constructor is private, so the only route to an instance is bind, which guarantees that
   * all eighteen references are non-null.
   */
  private CellDashboardBaseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardBase, @NonNull MaterialCardView cardChart,
      @NonNull MaterialCardView cardTime, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView labelCollection,
      @NonNull TextView labelExcerpt, @NonNull TextView labelReview,
      @NonNull LinearProgressIndicator progress, @NonNull TextView textCaption,
      @NonNull TextView textCaptionRight, @NonNull TextView textCollection,
      @NonNull TextView textExcerpt, @NonNull TextView textReview, @NonNull TextView textTitle,
      @NonNull TextView textTitleRight, @NonNull TextView textValue,
      @NonNull TextView textValueRight) {
    this.rootView = rootView;
    this.cardBase = cardBase;
    this.cardChart = cardChart;
    this.cardTime = cardTime;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelCollection = labelCollection;
    this.labelExcerpt = labelExcerpt;
    this.labelReview = labelReview;
    this.progress = progress;
    this.textCaption = textCaption;
    this.textCaptionRight = textCaptionRight;
    this.textCollection = textCollection;
    this.textExcerpt = textExcerpt;
    this.textReview = textReview;
    this.textTitle = textTitle;
    this.textTitleRight = textTitleRight;
    this.textValue = textValue;
    this.textValueRight = textValueRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDashboardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDashboardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added manually when requested, so bind always
    // receives the LinearLayout itself. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_dashboard_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDashboardBaseBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // With eighteen sequential lookups, only the first missing view is reported. For example, if
    // both label_review and text_value are absent, the break happens at label_review, and
    // text_value is never searched.
    missingId: {
      id = R.id.card_base;
      MaterialCardView cardBase = ViewBindings.findChildViewById(rootView, id);
      if (cardBase == null) {
        break missingId;
      }

      id = R.id.card_chart;
      MaterialCardView cardChart = ViewBindings.findChildViewById(rootView, id);
      if (cardChart == null) {
        break missingId;
      }

      id = R.id.card_time;
      MaterialCardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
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

      id = R.id.label_collection;
      TextView labelCollection = ViewBindings.findChildViewById(rootView, id);
      if (labelCollection == null) {
        break missingId;
      }

      id = R.id.label_excerpt;
      TextView labelExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (labelExcerpt == null) {
        break missingId;
      }

      id = R.id.label_review;
      TextView labelReview = ViewBindings.findChildViewById(rootView, id);
      if (labelReview == null) {
        break missingId;
      }

      // The variable and the ID share the name progress; only the typed lookup result is stored.
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_caption_right;
      TextView textCaptionRight = ViewBindings.findChildViewById(rootView, id);
      if (textCaptionRight == null) {
        break missingId;
      }

      id = R.id.text_collection;
      TextView textCollection = ViewBindings.findChildViewById(rootView, id);
      if (textCollection == null) {
        break missingId;
      }

      id = R.id.text_excerpt;
      TextView textExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (textExcerpt == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_right;
      TextView textTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRight == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.text_value_right;
      TextView textValueRight = ViewBindings.findChildViewById(rootView, id);
      if (textValueRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here. The arguments must follow the constructor's parameter order,
      // since most share the type TextView and a swap would still compile.
      return new CellDashboardBaseBinding((LinearLayout) rootView, cardBase, cardChart, cardTime,
          guidelineLeft, guidelineRight, labelCollection, labelExcerpt, labelReview, progress,
          textCaption, textCaptionRight, textCollection, textExcerpt, textReview, textTitle,
          textTitleRight, textValue, textValueRight);
    }
    // Reached only by a break, with id set to the first unresolved child; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
