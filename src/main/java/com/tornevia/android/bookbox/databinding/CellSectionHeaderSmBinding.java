/*
 * Binds the cell_section_header_sm layout to a holder with a left and a right text view. Callers
 * inflate it or pass an existing root to bind. bind finds both text views by ID and requires the
 * root to be a LinearLayout.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_section_header_sm (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellSectionHeaderSmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the only accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLeft;

  @NonNull
  public final TextView textViewRight;

  private CellSectionHeaderSmBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewLeft, @NonNull TextView textViewRight) {
    this.rootView = rootView;
    this.textViewLeft = textViewLeft;
    this.textViewRight = textViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSectionHeaderSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionHeaderSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for
    // that parent without adding the root yet. The addView below does the adding when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.cell_section_header_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionHeaderSmBinding bind(@NonNull View rootView) {
    // On failure id still holds the ID of the view that was not found. For example, if only
    // text_view_left is present, the second lookup returns null and the message names
    // text_view_right.
    int id;
    missingId: {
      id = R.id.text_view_left;
      TextView textViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeft == null) {
        break missingId;
      }

      id = R.id.text_view_right;
      TextView textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      return new CellSectionHeaderSmBinding((LinearLayout) rootView, textViewLeft, textViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
