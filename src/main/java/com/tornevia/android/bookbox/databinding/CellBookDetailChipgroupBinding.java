/*
 * Binds cell_book_detail_chipgroup, a layout whose root is a ChipGroup; bind checks the root for
 * null and exposes it both through getRoot and as chipGroup, with no child views looked up.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.tornevia.android.bookbox.R;

public final class CellBookDetailChipgroupBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private CellBookDetailChipgroupBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookDetailChipgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookDetailChipgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent is honoured by the addView call,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.cell_book_detail_chipgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookDetailChipgroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is the chip group, and a root of another type throws
    // ClassCastException.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new CellBookDetailChipgroupBinding((ChipGroup) rootView, chipGroup);
  }
}
