/*
 * Inflates the dialog_resource_sub_editor layout and binds fourteen views under a ConstraintLayout
 * root: a toolbar and its app bar layout, an add chip, two chip groups, two guidelines, labels, a
 * tag input field and two count text views. As in the other bindings, inflate inflates detached,
 * optionally adds the root to the parent, and passes it to bind. bind checks every id in sequence
 * and constructs the binding only when all fourteen are present. The first absent view is reported
 * by name in a NullPointerException.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class DialogResourceSubEditorBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as ConstraintLayout.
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
  public final ChipGroup chipGroupTag;

  /**
   * Guidelines are bound like any other view, so removing either one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelLink;

  @NonNull
  public final TextView labelLinkTips;

  @NonNull
  public final TextView labelTag;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextInputLayout layoutTextTag;

  @NonNull
  public final TextView textLinkCount;

  @NonNull
  public final TextInputEditText textTag;

  @NonNull
  public final TextView textTagCount;

  /**
   * The arguments are matched by position, and several types repeat: two ChipGroups, two
   * Guidelines and four TextViews. Swapping two of the same type in the call from bind would
   * compile but would bind the fields to the wrong views.
   */
  private DialogResourceSubEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull Chip chipAddLink,
      @NonNull ChipGroup chipGroupLink, @NonNull ChipGroup chipGroupTag,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView labelLink, @NonNull TextView labelLinkTips, @NonNull TextView labelTag,
      @NonNull AppBarLayout layoutAppBar, @NonNull TextInputLayout layoutTextTag,
      @NonNull TextView textLinkCount, @NonNull TextInputEditText textTag,
      @NonNull TextView textTagCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chipAddLink = chipAddLink;
    this.chipGroupLink = chipGroupLink;
    this.chipGroupTag = chipGroupTag;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelLink = labelLink;
    this.labelLinkTips = labelLinkTips;
    this.labelTag = labelTag;
    this.layoutAppBar = layoutAppBar;
    this.layoutTextTag = layoutTextTag;
    this.textLinkCount = textLinkCount;
    this.textTag = textTag;
    this.textTagCount = textTagCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceSubEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceSubEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which is what bind casts and
    // stores. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_resource_sub_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceSubEditorBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, from app_bar to text_tag_count. Only the
      // first failure is reported. For example, if both guideline_left and text_tag are absent,
      // the exception names guideline_left.
      id = R.id.app_bar;
      // Every lookup searches below rootView. A view is found whether or not it sits inside
      // another bound view, such as the toolbar within an app bar layout.
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chip_add_link;
      // The variable's type fixes the expected class. A view with this id that is not a Chip
      // throws ClassCastException here instead of breaking out.
      Chip chipAddLink = ViewBindings.findChildViewById(rootView, id);
      if (chipAddLink == null) {
        break missingId;
      }

      id = R.id.chip_group_link;
      ChipGroup chipGroupLink = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupLink == null) {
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

      id = R.id.label_tag;
      TextView labelTag = ViewBindings.findChildViewById(rootView, id);
      if (labelTag == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layout_text_tag;
      TextInputLayout layoutTextTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextTag == null) {
        break missingId;
      }

      id = R.id.text_link_count;
      TextView textLinkCount = ViewBindings.findChildViewById(rootView, id);
      if (textLinkCount == null) {
        break missingId;
      }

      id = R.id.text_tag;
      // Only a TextInputEditText is accepted here, not a plain EditText, because the cast follows
      // the declared type.
      TextInputEditText textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_tag_count;
      TextView textTagCount = ViewBindings.findChildViewById(rootView, id);
      if (textTagCount == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views. The cast then requires
      // the layout's root to be a ConstraintLayout.
      return new DialogResourceSubEditorBinding((ConstraintLayout) rootView, appBar, chipAddLink,
          chipGroupLink, chipGroupTag, guidelineLeft, guidelineRight, labelLink, labelLinkTips,
          labelTag, layoutAppBar, layoutTextTag, textLinkCount, textTag, textTagCount);
    }
    // The last id assigned before the break is the one that failed. getResourceName formats it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
