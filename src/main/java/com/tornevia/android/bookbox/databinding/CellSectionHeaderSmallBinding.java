/*
 * Gives typed access to the left and right text views of the cell_section_header_small layout
 * under a ConstraintLayout root. inflate creates the view tree and delegates to bind. bind checks
 * both ids, left first, and throws a NullPointerException carrying the resource name of the first
 * one missing.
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

import com.tornevia.android.bookbox.R;

public final class CellSectionHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewLeft;

  @NonNull
  public final TextView textViewRight;

  private CellSectionHeaderSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewLeft, @NonNull TextView textViewRight) {
    this.rootView = rootView;
    this.textViewLeft = textViewLeft;
    this.textViewRight = textViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSectionHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root whose layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets layout params come from parent without adding the
    // view twice. attachToParent true then adds it once, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_section_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionHeaderSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The label block lets every failed lookup share one throw; id is set first so that throw
      // can report which lookup failed.
      id = R.id.text_view_left;
      TextView textViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeft == null) {
        break missingId;
      }

      // Example: with text_view_left present and text_view_right absent, the break happens here
      // and the exception names text_view_right.
      id = R.id.text_view_right;
      TextView textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new CellSectionHeaderSmallBinding((ConstraintLayout) rootView, textViewLeft,
          textViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
