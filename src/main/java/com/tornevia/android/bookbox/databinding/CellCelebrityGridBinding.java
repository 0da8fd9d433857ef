/*
 * Ties the cell_celebrity_grid layout to typed fields: a MaterialCardView root with a follow
 * button, two guidelines, an avatar image and a name text view. inflate creates the views, and
 * bind resolves each child by ID before building the binding. A missing child stops binding with
 * an exception naming its resource.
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

public final class CellCelebrityGridBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, which returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonFollow;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView textName;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private CellCelebrityGridBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonFollow, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ShapeableImageView imageAvatar,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCelebrityGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCelebrityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added manually afterwards, so bind always
    // receives the card root. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.cell_celebrity_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCelebrityGridBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and the first absent view ends the block early. For example, if
    // guideline_right is missing, image_avatar and text_name are never searched, and the error
    // reports guideline_right.
    missingId: {
      id = R.id.button_follow;
      Button buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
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

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a layout with a different root type makes this throw
      // ClassCastException.
      return new CellCelebrityGridBinding((MaterialCardView) rootView, buttonFollow, guidelineLeft,
          guidelineRight, imageAvatar, textName);
    }
    // Reached only through a break, when id holds the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
