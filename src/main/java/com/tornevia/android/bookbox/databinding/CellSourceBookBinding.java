/*
 * Gives typed access to the eleven children of the cell_source_book layout: two images, four text
 * views, a rating bar, a card_mark card, a mark_text text view, a second rating bar and a follow
 * button. inflate creates the tree and passes it to bind. bind finds the children in field order
 * and constructs the holder only when every one of them is found. Every field is final and set
 * once in the private constructor, which only bind calls.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_source_book (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellSourceBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageLocal;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final RatingBar rating;

  /**
   * Typed as MaterialCardView. If the view with this ID is of another class, the generic lookup in
   * bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final MaterialCardView cardMark;

  @NonNull
  public final TextView markText;

  @NonNull
  public final RatingBar markRating;

  @NonNull
  public final MaterialButton buttonFollow;

  /**
   * Reached only through bind, which checks that every argument is non-null before calling it.
   */
  private CellSourceBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar, @NonNull ImageView imageLocal, @NonNull TextView textTitle, @NonNull TextView textCaption, @NonNull TextView textSource, @NonNull TextView textRating, @NonNull RatingBar rating, @NonNull MaterialCardView cardMark, @NonNull TextView markText, @NonNull RatingBar markRating, @NonNull MaterialButton buttonFollow) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageLocal = imageLocal;
    this.textTitle = textTitle;
    this.textCaption = textCaption;
    this.textSource = textSource;
    this.textRating = textRating;
    this.rating = rating;
    this.cardMark = cardMark;
    this.markText = markText;
    this.markRating = markRating;
    this.buttonFollow = buttonFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSourceBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater create layout params that match it, and attachToRoot
   * false makes it return the layout's own root. When attachToParent is true the root is then
   * added with addView, so parent must be non-null in that case.
   */
  @NonNull
  public static CellSourceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_source_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSourceBookBinding bind(@NonNull View rootView) {
    // Eleven lookups run in field order, and a null at any step breaks out with id set to that
    // step's ID. For example, a missing mark_rating is reported after the ten earlier children
    // were found, and button_follow is never searched.
    int id;
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_local;
      ImageView imageLocal = ViewBindings.findChildViewById(rootView, id);
      if (imageLocal == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_source;
      TextView textSource = ViewBindings.findChildViewById(rootView, id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.card_mark;
      MaterialCardView cardMark = ViewBindings.findChildViewById(rootView, id);
      if (cardMark == null) {
        break missingId;
      }

      id = R.id.mark_text;
      TextView markText = ViewBindings.findChildViewById(rootView, id);
      if (markText == null) {
        break missingId;
      }

      id = R.id.mark_rating;
      RatingBar markRating = ViewBindings.findChildViewById(rootView, id);
      if (markRating == null) {
        break missingId;
      }

      id = R.id.button_follow;
      MaterialButton buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. So if the root is not a LinearLayout and
      // a child is also missing, the missing child is reported first.
      return new CellSourceBookBinding((LinearLayout) rootView, imageAvatar, imageLocal, textTitle, textCaption, textSource, textRating, rating, cardMark, markText, markRating, buttonFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
