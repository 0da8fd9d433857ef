/*
 * Holds typed references to the item_grid and item_linear ActionSheetRow views of the
 * action_sheet_list_style layout, rooted at a LinearLayout. Either inflate overload produces the
 * view tree and passes it to bind, which is the single place the rows are resolved and checked.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.ActionSheetRow;

public final class ActionSheetListStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow itemGrid;

  @NonNull
  public final ActionSheetRow itemLinear;

  private ActionSheetListStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow itemGrid, @NonNull ActionSheetRow itemLinear) {
    this.rootView = rootView;
    this.itemGrid = itemGrid;
    this.itemLinear = itemLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActionSheetListStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetListStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_list_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that holds both rows. A missing row throws NullPointerException
   * naming it, and a root of another type fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static ActionSheetListStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.item_grid;
      ActionSheetRow itemGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemGrid == null) {
        break missingId;
      }

      id = R.id.item_linear;
      ActionSheetRow itemLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemLinear == null) {
        break missingId;
      }

      return new ActionSheetListStyleBinding((LinearLayout) rootView, itemGrid, itemLinear);
    }
    // For example, a layout that has item_grid but lacks item_linear reaches here with id set to
    // item_linear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
