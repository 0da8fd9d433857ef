/*
 * Holds typed references to the views of the cell_collection_head layout: a ConstraintLayout root
 * with four avatar images, a divider and two text views. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or they call bind directly on a view
 * already inflated from that layout. bind looks up each child by ID, stops at the first one that
 * is absent and throws, so a binding that is returned has every field set.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * view tree it was created from.
 */
public final class CellCollectionHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of four avatar images; bind looks them up in the order avatarBl, avatarBr, avatarTl,
   * avatarTr.
   */
  @NonNull
  public final ShapeableImageView avatarBl;

  @NonNull
  public final ShapeableImageView avatarBr;

  @NonNull
  public final ShapeableImageView avatarTl;

  @NonNull
  public final ShapeableImageView avatarTr;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textName;

  private CellCollectionHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarBl, @NonNull ShapeableImageView avatarBr,
      @NonNull ShapeableImageView avatarTl, @NonNull ShapeableImageView avatarTr,
      @NonNull MaterialDivider divider, @NonNull TextView textCaption,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.avatarBl = avatarBl;
    this.avatarBr = avatarBr;
    this.avatarTl = avatarTl;
    this.avatarTr = avatarTr;
    this.divider = divider;
    this.textCaption = textCaption;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCollectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCollectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater returns
    // the parent instead of the inflated root, and bind needs the root. The parent still supplies
    // layout params. attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.cell_collection_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCollectionHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first missing view, in the order written here.
    missingId: {
      id = R.id.avatar_bl;
      ShapeableImageView avatarBl = ViewBindings.findChildViewById(rootView, id);
      if (avatarBl == null) {
        break missingId;
      }

      id = R.id.avatar_br;
      ShapeableImageView avatarBr = ViewBindings.findChildViewById(rootView, id);
      if (avatarBr == null) {
        break missingId;
      }

      id = R.id.avatar_tl;
      ShapeableImageView avatarTl = ViewBindings.findChildViewById(rootView, id);
      if (avatarTl == null) {
        break missingId;
      }

      id = R.id.avatar_tr;
      ShapeableImageView avatarTr = ViewBindings.findChildViewById(rootView, id);
      if (avatarTr == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new CellCollectionHeadBinding((ConstraintLayout) rootView, avatarBl, avatarBr,
          avatarTl, avatarTr, divider, textCaption, textName);
    }
    // getResourceName turns the numeric ID into package:type/entry form. For example, a missing
    // divider gives a message ending in "id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
