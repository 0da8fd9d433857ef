/*
 * Binds the cell_statustimeline_item layout, a ConstraintLayout root with nine child views. The
 * children are a delete button, two divider views, two guidelines, two images and two texts.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves each child
 * by id in a fixed order and throws a NullPointerException naming the first one not found. An
 * instance therefore exists only when all nine were found.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class CellStatustimelineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDelete;

  /**
   * Typed as plain View because the divider is needed only as a view, with no widget-specific
   * methods.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Guidelines are views in the tree, so they are found by id exactly like the visible children.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final TextView textDateTitle;

  @NonNull
  public final TextView textStatus;

  private CellStatustimelineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDelete, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imageBadge, @NonNull ImageView imageCircle,
      @NonNull TextView textDateTitle, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageBadge = imageBadge;
    this.imageCircle = imageCircle;
    this.textDateTitle = textDateTitle;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStatustimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStatustimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params; attachment follows below, and only then is a
    // non-null parent required.
    View root = inflater.inflate(R.layout.cell_statustimeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStatustimelineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order: button_delete, divider_bottom, divider_top, guideline_left,
      // guideline_right, image_badge, image_circle, text_date_title, text_status. Each lookup runs
      // only if all earlier ones succeeded.
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      // The generic findChildViewById infers the result type from the variable; here it returns
      // the match as a plain View.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // Example: if image_badge is absent, the first five lookups succeed, the break leaves the
      // block here, and the message names image_badge even if later ids are also missing.
      id = R.id.image_badge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.image_circle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.text_date_title;
      TextView textDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateTitle == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new CellStatustimelineItemBinding((ConstraintLayout) rootView, buttonDelete,
          dividerBottom, dividerTop, guidelineLeft, guidelineRight, imageBadge, imageCircle,
          textDateTitle, textStatus);
    }
    // Builds the message from the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
