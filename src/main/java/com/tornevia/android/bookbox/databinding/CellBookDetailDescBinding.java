/*
 * Binds cell_book_detail_desc, a ConstraintLayout holding a button and a text view. bind looks up
 * buttonDescMore and textDesc by id and takes descRoot straight from the root view, so descRoot
 * and getRoot return the same ConstraintLayout. A missing child stops the lookups and throws with
 * that child's resource name.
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

public final class CellBookDetailDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDescMore;

  @NonNull
  public final ConstraintLayout descRoot;

  @NonNull
  public final TextView textDesc;

  private CellBookDetailDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDescMore, @NonNull ConstraintLayout descRoot,
      @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.buttonDescMore = buttonDescMore;
    this.descRoot = descRoot;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params at this step; adding to it happens next and needs parent
    // non-null when attaching.
    View root = inflater.inflate(R.layout.cell_book_detail_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookDetailDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.button_desc_more;
      Button buttonDescMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescMore == null) {
        break missingId;
      }

      // Not looked up by id but cast from rootView, so it cannot be missing; a root of another
      // type throws ClassCastException before textDesc is searched.
      ConstraintLayout descRoot = (ConstraintLayout) rootView;

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      return new CellBookDetailDescBinding((ConstraintLayout) rootView, buttonDescMore, descRoot,
          textDesc);
    }
    // Example: a layout lacking text_desc passes the button lookup and the cast, then breaks with
    // id set to R.id.text_desc, which names that resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
