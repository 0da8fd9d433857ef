/*
 * Binds the cell_dashboard_today layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes a card, a title text, three text views whose names start with label
 * and three whose names start with text. bind resolves all eight children in a fixed order and
 * throws on the first one missing. inflate inflates the layout, calls bind, and attaches the root
 * to a parent only when asked.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

/**
 * getRoot returns a LinearLayout here, matching the cast that bind applies to the root view.
 */
public final class CellDashboardTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card is the first view bind looks up. Each of the other seven views is found by its own ID
   * beneath the same root, not beneath the card.
   */
  @NonNull
  public final MaterialCardView cardToday;

  @NonNull
  public final TextView labelBook;

  @NonNull
  public final TextView labelCollection;

  @NonNull
  public final TextView labelReview;

  @NonNull
  public final TextView textBook;

  @NonNull
  public final TextView textCollection;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textTodayTitle;

  private CellDashboardTodayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardToday, @NonNull TextView labelBook,
      @NonNull TextView labelCollection, @NonNull TextView labelReview,
      @NonNull TextView textBook, @NonNull TextView textCollection, @NonNull TextView textReview,
      @NonNull TextView textTodayTitle) {
    this.rootView = rootView;
    this.cardToday = cardToday;
    this.labelBook = labelBook;
    this.labelCollection = labelCollection;
    this.labelReview = labelReview;
    this.textBook = textBook;
    this.textCollection = textCollection;
    this.textReview = textReview;
    this.textTodayTitle = textTodayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDashboardTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDashboardTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root for bind.
    View root = inflater.inflate(R.layout.cell_dashboard_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDashboardTodayBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each of the eight lookups, so the exception path below can name the
    // view that broke out of this block.
    missingId: {
      id = R.id.card_today;
      MaterialCardView cardToday = ViewBindings.findChildViewById(rootView, id);
      if (cardToday == null) {
        break missingId;
      }

      id = R.id.label_book;
      TextView labelBook = ViewBindings.findChildViewById(rootView, id);
      if (labelBook == null) {
        break missingId;
      }

      id = R.id.label_collection;
      TextView labelCollection = ViewBindings.findChildViewById(rootView, id);
      if (labelCollection == null) {
        break missingId;
      }

      id = R.id.label_review;
      TextView labelReview = ViewBindings.findChildViewById(rootView, id);
      if (labelReview == null) {
        break missingId;
      }

      id = R.id.text_book;
      TextView textBook = ViewBindings.findChildViewById(rootView, id);
      if (textBook == null) {
        break missingId;
      }

      id = R.id.text_collection;
      TextView textCollection = ViewBindings.findChildViewById(rootView, id);
      if (textCollection == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_today_title;
      TextView textTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTodayTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type.
      return new CellDashboardTodayBinding((LinearLayout) rootView, cardToday, labelBook,
          labelCollection, labelReview, textBook, textCollection, textReview, textTodayTitle);
    }
    // Example: a layout with every view except text_review exits at the seventh lookup, so the
    // message ends in "id/text_review".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
