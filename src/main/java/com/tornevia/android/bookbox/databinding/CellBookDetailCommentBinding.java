/*
 * Binds cell_book_detail_comment, whose single view is a TextView root that bind exposes both
 * through getRoot and as textProgress; no children are looked up, so the only checks are the null
 * test and the cast.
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

public final class CellBookDetailCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textProgress;

  private CellBookDetailCommentBinding(@NonNull TextView rootView,
      @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_book_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookDetailCommentBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it a binding could hold null in both of its
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so text set through textProgress shows on the view that getRoot
    // returns.
    TextView textProgress = (TextView) rootView;

    return new CellBookDetailCommentBinding((TextView) rootView, textProgress);
  }
}
