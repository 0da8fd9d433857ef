/*
 * Gives typed access to the sixteen required views of the dialog_video_mark layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, and
 * callers holding an already inflated root can call bind directly. bind looks up every required
 * view by id before constructing anything, so a binding either holds all sixteen references or is
 * never created. After that the fields are fixed, and callers read them instead of repeating view
 * lookups.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class DialogVideoMarkBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Button buttonEpisode;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView labelRating;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextInputLayout layoutReview;

  @NonNull
  public final Slider progressPercent;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final Chip statusCompleted;

  @NonNull
  public final Chip statusPaused;

  @NonNull
  public final Chip statusPlanToWatch;

  @NonNull
  public final Chip statusWatching;

  @NonNull
  public final TextInputLayout textLayoutProgress;

  @NonNull
  public final TextInputEditText textProgress;

  @NonNull
  public final TextInputEditText textReview;

  /**
   * Private so every instance comes from bind, which has already confirmed each argument exists in
   * the view tree.
   */
  private DialogVideoMarkBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull Button buttonEpisode, @NonNull ChipGroup chipGroup, @NonNull TextView labelRating,
      @NonNull TextView labelStatus, @NonNull AppBarLayout layoutAppBar,
      @NonNull TextInputLayout layoutReview, @NonNull Slider progressPercent,
      @NonNull RatingBar rating, @NonNull Chip statusCompleted, @NonNull Chip statusPaused,
      @NonNull Chip statusPlanToWatch, @NonNull Chip statusWatching,
      @NonNull TextInputLayout textLayoutProgress, @NonNull TextInputEditText textProgress,
      @NonNull TextInputEditText textReview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonEpisode = buttonEpisode;
    this.chipGroup = chipGroup;
    this.labelRating = labelRating;
    this.labelStatus = labelStatus;
    this.layoutAppBar = layoutAppBar;
    this.layoutReview = layoutReview;
    this.progressPercent = progressPercent;
    this.rating = rating;
    this.statusCompleted = statusCompleted;
    this.statusPaused = statusPaused;
    this.statusPlanToWatch = statusPlanToWatch;
    this.statusWatching = statusWatching;
    this.textLayoutProgress = textLayoutProgress;
    this.textProgress = textProgress;
    this.textReview = textReview;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters have no container to resolve against, and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogVideoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching is done afterwards with addView, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_video_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with a NullPointerException naming the first absent view, rather than returning a
   * binding with null fields.
   */
  @NonNull
  public static DialogVideoMarkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found, while success returns from inside the block and never reaches the throw. Example: if
    // app_bar and button_episode are found but chip_group is absent, the third check breaks with
    // id equal to R.id.chip_group and the message names chip_group.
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

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.label_rating;
      TextView labelRating = ViewBindings.findChildViewById(rootView, id);
      if (labelRating == null) {
        break missingId;
      }

      id = R.id.label_status;
      TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layout_review;
      TextInputLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      Slider progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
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

      id = R.id.text_review;
      TextInputEditText textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new DialogVideoMarkBinding((LinearLayout) rootView, appBar, buttonEpisode, chipGroup,
          labelRating, labelStatus, layoutAppBar, layoutReview, progressPercent, rating,
          statusCompleted, statusPaused, statusPlanToWatch, statusWatching, textLayoutProgress,
          textProgress, textReview);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // names the layout element instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
