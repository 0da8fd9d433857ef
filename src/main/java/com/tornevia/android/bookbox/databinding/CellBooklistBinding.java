/*
 * Ties the cell_booklist layout to typed fields: a MaterialCardView root holding four avatar
 * images, a button, two guidelines and two text views. The inflate methods build the view tree and
 * pass it to bind. bind looks up every child by ID and either returns a binding or throws, naming
 * the first ID it could not find. Callers then reach the views through the public fields and
 * getRoot.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

public final class CellBooklistBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView avatarFirst;

  @NonNull
  public final ShapeableImageView avatarForth;

  @NonNull
  public final ShapeableImageView avatarSecond;

  @NonNull
  public final ShapeableImageView avatarThird;

  @NonNull
  public final Button buttonPublic;

  @NonNull
  public final Guideline guideH;

  @NonNull
  public final Guideline guideV;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private CellBooklistBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView avatarFirst, @NonNull ShapeableImageView avatarForth,
      @NonNull ShapeableImageView avatarSecond, @NonNull ShapeableImageView avatarThird,
      @NonNull Button buttonPublic, @NonNull Guideline guideH, @NonNull Guideline guideV,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.avatarFirst = avatarFirst;
    this.avatarForth = avatarForth;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.buttonPublic = buttonPublic;
    this.guideH = guideH;
    this.guideV = guideV;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The short form inflates with no parent and without attaching, so no parent layout params are
   * applied and the caller must add the root itself.
   */
  @NonNull
  public static CellBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when asked to; the view is then added by hand, so the
    // returned root is always the card itself rather than the parent. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBooklistBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the ID that was not found. For example, if avatar_second is absent, id equals
    // R.id.avatar_second when the break lands, and the message names that entry.
    missingId: {
      id = R.id.avatar_first;
      ShapeableImageView avatarFirst = ViewBindings.findChildViewById(rootView, id);
      if (avatarFirst == null) {
        break missingId;
      }

      id = R.id.avatar_forth;
      ShapeableImageView avatarForth = ViewBindings.findChildViewById(rootView, id);
      if (avatarForth == null) {
        break missingId;
      }

      id = R.id.avatar_second;
      ShapeableImageView avatarSecond = ViewBindings.findChildViewById(rootView, id);
      if (avatarSecond == null) {
        break missingId;
      }

      id = R.id.avatar_third;
      ShapeableImageView avatarThird = ViewBindings.findChildViewById(rootView, id);
      if (avatarThird == null) {
        break missingId;
      }

      id = R.id.button_public;
      Button buttonPublic = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublic == null) {
        break missingId;
      }

      id = R.id.guide_h;
      Guideline guideH = ViewBindings.findChildViewById(rootView, id);
      if (guideH == null) {
        break missingId;
      }

      id = R.id.guide_v;
      Guideline guideV = ViewBindings.findChildViewById(rootView, id);
      if (guideV == null) {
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

      // The cast assumes the layout's root is a MaterialCardView; a root of another type throws
      // ClassCastException here.
      return new CellBooklistBinding((MaterialCardView) rootView, avatarFirst, avatarForth,
          avatarSecond, avatarThird, buttonPublic, guideH, guideV, textSubtitle, textTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
