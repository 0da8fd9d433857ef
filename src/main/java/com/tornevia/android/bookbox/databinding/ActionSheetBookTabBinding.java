/*
 * Binds the action_sheet_book_tab layout to typed fields: inflate turns the layout into views,
 * then bind looks up the two ActionSheetRow children by id and wraps them with the LinearLayout
 * root. Both inflate overloads end in bind, which throws if either row is absent, so a returned
 * binding always holds non-null rows.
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

public final class ActionSheetBookTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow importLink;

  @NonNull
  public final ActionSheetRow insertBook;

  private ActionSheetBookTabBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActionSheetBookTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetBookTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root with the parent's
    // layout params; attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_sheet_book_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetBookTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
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

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ActionSheetBookTabBinding((LinearLayout) rootView, importLink, insertBook);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
