/*
 * Binds cell_book_detail_catalogue_more, a layout made of a single Button; inflate creates it and
 * bind casts the root, exposing it both through getRoot and the btn field.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevia.android.bookbox.R;

public final class CellBookDetailCatalogueMoreBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btn;

  private CellBookDetailCatalogueMoreBinding(@NonNull Button rootView, @NonNull Button btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookDetailCatalogueMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookDetailCatalogueMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; attaching is done below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.cell_book_detail_catalogue_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookDetailCatalogueMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btn and rootView end up as the same Button instance, so changes made through either are
    // visible through the other.
    Button btn = (Button) rootView;

    return new CellBookDetailCatalogueMoreBinding((Button) rootView, btn);
  }
}
