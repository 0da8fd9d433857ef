/*
 * Inflates the dialog_readingtime_editor layout and binds twelve views under a ConstraintLayout
 * root: a toolbar, its app bar layout, three buttons and seven text views. The inflate overloads
 * and bind work the same way as in the other bindings. Views are inflated detached, attached to
 * the parent only on request, and then looked up one by one in bind. A binding is returned only
 * when all twelve lookups succeed. Otherwise a NullPointerException carries the resource name of
 * the first id that failed.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.bookbox.R;

public final class DialogReadingtimeEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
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
  public final Button buttonEndTime;

  @NonNull
  public final Button buttonStartTime;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textTotal;

  /**
   * The arguments are positional and several share a type, such as the three Buttons and the seven
   * TextViews. Swapping two of them in the call from bind would still compile but would bind each
   * field to the wrong view.
   */
  private DialogReadingtimeEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buttonDate, @NonNull Button buttonEndTime, @NonNull Button buttonStartTime,
      @NonNull TextView labelDate, @NonNull TextView labelEndTime, @NonNull TextView labelStartTime,
      @NonNull TextView textDate, @NonNull TextView textEndTime, @NonNull TextView textStartTime,
      @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.buttonDate = buttonDate;
    this.buttonEndTime = buttonEndTime;
    this.buttonStartTime = buttonStartTime;
    this.labelDate = labelDate;
    this.labelEndTime = labelEndTime;
    this.labelStartTime = labelStartTime;
    this.textDate = textDate;
    this.textEndTime = textEndTime;
    this.textStartTime = textStartTime;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadingtimeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, which the caller can then set as dialog content or add
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadingtimeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view returned is always the layout's own root, never
    // the parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_readingtime_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadingtimeEditorBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      // The checks run in alphabetical order of id name, and only the first failure is reported.
      // For example, if both label_end_time and text_total are absent, the loop breaks at
      // label_end_time, and text_total is never looked up.
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Every lookup starts from rootView and searches below it, so a view is found whether or not
      // it is nested inside another bound view.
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

      id = R.id.button_end_time;
      Button buttonEndTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndTime == null) {
        break missingId;
      }

      id = R.id.button_start_time;
      Button buttonStartTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartTime == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_end_time;
      TextView labelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEndTime == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new DialogReadingtimeEditorBinding((ConstraintLayout) rootView, appBar, appBarLayout,
          buttonDate, buttonEndTime, buttonStartTime, labelDate, labelEndTime, labelStartTime,
          textDate, textEndTime, textStartTime, textTotal);
    }
    // getResourceName turns the saved int id into a readable name of the form package:id/entry,
    // such as package:id/button_date. That name is more useful in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
