/*
 * Binds the cell_section_head_filter layout and exposes its name text view and a Material button.
 * Both inflate overloads build the view tree and then call bind. bind finds text_name and button
 * and wraps them together with the LinearLayout root.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_section_head_filter (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellSectionHeadFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final MaterialButton button;

  private CellSectionHeadFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView textName, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.textName = textName;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params from a parent. Callers that need
   * parent-specific params should use the three-argument overload.
   */
  @NonNull
  public static CellSectionHeadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionHeadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_section_head_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionHeadFilterBinding bind(@NonNull View rootView) {
    // Lookup order is text_name, then button. If both are missing only text_name is reported,
    // because the search stops at the first null.
    int id;
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new CellSectionHeadFilterBinding((LinearLayout) rootView, textName, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the missing ID. Throwing
    // instead of returning a partial binding means every public field is non-null after a
    // successful bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
