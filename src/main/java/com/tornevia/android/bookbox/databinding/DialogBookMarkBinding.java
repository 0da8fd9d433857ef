/*
 * Turns the dialog_book_mark layout into an object with one typed, final field for each required
 * view, so callers reach the toolbar, tag chips, rating bar, review field and loading mask without
 * repeated lookups. Control runs from inflate to bind to the private constructor. inflate builds
 * the view tree and passes its root to bind. bind resolves the twelve child ids in a fixed order
 * and constructs the binding only when all of them are found. A missing id stops the process with
 * a NullPointerException that names that id, so no half-filled binding is ever returned.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.FullScreenLoading;

public final class DialogBookMarkBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with a different root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Chip chipAddTag;

  @NonNull
  public final ChipGroup chipGroupTag;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelRating;

  @NonNull
  public final TextView labelTag;

  @NonNull
  public final TextInputLayout layoutReview;

  @NonNull
  public final FullScreenLoading pageMask;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextInputEditText textReview;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field was
   * checked non-null before being stored.
   */
  private DialogBookMarkBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull AppBarLayout appBarLayout, @NonNull Chip chipAddTag, @NonNull ChipGroup chipGroupTag,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView labelRating, @NonNull TextView labelTag,
      @NonNull TextInputLayout layoutReview, @NonNull FullScreenLoading pageMask,
      @NonNull RatingBar rating, @NonNull TextInputEditText textReview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.chipAddTag = chipAddTag;
    this.chipGroupTag = chipGroupTag;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelRating = labelRating;
    this.labelTag = labelTag;
    this.layoutReview = layoutReview;
    this.pageMask = pageMask;
    this.rating = rating;
    this.textReview = textReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so layout attributes on the root
    // that need a container's LayoutParams are not applied; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params here. Attaching
    // happens separately below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.dialog_book_mark, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookMarkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup below first stores its id and then breaks out of this block on null; reaching
    // the return inside means all twelve views were found.
    missingId: {
      id = R.id.app_bar;
      // Example: if app_bar is found but app_bar_layout is not, id is left as R.id.app_bar_layout
      // at the break and the exception names that resource. The lookups run in this listed order,
      // so only the first missing id is reported even when several are absent.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chip_add_tag;
      Chip chipAddTag = ViewBindings.findChildViewById(rootView, id);
      if (chipAddTag == null) {
        break missingId;
      }

      id = R.id.chip_group_tag;
      ChipGroup chipGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTag == null) {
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

      id = R.id.label_rating;
      TextView labelRating = ViewBindings.findChildViewById(rootView, id);
      if (labelRating == null) {
        break missingId;
      }

      id = R.id.label_tag;
      TextView labelTag = ViewBindings.findChildViewById(rootView, id);
      if (labelTag == null) {
        break missingId;
      }

      id = R.id.layout_review;
      TextInputLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.page_mask;
      FullScreenLoading pageMask = ViewBindings.findChildViewById(rootView, id);
      if (pageMask == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextInputEditText textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception below.
      return new DialogBookMarkBinding((ConstraintLayout) rootView, appBar, appBarLayout, chipAddTag,
          chipGroupTag, guidelineLeft, guidelineRight, labelRating, labelTag, layoutReview,
          pageMask, rating, textReview);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
