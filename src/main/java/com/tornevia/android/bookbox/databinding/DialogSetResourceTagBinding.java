/*
 * Inflates the dialog_set_resource_tag layout and keeps typed references to its nine views under a
 * ConstraintLayout root: toolbar and app bar, a chip group, two guidelines, a label, a text input
 * layout with its edit text, and a count text view. inflate builds the tree and delegates to bind,
 * and bind can also be called on an existing tree. Because bind resolves every view before it
 * calls the private constructor, a returned binding never carries a null field.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class DialogSetResourceTagBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final ChipGroup chipGroupTag;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelTag;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final TextInputLayout layoutTextTag;

  @NonNull
  public final TextInputEditText textTag;

  @NonNull
  public final TextView textTagCount;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private DialogSetResourceTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull ChipGroup chipGroupTag,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView labelTag, @NonNull AppBarLayout layoutAppBar,
      @NonNull TextInputLayout layoutTextTag, @NonNull TextInputEditText textTag,
      @NonNull TextView textTagCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chipGroupTag = chipGroupTag;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelTag = labelTag;
    this.layoutAppBar = layoutAppBar;
    this.layoutTextTag = layoutTextTag;
    this.textTag = textTag;
    this.textTagCount = textTagCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetResourceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent to take LayoutParams from and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetResourceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs, while a non-null parent still shapes its LayoutParams; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.dialog_set_resource_tag, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetResourceTagBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // id changes before each lookup, so when a break leaves this block it names the first view
    // that was not found, in this order; with text_tag and text_tag_count both absent, text_tag is
    // reported.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      // The edit text is searched for from the root by its own id, not taken from layoutTextTag,
      // so it must carry the text_tag id in the layout.
      id = R.id.text_tag;
      TextInputEditText textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_tag_count;
      TextView textTagCount = ViewBindings.findChildViewById(rootView, id);
      if (textTagCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast expects that root type; any other type fails here with
      // ClassCastException.
      return new DialogSetResourceTagBinding((ConstraintLayout) rootView, appBar, chipGroupTag,
          guidelineLeft, guidelineRight, labelTag, layoutAppBar, layoutTextTag, textTag,
          textTagCount);
    }
    // Only a break reaches this. The full resource name, in package:id/name form, is put in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
