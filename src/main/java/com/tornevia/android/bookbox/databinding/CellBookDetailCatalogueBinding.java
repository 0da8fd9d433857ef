/*
 * Binds the cell_book_detail_catalogue layout, whose root is itself a TextView; bind exposes that
 * one view twice, through getRoot and as textLabel, without any child lookup.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevia.android.bookbox.R;

public final class CellBookDetailCatalogueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textLabel;

  private CellBookDetailCatalogueBinding(@NonNull TextView rootView,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookDetailCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookDetailCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_book_detail_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookDetailCatalogueBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as textLabel, so both fields refer to the same object, and a root that is
    // not a TextView fails here with ClassCastException.
    TextView textLabel = (TextView) rootView;

    return new CellBookDetailCatalogueBinding((TextView) rootView, textLabel);
  }
}
