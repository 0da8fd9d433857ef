/*
 * Binds cell_checkable_book: a LinearLayout root with an avatar image, title, subtitle, caption
 * and status TextViews, a RatingBar and a MaterialCheckBox. Callers either inflate the layout or
 * hand an existing root to bind; inflate ends in bind as well. bind resolves the seven children
 * one after another and constructs the binding only when all seven are found, so no field of a
 * returned binding is null. A missing child stops the search and raises a NullPointerException
 * carrying its resource name.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_checkable_book (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellCheckableBookBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees it is the LinearLayout the layout's root was
   * declared as.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final MaterialCheckBox checkbox;

  private CellCheckableBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull TextView textCaption, @NonNull TextView textStatus, @NonNull RatingBar rating, @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCaption = textCaption;
    this.textStatus = textStatus;
    this.rating = rating;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCheckableBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCheckableBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is handled by the addView call below when asked
    // for.
    View root = inflater.inflate(R.layout.cell_checkable_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCheckableBookBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path below can report it; the first null exits
    // the block and skips the remaining searches.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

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

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // Looked up last, so a missing checkbox is reported only when the other six views were all
      // found.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Reached only after all seven lookups; throws ClassCastException if the root is not a
      // LinearLayout.
      return new CellCheckableBookBinding((LinearLayout) rootView, imageAvatar, textTitle, textSubtitle, textCaption, textStatus, rating, checkbox);
    }
    // For a missing rating bar the message ends in package:id/rating, the name of the id held at
    // the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
