/*
 * Binds the cell_link layout, whose root is a LinearLayout, to typed references for its
 * button_more Button and text_name TextView. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind resolves each child by ID before building the object, so an instance exists only when every
 * required view was found.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class CellLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMore;

  @NonNull
  public final TextView textName;

  private CellLinkBinding(@NonNull LinearLayout rootView, @NonNull Button buttonMore,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // left to the next step. If attachToParent is true, parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.cell_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_more;
      Button buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new CellLinkBinding((LinearLayout) rootView, buttonMore, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
