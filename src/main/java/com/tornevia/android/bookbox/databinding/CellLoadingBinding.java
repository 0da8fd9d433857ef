/*
 * Binds the cell_loading layout: a LinearLayout holding a progress bar, an icon text, a title text
 * and a retry button. Both inflate overloads end in bind, which resolves the four children by id.
 * The binding is built only when all four are found, so each view field is non-null on any
 * returned instance.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_loading (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * MaterialButton found by the id button_retry. A view with that id but another type fails the
   * typed assignment in bind.
   */
  @NonNull
  public final MaterialButton buttonRetry;

  private CellLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView textIcon, @NonNull TextView textTitle, @NonNull MaterialButton buttonRetry) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textIcon = textIcon;
    this.textTitle = textTitle;
    this.buttonRetry = buttonRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the cell root. The parent, if
    // given, only shapes the layout params, and addView attaches the root when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is progress_bar, text_icon, text_title, button_retry. id names the view
    // being sought, so a break from this block leaves the id of the first one that is missing.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // All four children were found. The cast requires the inflated root to be a LinearLayout.
      return new CellLoadingBinding((LinearLayout) rootView, progressBar, textIcon, textTitle, buttonRetry);
    }
    // For example, a layout with a progress bar but no text_icon stops at the second lookup. The
    // exception names R.id.text_icon, and the title and retry button are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
