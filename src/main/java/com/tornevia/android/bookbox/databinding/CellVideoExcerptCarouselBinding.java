/*
 * Binds a cell_video_excerpt_carousel view tree to typed references for a page text, a time text
 * and a review text, rooted at a LinearLayout. The inflate overloads inflate the layout and pass
 * the result to bind. bind looks the three views up by ID and either returns a filled-in binding
 * or throws on the first one it cannot find.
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

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_video_excerpt_carousel (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellVideoExcerptCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPage;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textReview;

  private CellVideoExcerptCarouselBinding(@NonNull LinearLayout rootView, @NonNull TextView textPage, @NonNull TextView textTime, @NonNull TextView textReview) {
    this.rootView = rootView;
    this.textPage = textPage;
    this.textTime = textTime;
    this.textReview = textReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVideoExcerptCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVideoExcerptCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked, so the View handed to bind is the layout's own
    // root. A true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.cell_video_excerpt_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVideoExcerptCarouselBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order text_page, text_time, text_review, and id keeps the last one
    // tried. If text_page is found but text_time is absent, the error names text_time and
    // text_review is never searched.
    missingId: {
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

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      // The rootView cast is only reached when all three views exist; a root of another type
      // throws ClassCastException here.
      return new CellVideoExcerptCarouselBinding((LinearLayout) rootView, textPage, textTime, textReview);
    }
    // getResourceName gives the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
