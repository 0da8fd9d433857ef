/*
 * Binds the cell_readingtime_item layout, whose root is a MaterialCardView, to its button_delete
 * Button and text_start_time TextView. Both inflate overloads turn the resource into views and
 * pass the root to bind. bind finds the two children by ID and either builds the binding or throws
 * an exception naming the first one missing.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellReadingtimeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView textStartTime;

  private CellReadingtimeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonDelete, @NonNull TextView textStartTime) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.textStartTime = textStartTime;
  }

  /**
   * Returns the card itself, typed as MaterialCardView, so callers can use card methods on the row
   * root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReadingtimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReadingtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Adding the view by hand below keeps the
    // returned root the card rather than the parent.
    View root = inflater.inflate(R.layout.cell_readingtime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReadingtimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout whose top element is another type throws
      // a ClassCastException here after both children were found.
      return new CellReadingtimeItemBinding((MaterialCardView) rootView, buttonDelete,
          textStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
