/*
 * Holds typed references to the avatar image and to the intro and name text views of the
 * cell_author layout, whose root is a ConstraintLayout. Callers either inflate through one of the
 * inflate overloads, both ending in bind, or call bind on an existing view. bind resolves the
 * three children by id and throws naming the first one that is absent.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

public final class CellAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a lookup typed as ShapeableImageView, so the view with this id in the layout
   * must be that type or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final TextView textName;

  private CellAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageAvatar, @NonNull TextView textIntro,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textIntro = textIntro;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The children are checked in the order image_avatar,
   * text_intro, text_name before the cast in the return is reached.
   */
  @NonNull
  public static CellAuthorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_intro;
      TextView textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new CellAuthorBinding((ConstraintLayout) rootView, imageAvatar, textIntro, textName);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
