/*
 * Inflates the dialog_resource_primary_action layout and binds its LinearLayout root together with
 * two ActionSheetRow views. Both inflate overloads funnel into bind. bind returns a binding only
 * when both rows are found by id, and otherwise throws NullPointerException naming the first one
 * it could not find.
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

public final class DialogResourcePrimaryActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow rowComment;

  @NonNull
  public final ActionSheetRow rowReview;

  /**
   * The two rows share a type, so swapping the arguments in bind would compile but would bind each
   * field to the wrong view.
   */
  private DialogResourcePrimaryActionBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow rowComment, @NonNull ActionSheetRow rowReview) {
    this.rootView = rootView;
    this.rowComment = rowComment;
    this.rowReview = rowReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourcePrimaryActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourcePrimaryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The root is added to it
    // afterward, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_resource_primary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourcePrimaryActionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      // row_comment is checked first, so if both rows are absent, the exception names row_comment.
      id = R.id.row_comment;
      ActionSheetRow rowComment = ViewBindings.findChildViewById(rootView, id);
      if (rowComment == null) {
        break missingId;
      }

      id = R.id.row_review;
      ActionSheetRow rowReview = ViewBindings.findChildViewById(rootView, id);
      if (rowReview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogResourcePrimaryActionBinding((LinearLayout) rootView, rowComment, rowReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
