/*
 * Lets a list cell built from cell_bookshelf_with_book expose its name TextView and its
 * MaterialCheckBox as fields under a LinearLayout root. inflate creates the views from the layout
 * and delegates to bind; bind can also wrap a view that was inflated elsewhere. bind looks up the
 * name first and the checkbox second, and builds the binding only when both are found; otherwise
 * it throws with the missing view's resource name.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_bookshelf_with_book (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellBookshelfWithBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final MaterialCheckBox checkbox;

  private CellBookshelfWithBookBinding(@NonNull LinearLayout rootView, @NonNull TextView textName, @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.textName = textName;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookshelfWithBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookshelfWithBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the cell's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.cell_bookshelf_with_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookshelfWithBookBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break skips the return and lands on the throw below, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new CellBookshelfWithBookBinding((LinearLayout) rootView, textName, checkbox);
    }
    // If the checkbox is missing while text_name is present, id is R.id.checkbox and the message
    // ends in package:id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
