/*
 * Binds the cell_book_detail_base layout, exposing eight views under a LinearLayout root:
 * buttonMetadata, the avatar image and its card, and text fields for author, chapter, publisher,
 * subtitle and title. inflate produces the view tree and passes it to bind, which resolves each
 * child by id in field order and constructs the binding only after all eight are found.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellBookDetailBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView even though its name says button, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView buttonMetadata;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textChapter;

  @NonNull
  public final TextView textPublisher;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private CellBookDetailBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonMetadata, @NonNull ImageView imageAvatar,
      @NonNull MaterialCardView imageCard, @NonNull TextView textAuthor,
      @NonNull TextView textChapter, @NonNull TextView textPublisher,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonMetadata = buttonMetadata;
    this.imageAvatar = imageAvatar;
    this.imageCard = imageCard;
    this.textAuthor = textAuthor;
    this.textChapter = textChapter;
    this.textPublisher = textPublisher;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the attach step below is what adds
    // the root to it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_book_detail_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookDetailBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.button_metadata;
      TextView buttonMetadata = ViewBindings.findChildViewById(rootView, id);
      if (buttonMetadata == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_card;
      // findChildViewById returns its generic type, so the result is cast to MaterialCardView at
      // this assignment; a view with this id of another type throws ClassCastException here.
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_chapter;
      TextView textChapter = ViewBindings.findChildViewById(rootView, id);
      if (textChapter == null) {
        break missingId;
      }

      id = R.id.text_publisher;
      TextView textPublisher = ViewBindings.findChildViewById(rootView, id);
      if (textPublisher == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeed; the root cast needs the layout's top view to
      // be a LinearLayout.
      return new CellBookDetailBaseBinding((LinearLayout) rootView, buttonMetadata, imageAvatar,
          imageCard, textAuthor, textChapter, textPublisher, textSubtitle, textTitle);
    }
    // Example: if text_author is absent, the first three lookups pass, id is R.id.text_author at
    // the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
