/*
 * Binds the cell_end layout: a ConstraintLayout root with one text view under the ID text_view.
 * inflate inflates the layout and calls bind, which fails with the resource name of text_view if
 * that view is absent.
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

public final class CellEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private CellEndBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and has no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEndBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup: the block either returns or leaves id equal to R.id.text_view for the
    // message below.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CellEndBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
