/*
 * Wraps an inflated cell_bookshelf view, a LinearLayout holding a title and a subtitle TextView,
 * so callers read those views as fields instead of searching by id. The static inflate methods
 * create the views and pass the root to bind. bind either returns a fully populated binding or
 * throws, so every field of a returned object is non-null.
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
 * Binding for R.layout.cell_bookshelf (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellBookshelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  private CellBookshelfBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to apply to the root, so the row gets
    // whatever defaults its later container assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_bookshelf, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookshelfBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path; returning from inside it is the only success exit.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      return new CellBookshelfBinding((LinearLayout) rootView, textTitle, textSubtitle);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/text_subtitle
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
