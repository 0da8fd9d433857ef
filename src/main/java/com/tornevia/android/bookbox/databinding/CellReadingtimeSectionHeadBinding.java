/*
 * Binds the cell_readingtime_section_head layout, a ConstraintLayout with text_count and text_date
 * TextViews, to typed fields. inflate builds the views from the resource and hands them to bind,
 * which is also the entry point for views created elsewhere. bind checks text_count before
 * text_date.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class CellReadingtimeSectionHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDate;

  /**
   * The constructor is private so that instances come only from bind, which ensures both fields
   * are non-null views found under rootView.
   */
  private CellReadingtimeSectionHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCount, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReadingtimeSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and false, so nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReadingtimeSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_readingtime_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReadingtimeSectionHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new CellReadingtimeSectionHeadBinding((ConstraintLayout) rootView, textCount, textDate);
    }
    // id still holds whichever lookup failed. If text_count is missing, text_date is never
    // searched and the message names text_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
