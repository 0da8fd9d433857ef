/*
 * Holds typed references to the two ActionSheetRow views, import_link and insert_book, of the
 * action_sheet_book_home layout under a LinearLayout root. The inflate overloads inflate the
 * layout and hand the result to bind, which resolves both rows by id and throws if either is
 * absent.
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

public final class ActionSheetBookHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow importLink;

  @NonNull
  public final ActionSheetRow insertBook;

  private ActionSheetBookHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow importLink, @NonNull ActionSheetRow insertBook) {
    this.rootView = rootView;
    this.importLink = importLink;
    this.insertBook = insertBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActionSheetBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so the returned root is the layout's own LinearLayout. A
   * given parent provides layout params, and it must be non-null when attachToParent is true
   * because addView is then called on it.
   */
  @NonNull
  public static ActionSheetBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_book_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetBookHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.import_link;
      ActionSheetRow importLink = ViewBindings.findChildViewById(rootView, id);
      if (importLink == null) {
        break missingId;
      }

      id = R.id.insert_book;
      ActionSheetRow insertBook = ViewBindings.findChildViewById(rootView, id);
      if (insertBook == null) {
        break missingId;
      }

      return new ActionSheetBookHomeBinding((LinearLayout) rootView, importLink, insertBook);
    }
    // Reached only after a lookup fails, with id still holding that lookup's id. When both rows
    // are missing, id is import_link, because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
