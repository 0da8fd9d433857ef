/*
 * Binds the cell_filter_me layout: a LinearLayout containing a start label and a MaterialSwitch
 * field named swither. inflate creates the views and passes the root to bind, and bind may also be
 * called on a view inflated elsewhere. Either path yields a binding only after both children are
 * found.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_filter_me (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellFilterMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textStart;

  /**
   * A MaterialSwitch found by the id swither. If a view with that id has another type, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialSwitch swither;

  private CellFilterMeBinding(@NonNull LinearLayout rootView, @NonNull TextView textStart, @NonNull MaterialSwitch swither) {
    this.rootView = rootView;
    this.textStart = textStart;
    this.swither = swither;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFilterMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFilterMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. The root is
    // attached through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_filter_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFilterMeBinding bind(@NonNull View rootView) {
    int id;
    // Tries text_start, then swither, and records each id before its search. A missing view ends
    // the block early with that id still set.
    missingId: {
      id = R.id.text_start;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.swither;
      MaterialSwitch swither = ViewBindings.findChildViewById(rootView, id);
      if (swither == null) {
        break missingId;
      }

      // Both views were found. The cast requires the layout's top element to be a LinearLayout.
      return new CellFilterMeBinding((LinearLayout) rootView, textStart, swither);
    }
    // For example, if swither is absent, getResourceName turns R.id.swither into its full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
