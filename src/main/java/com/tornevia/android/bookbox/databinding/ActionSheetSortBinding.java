/*
 * Holds typed references to the three ActionSheetRow views of the action_sheet_sort layout,
 * item_cancel, item_latest and item_rating, under a LinearLayout root. Inflating goes through
 * inflate into bind, and bind is the only code that creates an instance, after confirming every
 * row exists.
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

public final class ActionSheetSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow itemCancel;

  @NonNull
  public final ActionSheetRow itemLatest;

  @NonNull
  public final ActionSheetRow itemRating;

  /**
   * Private, so only bind creates instances, and it passes only views it has checked to be
   * non-null.
   */
  private ActionSheetSortBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow itemCancel, @NonNull ActionSheetRow itemLatest,
      @NonNull ActionSheetRow itemRating) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemLatest = itemLatest;
    this.itemRating = itemRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so the returned view is the layout root.
   * When attachToParent is true, parent.addView attaches it afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActionSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Rows are resolved in the order cancel, latest, rating. The first null stops the search, so
    // only one missing id is ever reported.
    missingId: {
      id = R.id.item_cancel;
      ActionSheetRow itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.item_latest;
      ActionSheetRow itemLatest = ViewBindings.findChildViewById(rootView, id);
      if (itemLatest == null) {
        break missingId;
      }

      id = R.id.item_rating;
      ActionSheetRow itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      return new ActionSheetSortBinding((LinearLayout) rootView, itemCancel, itemLatest,
          itemRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
