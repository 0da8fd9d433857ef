/*
 * Binds the cell_home_status_section layout: a LinearLayout with a count text, four chips, a
 * filter button and a filter badge view. Callers inflate it through either inflate overload or
 * pass an existing root to bind. bind looks up all seven children in turn and constructs the
 * binding only when every one is present, otherwise it throws naming the first missing id.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_home_status_section (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellHomeStatusSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final Chip chipWatching;

  @NonNull
  public final Chip chipWantTo;

  @NonNull
  public final Chip chipCompleted;

  @NonNull
  public final Chip chipPaused;

  @NonNull
  public final MaterialButton buttonFilter;

  /**
   * Typed as a plain View, so any view type carrying the id filter_badge satisfies the lookup.
   */
  @NonNull
  public final View filterBadge;

  private CellHomeStatusSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView textCount, @NonNull Chip chipWatching, @NonNull Chip chipWantTo, @NonNull Chip chipCompleted, @NonNull Chip chipPaused, @NonNull MaterialButton buttonFilter, @NonNull View filterBadge) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.chipWatching = chipWatching;
    this.chipWantTo = chipWantTo;
    this.chipCompleted = chipCompleted;
    this.chipPaused = chipPaused;
    this.buttonFilter = buttonFilter;
    this.filterBadge = filterBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeStatusSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeStatusSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the section root and not the
    // parent, which bind needs. Attaching is done by addView only when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.cell_home_status_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeStatusSectionBinding bind(@NonNull View rootView) {
    int id;
    // Searches seven ids in the order text_count, chip_watching, chip_want_to, chip_completed,
    // chip_paused, button_filter, filter_badge. id is updated before each search, and the first
    // null result breaks out with it unchanged.
    missingId: {
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.chip_watching;
      // Each chip lookup is typed Chip. A view with the matching id but another type makes this
      // assignment throw ClassCastException.
      Chip chipWatching = ViewBindings.findChildViewById(rootView, id);
      if (chipWatching == null) {
        break missingId;
      }

      id = R.id.chip_want_to;
      Chip chipWantTo = ViewBindings.findChildViewById(rootView, id);
      if (chipWantTo == null) {
        break missingId;
      }

      id = R.id.chip_completed;
      Chip chipCompleted = ViewBindings.findChildViewById(rootView, id);
      if (chipCompleted == null) {
        break missingId;
      }

      id = R.id.chip_paused;
      Chip chipPaused = ViewBindings.findChildViewById(rootView, id);
      if (chipPaused == null) {
        break missingId;
      }

      id = R.id.button_filter;
      MaterialButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.filter_badge;
      View filterBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterBadge == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root element must be a LinearLayout for
      // the cast.
      return new CellHomeStatusSectionBinding((LinearLayout) rootView, textCount, chipWatching, chipWantTo, chipCompleted, chipPaused, buttonFilter, filterBadge);
    }
    // For example, if the first four views are found but chip_paused is absent, id is
    // R.id.chip_paused. The message then names that id, and button_filter and filter_badge are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
