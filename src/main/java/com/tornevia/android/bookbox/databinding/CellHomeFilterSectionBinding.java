/*
 * Binds the cell_home_filter_section layout: a LinearLayout holding four MaterialButtons for
 * status, type, sort and country. The inflate overloads build the views and call bind. bind checks
 * that all four buttons exist, in a fixed order, before returning a binding, so each button field
 * is set whenever a binding exists.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_home_filter_section (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellHomeFilterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is typed MaterialButton. A view carrying the matching id but another type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonStatus;

  @NonNull
  public final MaterialButton buttonType;

  @NonNull
  public final MaterialButton buttonSort;

  @NonNull
  public final MaterialButton buttonCountry;

  private CellHomeFilterSectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonStatus, @NonNull MaterialButton buttonType, @NonNull MaterialButton buttonSort, @NonNull MaterialButton buttonCountry) {
    this.rootView = rootView;
    this.buttonStatus = buttonStatus;
    this.buttonType = buttonType;
    this.buttonSort = buttonSort;
    this.buttonCountry = buttonCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false. This keeps the
    // returned view the section root, and addView attaches it on request; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_home_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeFilterSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order status, type, sort, country. id is updated before each search, so
    // the first missing button ends this block with its own id.
    missingId: {
      id = R.id.button_status;
      MaterialButton buttonStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatus == null) {
        break missingId;
      }

      id = R.id.button_type;
      MaterialButton buttonType = ViewBindings.findChildViewById(rootView, id);
      if (buttonType == null) {
        break missingId;
      }

      id = R.id.button_sort;
      MaterialButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.button_country;
      MaterialButton buttonCountry = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountry == null) {
        break missingId;
      }

      // All four buttons exist. The root element must be a LinearLayout, or the cast fails with
      // ClassCastException.
      return new CellHomeFilterSectionBinding((LinearLayout) rootView, buttonStatus, buttonType, buttonSort, buttonCountry);
    }
    // For example, if button_status and button_type are found but button_sort is absent, id is
    // R.id.button_sort. The message ends with that id's full resource name, and button_country is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
