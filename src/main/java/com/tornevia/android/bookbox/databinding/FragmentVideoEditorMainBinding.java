/*
 * Binds the video editor screen's layout to typed view references. inflate loads
 * fragment_video_editor_main and passes the result to bind, which looks up each required child by
 * id. bind then either returns an instance holding all of them or throws, naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance, and
 * every public field of a returned binding is non-null. getRoot gives the NestedScrollView at the
 * top of the tree; the fields cover chip groups for cast, director, writer and category, source
 * chips, name and description inputs, avatar views and their labels.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

/**
 * Implements ViewBinding, whose getRoot is the only inherited member; all other access goes
 * through the public final fields, which are set once here and never rebound.
 */
public final class FragmentVideoEditorMainBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type fixes the cast at the end of bind, so a layout
   * whose top element is not a NestedScrollView fails there with ClassCastException instead of
   * binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Chip addCast;

  @NonNull
  public final Chip addDirector;

  @NonNull
  public final Chip addSource;

  @NonNull
  public final Chip addWriter;

  @NonNull
  public final Button buttonAvatar;

  /**
   * Each category chip is bound on its own as well as through chipGroupCategory, so removing any
   * one of them from the layout makes bind throw.
   */
  @NonNull
  public final Chip chipCategoryAnimation;

  @NonNull
  public final Chip chipCategoryDoc;

  @NonNull
  public final Chip chipCategoryMovie;

  @NonNull
  public final Chip chipCategoryOther;

  @NonNull
  public final Chip chipCategoryTv;

  @NonNull
  public final Chip chipCategoryVariety;

  @NonNull
  public final ChipGroup chipGroupCast;

  @NonNull
  public final ChipGroup chipGroupCategory;

  @NonNull
  public final ChipGroup chipGroupDirector;

  @NonNull
  public final ChipGroup chipGroupWriter;

  @NonNull
  public final Chip chipSource;

  /**
   * The guidelines draw nothing but are looked up like every other view, so deleting either from
   * the layout also makes bind throw.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView labelCast;

  @NonNull
  public final TextView labelCastCount;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelDirector;

  @NonNull
  public final TextView labelDirectorCount;

  @NonNull
  public final TextView labelSource;

  @NonNull
  public final TextView labelWriter;

  @NonNull
  public final TextView labelWriterCount;

  @NonNull
  public final LinearLayout layoutSource;

  @NonNull
  public final TextInputEditText textDesc;

  @NonNull
  public final TextInputLayout textLayoutDesc;

  @NonNull
  public final TextInputLayout textLayoutName;

  @NonNull
  public final TextInputEditText textName;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores each argument as given without checking it; the non-null fields rest entirely on bind
   * having rejected every missing view before calling this.
   */
  private FragmentVideoEditorMainBinding(@NonNull NestedScrollView rootView,
      @NonNull Chip addCast, @NonNull Chip addDirector, @NonNull Chip addSource,
      @NonNull Chip addWriter, @NonNull Button buttonAvatar, @NonNull Chip chipCategoryAnimation,
      @NonNull Chip chipCategoryDoc, @NonNull Chip chipCategoryMovie, @NonNull Chip chipCategoryOther,
      @NonNull Chip chipCategoryTv, @NonNull Chip chipCategoryVariety,
      @NonNull ChipGroup chipGroupCast, @NonNull ChipGroup chipGroupCategory,
      @NonNull ChipGroup chipGroupDirector, @NonNull ChipGroup chipGroupWriter,
      @NonNull Chip chipSource, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ShapeableImageView imageAvatar, @NonNull TextView labelCast,
      @NonNull TextView labelCastCount, @NonNull TextView labelCategory,
      @NonNull TextView labelDirector, @NonNull TextView labelDirectorCount,
      @NonNull TextView labelSource, @NonNull TextView labelWriter,
      @NonNull TextView labelWriterCount, @NonNull LinearLayout layoutSource,
      @NonNull TextInputEditText textDesc, @NonNull TextInputLayout textLayoutDesc,
      @NonNull TextInputLayout textLayoutName, @NonNull TextInputEditText textName,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.addCast = addCast;
    this.addDirector = addDirector;
    this.addSource = addSource;
    this.addWriter = addWriter;
    this.buttonAvatar = buttonAvatar;
    this.chipCategoryAnimation = chipCategoryAnimation;
    this.chipCategoryDoc = chipCategoryDoc;
    this.chipCategoryMovie = chipCategoryMovie;
    this.chipCategoryOther = chipCategoryOther;
    this.chipCategoryTv = chipCategoryTv;
    this.chipCategoryVariety = chipCategoryVariety;
    this.chipGroupCast = chipGroupCast;
    this.chipGroupCategory = chipGroupCategory;
    this.chipGroupDirector = chipGroupDirector;
    this.chipGroupWriter = chipGroupWriter;
    this.chipSource = chipSource;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imageAvatar = imageAvatar;
    this.labelCast = labelCast;
    this.labelCastCount = labelCastCount;
    this.labelCategory = labelCategory;
    this.labelDirector = labelDirector;
    this.labelDirectorCount = labelDirectorCount;
    this.labelSource = labelSource;
    this.labelWriter = labelWriter;
    this.labelWriterCount = labelWriterCount;
    this.layoutSource = layoutSource;
    this.textDesc = textDesc;
    this.textLayoutDesc = textLayoutDesc;
    this.textLayoutName = textLayoutName;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  /**
   * Returns the same view that was passed to bind, an ancestor of every bound field.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a
   * container; use the three-argument form when it will live inside a known ViewGroup.
   */
  @NonNull
  public static FragmentVideoEditorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEditorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; passing attachToParent through would make bind search and cast the parent instead.
    // parent still supplies layout parameters when not null.
    View root = inflater.inflate(R.layout.fragment_video_editor_main, parent, false);
    // When attachToParent is true, parent must not be null, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding; rootView must be the top view of this layout,
   * including one inflated without the inflate methods here.
   */
  @NonNull
  public static FragmentVideoEditorMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the lines after it, with id still
    // holding the id just tried; only a run where all lookups succeed reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.add_cast;
      // findChildViewById searches the views below rootView, so each id must belong to a
      // descendant of the root.
      Chip addCast = ViewBindings.findChildViewById(rootView, id);
      if (addCast == null) {
        break missingId;
      }

      id = R.id.add_director;
      Chip addDirector = ViewBindings.findChildViewById(rootView, id);
      if (addDirector == null) {
        break missingId;
      }

      id = R.id.add_source;
      Chip addSource = ViewBindings.findChildViewById(rootView, id);
      if (addSource == null) {
        break missingId;
      }

      id = R.id.add_writer;
      Chip addWriter = ViewBindings.findChildViewById(rootView, id);
      if (addWriter == null) {
        break missingId;
      }

      id = R.id.button_avatar;
      Button buttonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvatar == null) {
        break missingId;
      }

      id = R.id.chip_category_animation;
      Chip chipCategoryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryAnimation == null) {
        break missingId;
      }

      id = R.id.chip_category_doc;
      Chip chipCategoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryDoc == null) {
        break missingId;
      }

      id = R.id.chip_category_movie;
      Chip chipCategoryMovie = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryMovie == null) {
        break missingId;
      }

      id = R.id.chip_category_other;
      Chip chipCategoryOther = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryOther == null) {
        break missingId;
      }

      id = R.id.chip_category_tv;
      Chip chipCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryTv == null) {
        break missingId;
      }

      id = R.id.chip_category_variety;
      Chip chipCategoryVariety = ViewBindings.findChildViewById(rootView, id);
      if (chipCategoryVariety == null) {
        break missingId;
      }

      id = R.id.chip_group_cast;
      ChipGroup chipGroupCast = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCast == null) {
        break missingId;
      }

      id = R.id.chip_group_category;
      ChipGroup chipGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategory == null) {
        break missingId;
      }

      id = R.id.chip_group_director;
      ChipGroup chipGroupDirector = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupDirector == null) {
        break missingId;
      }

      id = R.id.chip_group_writer;
      ChipGroup chipGroupWriter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupWriter == null) {
        break missingId;
      }

      id = R.id.chip_source;
      Chip chipSource = ViewBindings.findChildViewById(rootView, id);
      if (chipSource == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.label_cast;
      TextView labelCast = ViewBindings.findChildViewById(rootView, id);
      if (labelCast == null) {
        break missingId;
      }

      id = R.id.label_cast_count;
      TextView labelCastCount = ViewBindings.findChildViewById(rootView, id);
      if (labelCastCount == null) {
        break missingId;
      }

      id = R.id.label_category;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.label_director;
      TextView labelDirector = ViewBindings.findChildViewById(rootView, id);
      if (labelDirector == null) {
        break missingId;
      }

      id = R.id.label_director_count;
      TextView labelDirectorCount = ViewBindings.findChildViewById(rootView, id);
      if (labelDirectorCount == null) {
        break missingId;
      }

      id = R.id.label_source;
      TextView labelSource = ViewBindings.findChildViewById(rootView, id);
      if (labelSource == null) {
        break missingId;
      }

      id = R.id.label_writer;
      TextView labelWriter = ViewBindings.findChildViewById(rootView, id);
      if (labelWriter == null) {
        break missingId;
      }

      id = R.id.label_writer_count;
      TextView labelWriterCount = ViewBindings.findChildViewById(rootView, id);
      if (labelWriterCount == null) {
        break missingId;
      }

      id = R.id.layout_source;
      LinearLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextInputEditText textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_layout_desc;
      TextInputLayout textLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutDesc == null) {
        break missingId;
      }

      id = R.id.text_layout_name;
      TextInputLayout textLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutName == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextInputEditText textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all 34 child lookups returned non-null; the cast assumes rootView is a
      // NestedScrollView.
      return new FragmentVideoEditorMainBinding((NestedScrollView) rootView, addCast, addDirector,
          addSource, addWriter, buttonAvatar, chipCategoryAnimation, chipCategoryDoc,
          chipCategoryMovie, chipCategoryOther, chipCategoryTv, chipCategoryVariety, chipGroupCast,
          chipGroupCategory, chipGroupDirector, chipGroupWriter, chipSource, guideLeft, guideRight,
          imageAvatar, labelCast, labelCastCount, labelCategory, labelDirector, labelDirectorCount,
          labelSource, labelWriter, labelWriterCount, layoutSource, textDesc, textLayoutDesc,
          textLayoutName, textName, textSubtitle, textTitle);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so a missing
    // label_cast is reported as com.tornevia.android.bookbox:id/label_cast.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with NullPointerException rather than leaving a null field
    // for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
