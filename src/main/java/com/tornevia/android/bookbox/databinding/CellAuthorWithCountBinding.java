/*
 * Holds typed references to the title and subtitle text views of the cell_author_with_count layout
 * and to its MaterialCardView root. The root is exposed twice, through getRoot and through
 * authorRoot, and both are the same object. inflate delegates to bind, which checks the two text
 * views by id and throws naming the first one absent.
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

public final class CellAuthorWithCountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same card as rootView; bind assigns it by casting the root, not by looking up an id.
   */
  @NonNull
  public final MaterialCardView authorRoot;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private CellAuthorWithCountBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView authorRoot, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.authorRoot = authorRoot;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAuthorWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAuthorWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_author_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAuthorWithCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The root needs no lookup, so id is not yet set here. If the root is not a
      // MaterialCardView, this cast fails with ClassCastException rather than the missing-view
      // exception.
      MaterialCardView authorRoot = (MaterialCardView) rootView;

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

      return new CellAuthorWithCountBinding((MaterialCardView) rootView, authorRoot, textSubtitle,
          textTitle);
    }
    // id here is text_subtitle or text_title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
