/*
 * Wraps the cell_spacer layout. Its root has no bound children, so the binding carries only the
 * root view.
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
 * Binding for R.layout.cell_spacer (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellSpacerBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any view type without a cast.
   */
  @NonNull
  private final View rootView;

  private CellSpacerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSpacerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation. A null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CellSpacerBinding((View) rootView);
  }
}
