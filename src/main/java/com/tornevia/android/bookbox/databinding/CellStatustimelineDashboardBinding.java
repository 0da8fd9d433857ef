/*
 * Exposes the views of the cell_statustimeline_dashboard layout: a LinearLayout root, a
 * MaterialCardView, and two label and two value text views. Both inflate overloads route through
 * bind. bind looks up the five children in a fixed order and stops at the first missing one.
 * Because bind throws instead of returning a partial result, every field of an instance refers to
 * a found view.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellStatustimelineDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardDate;

  @NonNull
  public final TextView labelCompleted;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView textCompleted;

  @NonNull
  public final TextView textStartTime;

  private CellStatustimelineDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardDate, @NonNull TextView labelCompleted,
      @NonNull TextView labelStartTime, @NonNull TextView textCompleted,
      @NonNull TextView textStartTime) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.labelCompleted = labelCompleted;
    this.labelStartTime = labelStartTime;
    this.textCompleted = textCompleted;
    this.textStartTime = textStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStatustimelineDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root has no parent layout params and must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStatustimelineDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false yields layout params from parent while avoiding a
    // double add. The addView below runs only for attachToParent true and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.cell_statustimeline_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStatustimelineDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order of checks: card_date, label_completed, label_start_time, text_completed,
      // text_start_time. If label_start_time is missing, the first two are found, the last two are
      // never searched, and the exception names label_start_time.
      id = R.id.card_date;
      // MaterialCardView is matched by id like any other child; findChildViewById looks below
      // rootView, not at it.
      MaterialCardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.label_completed;
      TextView labelCompleted = ViewBindings.findChildViewById(rootView, id);
      if (labelCompleted == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.text_completed;
      TextView textCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textCompleted == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any
      // instance is made.
      return new CellStatustimelineDashboardBinding((LinearLayout) rootView, cardDate,
          labelCompleted, labelStartTime, textCompleted, textStartTime);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
