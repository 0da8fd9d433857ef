/*
 * Inflates the dialog_video_excerpt_sort layout and holds its LinearLayout root plus three
 * ActionSheetRow views: cancel, latest and rating. inflate builds the tree and passes it to bind,
 * which finds all three rows before it creates the binding, so a returned instance has no null
 * field.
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

public final class DialogVideoExcerptSortBinding implements ViewBinding {
  /**
   * LinearLayout, not ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow itemCancel;

  @NonNull
  public final ActionSheetRow itemLatest;

  @NonNull
  public final ActionSheetRow itemRating;

  private DialogVideoExcerptSortBinding(@NonNull LinearLayout rootView,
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
  public static DialogVideoExcerptSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoExcerptSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind; any attaching is
    // done by hand, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_excerpt_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoExcerptSortBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // id is set before each of the three lookups, so a break reports the first row missing in the
    // order cancel, latest, rating.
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

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogVideoExcerptSortBinding((LinearLayout) rootView, itemCancel, itemLatest,
          itemRating);
    }
    // Only a break gets here; the full resource name of the missing row goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
