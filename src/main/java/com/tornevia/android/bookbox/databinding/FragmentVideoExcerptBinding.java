/*
 * Gives typed access to the fragment_video_excerpt layout: a FrameLayout root holding two
 * guidelines, an avatar image, five text views and an included not-found cell. Either inflate
 * overload creates the tree and passes its root to bind. bind resolves all nine children in a
 * fixed order, one after another. The included cell is wrapped in its own binding as soon as it is
 * found. If any child is missing, bind throws a NullPointerException naming the first id it could
 * not find, so a binding object always has every field set.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

public final class FragmentVideoExcerptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it and fails if either guideline is absent.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ShapeableImageView imageAvatar;

  /**
   * The not-found cell is exposed through its own binding, so its inner views are reached as
   * fields of this object rather than by further lookups.
   */
  @NonNull
  public final CellNotFoundBinding notFound;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textPage;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private FragmentVideoExcerptBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ShapeableImageView imageAvatar, @NonNull CellNotFoundBinding notFound,
      @NonNull TextView textCaption, @NonNull TextView textPage, @NonNull TextView textReview,
      @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageAvatar = imageAvatar;
    this.notFound = notFound;
    this.textCaption = textCaption;
    this.textPage = textPage;
    this.textReview = textReview;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoExcerptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoExcerptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching happens in the following step and only
    // on request, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_video_excerpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoExcerptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is guideline_left, guideline_right, image_avatar, not_found, text_caption,
    // text_page, text_review, text_time, text_title. Each step sets id before searching. For
    // example, if text_page and text_time are both absent, the break at text_page stops the
    // search, and only text_page is reported.
    missingId: {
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

      id = R.id.not_found;
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      // The nested binding is built before the remaining text lookups, so it is ready by the time
      // the constructor runs. Any failure inside it is raised by that bind call, not by this
      // block's error path.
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

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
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

      // All nine lookups have succeeded at this point; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentVideoExcerptBinding((FrameLayout) rootView, guidelineLeft, guidelineRight,
          imageAvatar, binding_notFound, textCaption, textPage, textReview, textTime, textTitle);
    }
    // The resource name of the id that broke out of the block is appended to the fixed prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
