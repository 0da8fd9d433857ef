/*
 * Inflates the dialog_statustimeline_editor layout and holds typed references to its fifteen views
 * under a ConstraintLayout root: a toolbar and app bar, a date button with label and text, a chip
 * group with four status chips and a status label, a switch, two description text views and one
 * guideline. inflate creates the tree and passes its root to bind; bind may also be used on a tree
 * inflated elsewhere. bind looks up all fifteen views before building the object, so no public
 * field of a returned binding is null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.tornevia.android.bookbox.R;

public final class DialogStatustimelineEditorBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonDate;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelStatus;

  /**
   * Each of the four status chips gets its own field besides chipGroup; bind finds them by id from
   * the root, not through chipGroup.
   */
  @NonNull
  public final Chip statusCompleted;

  @NonNull
  public final Chip statusPaused;

  @NonNull
  public final Chip statusPlanToWatch;

  @NonNull
  public final Chip statusWatching;

  @NonNull
  public final MaterialSwitch switcher;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSyncDesc;

  @NonNull
  public final TextView textSyncDesc2;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogStatustimelineEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buttonDate, @NonNull ChipGroup chipGroup, @NonNull Guideline guidelineLeft,
      @NonNull TextView labelDate, @NonNull TextView labelStatus, @NonNull Chip statusCompleted,
      @NonNull Chip statusPaused, @NonNull Chip statusPlanToWatch, @NonNull Chip statusWatching,
      @NonNull MaterialSwitch switcher, @NonNull TextView textDate, @NonNull TextView textSyncDesc,
      @NonNull TextView textSyncDesc2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonDate = buttonDate;
    this.chipGroup = chipGroup;
    this.guidelineLeft = guidelineLeft;
    this.labelDate = labelDate;
    this.labelStatus = labelStatus;
    this.statusCompleted = statusCompleted;
    this.statusPaused = statusPaused;
    this.statusPlanToWatch = statusPlanToWatch;
    this.statusWatching = statusWatching;
    this.switcher = switcher;
    this.textDate = textDate;
    this.textSyncDesc = textSyncDesc;
    this.textSyncDesc2 = textSyncDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatustimelineEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToParent false, so the tree stands
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatustimelineEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind instead of the
    // parent; a non-null parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.dialog_statustimeline_editor, parent, false);
    // With attachToParent true the parent is required, since addView is called on it without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatustimelineEditorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each step sets id and then searches, so a break leaves id on the first missing view in
    // lookup order; for example, with status_paused and switcher both absent, the error names
    // status_paused because it is checked first.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_date;
      Button buttonDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.status_completed;
      Chip statusCompleted = ViewBindings.findChildViewById(rootView, id);
      if (statusCompleted == null) {
        break missingId;
      }

      id = R.id.status_paused;
      Chip statusPaused = ViewBindings.findChildViewById(rootView, id);
      if (statusPaused == null) {
        break missingId;
      }

      id = R.id.status_plan_to_watch;
      Chip statusPlanToWatch = ViewBindings.findChildViewById(rootView, id);
      if (statusPlanToWatch == null) {
        break missingId;
      }

      id = R.id.status_watching;
      Chip statusWatching = ViewBindings.findChildViewById(rootView, id);
      if (statusWatching == null) {
        break missingId;
      }

      // Found by its resource id like the others, even though its field is a MaterialSwitch.
      id = R.id.switcher;
      MaterialSwitch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_sync_desc;
      TextView textSyncDesc = ViewBindings.findChildViewById(rootView, id);
      if (textSyncDesc == null) {
        break missingId;
      }

      id = R.id.text_sync_desc2;
      TextView textSyncDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textSyncDesc2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type would throw
      // ClassCastException here.
      return new DialogStatustimelineEditorBinding((ConstraintLayout) rootView, appBar, appBarLayout,
          buttonDate, chipGroup, guidelineLeft, labelDate, labelStatus, statusCompleted,
          statusPaused, statusPlanToWatch, statusWatching, switcher, textDate, textSyncDesc,
          textSyncDesc2);
    }
    // Reached only after a break. getResourceName turns the int id into a full name such as
    // com.tornevia.android.bookbox:id/status_paused for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
