/*
 * Binds the book excerpt cell's layout: inflate builds R.layout.cell_book_excerpt and passes it to
 * bind. Bind finds the quote, page, time and review texts, the review section, and the action and
 * share buttons below the LinearLayout root. A missing child stops bind with a
 * NullPointerException that names its resource, so any binding that exists holds all seven
 * children.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_book_excerpt (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellBookExcerptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView textPage;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout reviewSection;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialButton buttonShare;

  private CellBookExcerptBinding(@NonNull LinearLayout rootView, @NonNull TextView textQuote, @NonNull TextView textPage, @NonNull TextView textTime, @NonNull LinearLayout reviewSection, @NonNull TextView textReview, @NonNull MaterialButton buttonAction, @NonNull MaterialButton buttonShare) {
    this.rootView = rootView;
    this.textQuote = textQuote;
    this.textPage = textPage;
    this.textTime = textTime;
    this.reviewSection = reviewSection;
    this.textReview = textReview;
    this.buttonAction = buttonAction;
    this.buttonShare = buttonShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookExcerptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookExcerptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.cell_book_excerpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookExcerptBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: quote, page, time, review section, review text, then the two
    // buttons. The first absent id is the one reported.
    missingId: {
      id = R.id.text_quote;
      TextView textQuote = ViewBindings.findChildViewById(rootView, id);
      if (textQuote == null) {
        break missingId;
      }

      id = R.id.text_page;
      TextView textPage = ViewBindings.findChildViewById(rootView, id);
      if (textPage == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The lookup searches the whole tree beneath the root, so text_review is found whether or
      // not it sits inside review_section.
      id = R.id.review_section;
      LinearLayout reviewSection = ViewBindings.findChildViewById(rootView, id);
      if (reviewSection == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_share;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // Reached only with all seven children present; the root must be a LinearLayout for this
      // cast.
      return new CellBookExcerptBinding((LinearLayout) rootView, textQuote, textPage, textTime, reviewSection, textReview, buttonAction, buttonShare);
    }
    // Here id still holds the value of the failed lookup, e.g. R.id.button_share if only the share
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
