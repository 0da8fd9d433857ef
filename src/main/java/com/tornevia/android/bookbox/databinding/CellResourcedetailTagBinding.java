/*
 * Binds the cell_resourcedetail_tag layout: a ConstraintLayout root holding a create button, a
 * ChipGroup and a label text. Inflation always goes through bind. bind checks the three ids in a
 * fixed order and stops at the first one that is absent, so no instance ever exists with a null
 * field.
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

public final class CellResourcedetailTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView textLabel;

  private CellResourcedetailTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreate, @NonNull ChipGroup chipGroup, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.chipGroup = chipGroup;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellResourcedetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResourcedetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; attaching happens below,
    // and only when requested. That path requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_resourcedetail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResourcedetailTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names exactly the view that was
      // absent. If button_create is missing, chip_group and text_label are never searched.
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

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than NullPointerException when the layout root is not
      // a ConstraintLayout.
      return new CellResourcedetailTagBinding((ConstraintLayout) rootView, buttonCreate, chipGroup,
          textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id into its full resource name, so the message shows
    // package, type and entry rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
