/*
 * Holds the button and label of the cell_resourcedetail_reviews layout. inflate creates the tree,
 * and bind resolves the two ids in order, returning a new binding or throwing for the first one
 * not found.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class CellResourcedetailReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView labelLink;

  /**
   * Only bind constructs instances, and only after both lookups succeed.
   */
  private CellResourcedetailReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView labelLink) {
    this.rootView = rootView;
    this.button = button;
    this.labelLink = labelLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellResourcedetailReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellResourcedetailReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the separate addView call, so a true value with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.cell_resourcedetail_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellResourcedetailReviewsBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when button was found; a null here breaks out with id = R.id.label_link.
      id = R.id.label_link;
      TextView labelLink = ViewBindings.findChildViewById(rootView, id);
      if (labelLink == null) {
        break missingId;
      }

      return new CellResourcedetailReviewsBinding((ConstraintLayout) rootView, button, labelLink);
    }
    // getResourceName gives the full name of the failing id for the message, and the exception
    // raised is a NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
