/*
 * Binds the cell_bookshelf_book layout: a LinearLayout root with twelve named children, among them
 * an avatar image, four text fields besides the status text, a status card, a linear progress
 * indicator, a rating bar and three buttons. Either inflate method produces the view tree and
 * hands its root to bind, which resolves the twelve children in a fixed order and builds the
 * binding through the private constructor. If any child is absent, construction is abandoned and a
 * NullPointerException names the first missing id. Every field is final and set once, so the
 * object is a read-only map from names to views in one tree.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_bookshelf_book (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellBookshelfBookBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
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
  public final MaterialCardView cardStatus;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final MaterialButton buttonStatus;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonFollow;

  /**
   * Private, so bind is the only way to obtain an instance; that keeps the rule that all twelve
   * views were found before construction.
   */
  private CellBookshelfBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull TextView textCaption, @NonNull MaterialCardView cardStatus, @NonNull TextView textStatus, @NonNull TextView textProgress, @NonNull LinearProgressIndicator progressIndicator, @NonNull RatingBar rating, @NonNull MaterialButton buttonStatus, @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonFollow) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCaption = textCaption;
    this.cardStatus = cardStatus;
    this.textStatus = textStatus;
    this.textProgress = textProgress;
    this.progressIndicator = progressIndicator;
    this.rating = rating;
    this.buttonStatus = buttonStatus;
    this.buttonDelete = buttonDelete;
    this.buttonFollow = buttonFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookshelfBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookshelfBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it; attaching is left to the check below.
    View root = inflater.inflate(R.layout.cell_bookshelf_book, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookshelfBookBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself. The
    // lookups run in field order, and the first null breaks out, so later ids are never searched;
    // if only button_delete is absent, ten lookups succeed, the eleventh fails and button_follow
    // is not looked up.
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

      id = R.id.card_status;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.button_status;
      MaterialButton buttonStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatus == null) {
        break missingId;
      }

      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_follow;
      MaterialButton buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new CellBookshelfBookBinding((LinearLayout) rootView, imageAvatar, textTitle, textSubtitle, textCaption, cardStatus, textStatus, textProgress, progressIndicator, rating, buttonStatus, buttonDelete, buttonFollow);
    }
    // id still holds the failed lookup's id here, so the message names exactly that view, for
    // example package:id/button_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
