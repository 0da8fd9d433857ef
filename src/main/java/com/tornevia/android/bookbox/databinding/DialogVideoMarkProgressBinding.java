/*
 * Binds the dialog_video_mark_progress layout, whose root must be a ConstraintLayout, and exposes
 * its app bar, episode button, progress slider and progress text input as typed fields. Both
 * inflate overloads inflate the layout and delegate to bind. bind checks the six required ids in a
 * fixed order and throws on the first one that is absent, so a constructed binding never holds a
 * missing view.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class DialogVideoMarkProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonEpisode;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final Slider progressPercent;

  @NonNull
  public final TextInputLayout textLayoutProgress;

  @NonNull
  public final TextInputEditText textProgress;

  /**
   * Private so instances are only built by bind, after all six views have been found.
   */
  private DialogVideoMarkProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Button buttonEpisode,
      @NonNull AppBarLayout layoutAppBar, @NonNull Slider progressPercent,
      @NonNull TextInputLayout textLayoutProgress, @NonNull TextInputEditText textProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonEpisode = buttonEpisode;
    this.layoutAppBar = layoutAppBar;
    this.progressPercent = progressPercent;
    this.textLayoutProgress = textLayoutProgress;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMarkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMarkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params; it is attached by addView below,
    // so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_video_mark_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMarkProgressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each lookup, so breaking out leaves it on the missing view. Example: if
    // app_bar, button_episode and layout_app_bar are found but progress_percent is not, the fourth
    // check breaks with id equal to R.id.progress_percent.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_episode;
      Button buttonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (buttonEpisode == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      Slider progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.text_layout_progress;
      TextInputLayout textLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutProgress == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextInputEditText textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogVideoMarkProgressBinding((ConstraintLayout) rootView, appBar, buttonEpisode,
          layoutAppBar, progressPercent, textLayoutProgress, textProgress);
    }
    // The full resource name makes the exception identify which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
