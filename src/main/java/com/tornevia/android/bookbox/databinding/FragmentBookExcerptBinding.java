/*
 * Binds the fragment_book_excerpt layout, a FrameLayout root holding an excerpt card, two
 * guidelines, an avatar, an image, several text views and an included not-found view. Inflation
 * delegates to bind, which resolves the thirteen required ids in a fixed order and throws a
 * NullPointerException naming the first missing one. The included view is wrapped at once in a
 * CellNotFoundBinding, so the stored notFound field is a nested binding. Any exception from that
 * nested bind therefore propagates before the remaining text views are checked.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

public final class FragmentBookExcerptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardExcerpt;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet it is still required by bind
   * like any visible view.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the nested binding for the included not-found layout, not the included root view.
   */
  @NonNull
  public final CellNotFoundBinding notFound;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textPage;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so instances are only created by bind once all thirteen references are resolved.
   */
  private FragmentBookExcerptBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardExcerpt, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ShapeableImageView imageAvatar,
      @NonNull ImageView imageView, @NonNull CellNotFoundBinding notFound,
      @NonNull TextView textCaption, @NonNull TextView textPage, @NonNull TextView textQuote,
      @NonNull TextView textReview, @NonNull TextView textSubtitle, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardExcerpt = cardExcerpt;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageAvatar = imageAvatar;
    this.imageView = imageView;
    this.notFound = notFound;
    this.textCaption = textCaption;
    this.textPage = textPage;
    this.textQuote = textQuote;
    this.textReview = textReview;
    this.textSubtitle = textSubtitle;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookExcerptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookExcerptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachment uses addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_excerpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookExcerptBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id first, so a break leaves id on the view that was not found. Example:
    // if card_excerpt, both guidelines and image_avatar are found but image_view is absent, the
    // fifth check breaks with id equal to R.id.image_view.
    missingId: {
      id = R.id.card_excerpt;
      MaterialCardView cardExcerpt = ViewBindings.findChildViewById(rootView, id);
      if (cardExcerpt == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.not_found;
      // Fetched as a plain View because it is an included layout; its presence is checked before
      // it is handed to the nested bind.
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      // The nested binding is created here, in the middle of the lookups, so any exception it
      // throws stops bind before text_caption and the later views are searched.
      CellNotFoundBinding binding_notFound = CellNotFoundBinding.bind(notFound);

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_page;
      TextView textPage = ViewBindings.findChildViewById(rootView, id);
      if (textPage == null) {
        break missingId;
      }

      id = R.id.text_quote;
      TextView textQuote = ViewBindings.findChildViewById(rootView, id);
      if (textQuote == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The passed root must be a FrameLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentBookExcerptBinding((FrameLayout) rootView, cardExcerpt, guidelineLeft,
          guidelineRight, imageAvatar, imageView, binding_notFound, textCaption, textPage,
          textQuote, textReview, textSubtitle, textTime, textTitle);
    }
    // The resource name identifies the missing element in the message, which is more useful than
    // the raw id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
