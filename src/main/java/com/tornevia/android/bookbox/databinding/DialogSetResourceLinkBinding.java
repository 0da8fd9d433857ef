/*
 * Inflates the dialog_set_resource_link layout and holds typed references to its nine views under
 * a ConstraintLayout root: a toolbar inside an app bar, an add chip, a chip group, two guidelines,
 * two labels and a count text view. Callers either use inflate, which builds the view tree and
 * then hands its root to bind, or call bind directly on a tree they already have. bind finds every
 * view before it constructs the object, so an instance exists only when all nine were found, and
 * each public field is then non-null.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tornevia.android.bookbox.R;

public final class DialogSetResourceLinkBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the top of the view tree for whatever
   * displays this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final Chip chipAddLink;

  @NonNull
  public final ChipGroup chipGroupLink;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelLink;

  @NonNull
  public final TextView labelLinkTips;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextView textLinkCount;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private DialogSetResourceLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Chip chipAddLink, @NonNull ChipGroup chipGroupLink,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView labelLink, @NonNull TextView labelLinkTips,
      @NonNull AppBarLayout layoutAppBar, @NonNull TextView textLinkCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chipAddLink = chipAddLink;
    this.chipGroupLink = chipGroupLink;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelLink = labelLink;
    this.labelLinkTips = labelLinkTips;
    this.layoutAppBar = layoutAppBar;
    this.textLinkCount = textLinkCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetResourceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element of the XML are not turned into
    // LayoutParams for any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetResourceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies
    // LayoutParams, and inflate then returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_set_resource_link, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetResourceLinkBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first missing view in
    // this order; if chip_add_link and label_link are both absent, only chip_add_link is reported.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chip_add_link;
      Chip chipAddLink = ViewBindings.findChildViewById(rootView, id);
      if (chipAddLink == null) {
        break missingId;
      }

      id = R.id.chip_group_link;
      ChipGroup chipGroupLink = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupLink == null) {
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

      id = R.id.label_link;
      TextView labelLink = ViewBindings.findChildViewById(rootView, id);
      if (labelLink == null) {
        break missingId;
      }

      id = R.id.label_link_tips;
      TextView labelLinkTips = ViewBindings.findChildViewById(rootView, id);
      if (labelLinkTips == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.text_link_count;
      TextView textLinkCount = ViewBindings.findChildViewById(rootView, id);
      if (textLinkCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogSetResourceLinkBinding((ConstraintLayout) rootView, appBar, chipAddLink,
          chipGroupLink, guidelineLeft, guidelineRight, labelLink, labelLinkTips, layoutAppBar,
          textLinkCount);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // com.tornevia.android.bookbox:id/chip_add_link, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
