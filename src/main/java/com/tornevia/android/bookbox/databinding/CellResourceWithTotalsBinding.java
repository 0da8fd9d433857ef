/*
 * Binds the cell_resource_with_totals layout to public final fields: a MaterialCardView root with
 * two Guidelines, a ShapeableImageView, and title, subtitle, caption and totals TextViews.
 * Construction always goes through bind, reached either directly or via the inflate overloads, and
 * bind resolves all seven children by ID before the private constructor runs. The avatar, title,
 * subtitle and caption IDs match those bound for cell_readingtime_head, while the root type, the
 * guideline IDs and text_totals differ.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

public final class CellResourceWithTotalsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * text_totals is the one text child this layout has beyond the head cell's set, and bind looks
   * for it last.
   */
  @NonNull
  public final TextView textTotals;

  /**
   * Four TextView parameters in a row share a type, so the argument order in bind must match this
   * list exactly.
   */
  private CellResourceWithTotalsBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ShapeableImageView imageAvatar, @NonNull TextView textCaption,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull TextView textTotals) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageAvatar = imageAvatar;
    this.textCaption = textCaption;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTotals = textTotals;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellResourceWithTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResourceWithTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the card get layout params built for
    // that parent. The addView call below then attaches it only on request.
    View root = inflater.inflate(R.layout.cell_resource_with_totals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResourceWithTotalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in the order guideline_left, guideline_right, image_avatar,
    // text_caption, text_subtitle, text_title, text_totals. A layout missing both text_title and
    // text_totals reports only text_title, because the block is left at the first null.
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

      id = R.id.text_totals;
      TextView textTotals = ViewBindings.findChildViewById(rootView, id);
      if (textTotals == null) {
        break missingId;
      }

      return new CellResourceWithTotalsBinding((MaterialCardView) rootView, guidelineLeft,
          guidelineRight, imageAvatar, textCaption, textSubtitle, textTitle, textTotals);
    }
    // getResourceName can itself throw if id is unknown to the resources. Otherwise it yields the
    // full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
