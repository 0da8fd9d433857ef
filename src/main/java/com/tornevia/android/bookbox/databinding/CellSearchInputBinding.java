/*
 * Wraps the cell_search_input layout, a FrameLayout root with a TextInputLayout and its
 * TextInputEditText, behind typed fields. Both inflate overloads feed the inflated root to bind.
 * bind resolves the two children in order and throws as soon as one is missing.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class CellSearchInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  private CellSearchInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params here; the explicit addView below does the
    // attaching, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.cell_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.input_layout;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // This lookup is reached only after input_layout was found. A missing input_layout is
      // therefore reported even if input_text is also absent.
      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or a ClassCastException is thrown.
      return new CellSearchInputBinding((FrameLayout) rootView, inputLayout, inputText);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
