/*
 * Binds the cell_not_found layout to a LinearLayout root and two TextViews, lottie and text_view.
 * inflate builds the tree from the layout resource and, when asked, adds it to the parent before
 * handing it to bind. bind finds both children by ID and either returns a filled binding or throws
 * an exception naming the absent one.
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

public final class CellNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lottie;

  @NonNull
  public final TextView textView;

  private CellNotFoundBinding(@NonNull LinearLayout rootView, @NonNull TextView lottie,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNotFoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lottie;
      // The lottie view is searched for and typed as a TextView. A layout that gives this ID to
      // some other view type fails at this assignment with a ClassCastException rather than a
      // null.
      TextView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a LinearLayout throws a
      // ClassCastException here after both children were found.
      return new CellNotFoundBinding((LinearLayout) rootView, lottie, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
