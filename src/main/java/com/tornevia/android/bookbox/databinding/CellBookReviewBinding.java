/*
 * Gives typed access to the LinearLayout root of the cell_book_review layout and to its title,
 * intro and time TextViews. Both inflate methods end in bind, which looks up each child by id and
 * builds the object through the private constructor only once all three are found. The fields are
 * final, so a binding stays tied to the one view tree it was built from, and getRoot returns that
 * tree's root.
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
 * Binding for R.layout.cell_book_review (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellBookReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final TextView textTime;

  private CellBookReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textIntro, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textIntro = textIntro;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false; any attaching is done separately below.
    View root = inflater.inflate(R.layout.cell_book_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id still holds
    // the id of the first view that was not found.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_intro;
      TextView textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new CellBookReviewBinding((LinearLayout) rootView, textTitle, textIntro, textTime);
    }
    // With text_intro absent, for instance, id is R.id.text_intro and the message ends with a
    // resource name of the form package:id/text_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
