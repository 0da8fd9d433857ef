/*
 * Holds typed references to the three ActionSheetRow views of the action_resource_cell layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, and bind can also be called on
 * a view inflated elsewhere. bind looks up each row by id and then either builds the holder or
 * throws, naming the first row it could not find.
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

public final class ActionResourceCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow insertReadTime;

  @NonNull
  public final ActionSheetRow updateMark;

  @NonNull
  public final ActionSheetRow updateProgress;

  private ActionResourceCellBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow insertReadTime, @NonNull ActionSheetRow updateMark,
      @NonNull ActionSheetRow updateProgress) {
    this.rootView = rootView;
    this.insertReadTime = insertReadTime;
    this.updateMark = updateMark;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionResourceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation, so bind always receives the layout's own root
   * rather than the parent. A given parent only supplies layout params. Attaching happens
   * afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActionResourceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_resource_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Otherwise the cast in the constructor call fails with
   * ClassCastException, and that happens only after all three rows have been found.
   */
  @NonNull
  public static ActionResourceCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.insert_read_time;
      ActionSheetRow insertReadTime = ViewBindings.findChildViewById(rootView, id);
      if (insertReadTime == null) {
        break missingId;
      }

      id = R.id.update_mark;
      ActionSheetRow updateMark = ViewBindings.findChildViewById(rootView, id);
      if (updateMark == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ActionSheetRow updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      return new ActionResourceCellBinding((LinearLayout) rootView, insertReadTime, updateMark,
          updateProgress);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
