/*
 * Binds the cell_dashboard_tag_section_head layout: a ConstraintLayout root with a button and a
 * title text view. inflate inflates the layout and hands it to bind. bind looks up button, then
 * text_title, and throws a NullPointerException naming whichever is absent first, so both fields
 * of a returned instance are set.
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

public final class CellDashboardTagSectionHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textTitle;

  private CellDashboardTagSectionHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.button = button;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDashboardTagSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDashboardTagSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root. Attaching is done by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_dashboard_tag_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDashboardTagSectionHeadBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only button is reported, because it is looked up first.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CellDashboardTagSectionHeadBinding((ConstraintLayout) rootView, button, textTitle);
    }
    // The resource name comes from the root's Resources, in package:type/entry form, so the
    // message names the missing ID rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
