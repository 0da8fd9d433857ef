/*
 * Binds the cell_section_header_with_sort layout, a FrameLayout root with a sort button and a
 * title text. The inflate overloads inflate the layout, optionally attach it, then pass the root
 * to bind. bind resolves button_sort and then text_title, and throws naming the first absent id.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class CellSectionHeaderWithSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final TextView textTitle;

  private CellSectionHeaderWithSortBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSort, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSectionHeaderWithSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that belongs to no container and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionHeaderWithSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_section_header_with_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionHeaderWithSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before each search is what lets the shared throw after the block name the
      // view that failed.
      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      // Reached only when button_sort exists, so a missing sort button is always the one reported
      // first.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new CellSectionHeaderWithSortBinding((FrameLayout) rootView, buttonSort, textTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
