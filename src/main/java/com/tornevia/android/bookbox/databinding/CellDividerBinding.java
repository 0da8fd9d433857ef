/*
 * Wraps the cell_divider layout, which has no child views to look up. bind only checks and stores
 * the root, and the inflate overloads inflate the layout and pass its root to bind.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_divider (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the divider view itself is returned, and addView attaches it
    // only when asked. This requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.cell_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDividerBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so this null check is its only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is kept as a plain View, so the cast holds for whatever element the layout declares
    // at its top.
    return new CellDividerBinding((View) rootView);
  }
}
