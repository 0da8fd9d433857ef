/*
 * Binds the cell_readingtime_head layout to public final fields: a ConstraintLayout root holding
 * two Guidelines, a ShapeableImageView avatar, and title, subtitle and caption TextViews. inflate
 * creates the tree and bind resolves the six children by ID, so every field on a constructed
 * instance refers to a view inside the same root. The class holds no other state and writes
 * nothing to the views.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

public final class CellReadingtimeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The left and right guidelines are separate required children. bind fails if either ID is
   * removed from the layout, even though they draw nothing.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private CellReadingtimeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ShapeableImageView imageAvatar, @NonNull TextView textCaption,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imageAvatar = imageAvatar;
    this.textCaption = textCaption;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReadingtimeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReadingtimeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView puts
    // the root at the end of parent's children, and parent must not be null.
    View root = inflater.inflate(R.layout.cell_readingtime_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReadingtimeHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order guide_left, guide_right, image_avatar, text_caption, text_subtitle,
    // text_title. For example, if image_avatar is missing, the two guidelines are found first, id
    // then holds R.id.image_avatar and the message names it.
    missingId: {
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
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

      // Arguments follow the constructor's parameter order. The three TextViews share a type, so a
      // swap would still compile.
      return new CellReadingtimeHeadBinding((ConstraintLayout) rootView, guideLeft, guideRight,
          imageAvatar, textCaption, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
