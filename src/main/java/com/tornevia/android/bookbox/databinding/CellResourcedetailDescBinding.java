/*
 * Wraps the cell_resourcedetail_desc layout in an object holding its button and two text views.
 * The root appears twice, as the private rootView behind getRoot and as the public descRoot.
 * Callers either inflate the layout here or pass an existing tree to bind, and both routes end in
 * bind's checked lookups.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class CellResourcedetailDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDesc;

  /**
   * Same object as rootView, exposed publicly under this name while getRoot serves the interface.
   */
  @NonNull
  public final ConstraintLayout descRoot;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView textDesc;

  private CellResourcedetailDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDesc, @NonNull ConstraintLayout descRoot,
      @NonNull TextView labelDesc, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.buttonDesc = buttonDesc;
    this.descRoot = descRoot;
    this.labelDesc = labelDesc;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellResourcedetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResourcedetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is the separate addView step below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_resourcedetail_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResourcedetailDescBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button_desc;
      Button buttonDesc = ViewBindings.findChildViewById(rootView, id);
      if (buttonDesc == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so it is never reported missing; a root that is
      // not a ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout descRoot = (ConstraintLayout) rootView;

      id = R.id.label_desc;
      TextView labelDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      return new CellResourcedetailDescBinding((ConstraintLayout) rootView, buttonDesc, descRoot,
          labelDesc, textDesc);
    }
    // id holds whichever of button_desc, label_desc or text_desc was assigned last before the null
    // lookup that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
