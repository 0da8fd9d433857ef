/*
 * Holds the title text view and Material checkbox of the cell_title_checkbox layout together with
 * its LinearLayout root. inflate creates the view and calls bind. bind finds both children by ID
 * and fails with a NullPointerException that names the first absent one.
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
 * Binding for R.layout.cell_title_checkbox (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellTitleCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  /**
   * The checkbox ID is searched after text_title, so it is reported missing only when the title
   * was found.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  private CellTitleCheckboxBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTitleCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflating rather than by the inflater.
   */
  @NonNull
  public static CellTitleCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_title_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTitleCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new CellTitleCheckboxBinding((LinearLayout) rootView, textTitle, checkbox);
    }
    // getResourceName resolves the ID against the root's resources, and the resulting
    // package:type/entry name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
