/*
 * Binds the cell_tag_with_count layout, whose MaterialCardView root is exposed both as the root
 * and as tagRoot, plus a title and a subtitle text. Both inflate overloads pass the inflated root
 * to bind. bind then resolves the two texts by id and throws naming the first one missing.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellTagWithCountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, set in bind from the root itself rather than found by
   * id.
   */
  @NonNull
  public final MaterialCardView tagRoot;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private CellTagWithCountBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView tagRoot, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.tagRoot = tagRoot;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTagWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root attached to no container and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTagWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_tag_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTagWithCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only below rootView and
      // would never match the root. A root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView tagRoot = (MaterialCardView) rootView;

      // text_subtitle is checked before text_title, so if both are missing the exception names
      // text_subtitle.
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CellTagWithCountBinding((MaterialCardView) rootView, tagRoot, textSubtitle,
          textTitle);
    }
    // id always holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
