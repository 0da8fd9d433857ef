/*
 * Binds the action_sheet_booklist_sort layout, exposing its three ActionSheetRow children
 * itemCancel, itemLatest and itemRating plus the LinearLayout root. inflate creates the view tree
 * and always finishes in bind, which looks each row up by id in a fixed order and throws on the
 * first one missing, so no binding exists with a null row.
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

public final class ActionSheetBooklistSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow itemCancel;

  @NonNull
  public final ActionSheetRow itemLatest;

  @NonNull
  public final ActionSheetRow itemRating;

  private ActionSheetBooklistSortBinding(@NonNull LinearLayout rootView,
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
  public static ActionSheetBooklistSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout_ attributes get no parent to build
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetBooklistSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_booklist_sort, parent, false);
    // Attachment happens here rather than in the inflater call, so a null parent with
    // attachToParent true fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetBooklistSortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      // Checked last: if item_latest is also missing, the message names item_latest instead,
      // because the block exits at the first gap.
      id = R.id.item_rating;
      ActionSheetRow itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      return new ActionSheetBooklistSortBinding((LinearLayout) rootView, itemCancel, itemLatest,
          itemRating);
    }
    // Example: with item_cancel present and item_latest absent, id equals R.id.item_latest here
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
