/*
 * Gives typed access to the cell_resourcedetail_link layout's create button, chip group and label.
 * Both inflate overloads build the tree and route it through bind. bind finds the three children
 * in order and builds the instance, or throws for the first one missing.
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

import com.google.android.material.chip.ChipGroup;
import com.tornevia.android.bookbox.R;

public final class CellResourcedetailLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView labelLink;

  /**
   * Private: an instance exists only after bind's lookups all succeed, so every public field is
   * non-null.
   */
  private CellResourcedetailLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreate, @NonNull ChipGroup chipGroup, @NonNull TextView labelLink) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.chipGroup = chipGroup;
    this.labelLink = labelLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellResourcedetailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResourcedetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps layout-param resolution and attachment as two
    // steps; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_resourcedetail_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResourcedetailLinkBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button_create;
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.label_link;
      TextView labelLink = ViewBindings.findChildViewById(rootView, id);
      if (labelLink == null) {
        break missingId;
      }

      return new CellResourcedetailLinkBinding((ConstraintLayout) rootView, buttonCreate, chipGroup,
          labelLink);
    }
    // Example: button_create and chip_group are found but label_link is null, so id is
    // R.id.label_link and the exception names it; the two views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
