/*
 * Holds direct references to the views of the review editor dialog layout: a title field, a
 * rich-text editor, a row of ten formatting and insert buttons, an app bar, two dividers, a
 * loading widget and an included not-found cell. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind on a view that is already
 * inflated. bind looks up each required id once, in a fixed order. It throws an exception naming
 * the first id it cannot find, so a returned binding has every field non-null, and the fields
 * never change afterwards.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor;
import com.tornevia.android.bookbox.common.presentation.widget.InnerLoading;

/**
 * The constructor is private, so every instance comes from bind. getRoot returns the same root
 * view that bind received.
 */
public final class DialogBookReviewEditorBinding implements ViewBinding {
  /**
   * This field stays private and is exposed only through getRoot. It is the view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten action buttons from here on are plain ImageButtons found by id. No click handling is
   * attached in this class; the caller must add it.
   */
  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionHeading1;

  @NonNull
  public final ImageButton actionHeading2;

  @NonNull
  public final ImageButton actionHeading3;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionInsertLink;

  @NonNull
  public final ImageButton actionInsertNumbers;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialDivider bottomLine;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final InnerLoading loading;

  /**
   * This is a nested binding rather than a raw View: bind wraps the included not_found layout, so
   * callers reach its children through this object.
   */
  @NonNull
  public final CellNotFoundBinding notFound;

  /**
   * This is a HorizontalScrollView; the MaterialToolbar is appBar, not this field.
   */
  @NonNull
  public final HorizontalScrollView toolbar;

  /**
   * The constructor only stores references; all null checks happen in bind before it is called.
   */
  private DialogBookReviewEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionBold, @NonNull ImageButton actionHeading1,
      @NonNull ImageButton actionHeading2, @NonNull ImageButton actionHeading3,
      @NonNull ImageButton actionInsertBullets, @NonNull ImageButton actionInsertImage,
      @NonNull ImageButton actionInsertLink, @NonNull ImageButton actionInsertNumbers,
      @NonNull ImageButton actionItalic, @NonNull ImageButton actionUnderline,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialDivider bottomLine, @NonNull MaterialDivider divider,
      @NonNull AppCompatEditText editTitle, @NonNull RichEditor editor,
      @NonNull InnerLoading loading, @NonNull CellNotFoundBinding notFound,
      @NonNull HorizontalScrollView toolbar) {
    this.rootView = rootView;
    this.actionBold = actionBold;
    this.actionHeading1 = actionHeading1;
    this.actionHeading2 = actionHeading2;
    this.actionHeading3 = actionHeading3;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertImage = actionInsertImage;
    this.actionInsertLink = actionInsertLink;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionUnderline = actionUnderline;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.bottomLine = bottomLine;
    this.divider = divider;
    this.editTitle = editTitle;
    this.editor = editor;
    this.loading = loading;
    this.notFound = notFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogBookReviewEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false so that inflate returns the layout's own
   * root rather than parent, which bind needs. Attaching is done afterwards with addView.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogBookReviewEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_review_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws at this point, and with attachToParent true
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView in field order. rootView must be the layout's
   * ConstraintLayout root, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogBookReviewEditorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the failure path after the block can still
    // read which lookup failed.
    int id;
    // Every failed lookup breaks out of this block, which skips the constructor call and falls
    // through to the exception; on success the method returns from inside the block. Example: if
    // action_heading2 is absent, actionBold and actionHeading1 resolve, the third check breaks,
    // and the message names action_heading2. Later ids are never checked.
    missingId: {
      id = R.id.action_bold;
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_heading1;
      ImageButton actionHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading1 == null) {
        break missingId;
      }

      id = R.id.action_heading2;
      ImageButton actionHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading2 == null) {
        break missingId;
      }

      id = R.id.action_heading3;
      ImageButton actionHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (actionHeading3 == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_image;
      ImageButton actionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertImage == null) {
        break missingId;
      }

      id = R.id.action_insert_link;
      ImageButton actionInsertLink = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertLink == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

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

      id = R.id.bottomLine;
      MaterialDivider bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.loading;
      InnerLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.not_found;
      // not_found is fetched as a plain View because it is an included layout. It is null-checked
      // first and then wrapped in CellNotFoundBinding.
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      CellNotFoundBinding binding_notFound = CellNotFoundBinding.bind(notFound);

      id = R.id.toolbar;
      HorizontalScrollView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups returned non-null views.
      return new DialogBookReviewEditorBinding((ConstraintLayout) rootView, actionBold,
          actionHeading1, actionHeading2, actionHeading3, actionInsertBullets, actionInsertImage,
          actionInsertLink, actionInsertNumbers, actionItalic, actionUnderline, appBar, appBarLayout,
          bottomLine, divider, editTitle, editor, loading, binding_notFound, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // It runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time, never as a null field in a
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
