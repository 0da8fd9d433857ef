/*
 * Maps the dialog_new_color layout onto one final field for each required view: three buttons, two
 * TextInputLayouts with their edit texts, and a title TextView, all under a ConstraintLayout root.
 * inflate creates the tree and hands its root to bind. bind checks the eight ids in a fixed order
 * and either calls the private constructor with every view or throws a NullPointerException naming
 * the first id it could not find. Because the constructor is private, callers must go through
 * inflate or bind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class DialogNewColorBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to place in the dialog or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBackground;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final Button buttonTitle;

  @NonNull
  public final TextInputEditText textBackgroundColor;

  @NonNull
  public final TextInputLayout textLayoutBackground;

  @NonNull
  public final TextInputLayout textLayoutTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextInputEditText textTitleColor;

  /**
   * Stores each view that bind has already checked; all fields are final, so they keep pointing at
   * the views found at bind time.
   */
  private DialogNewColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBackground, @NonNull Button buttonSubmit, @NonNull Button buttonTitle,
      @NonNull TextInputEditText textBackgroundColor,
      @NonNull TextInputLayout textLayoutBackground, @NonNull TextInputLayout textLayoutTitle,
      @NonNull TextView textTitle, @NonNull TextInputEditText textTitleColor) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonSubmit = buttonSubmit;
    this.buttonTitle = buttonTitle;
    this.textBackgroundColor = textBackgroundColor;
    this.textLayoutBackground = textLayoutBackground;
    this.textLayoutTitle = textLayoutTitle;
    this.textTitle = textTitle;
    this.textTitleColor = textTitleColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only gives layout params. Attaching, which needs a non-null
    // parent, is done afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_new_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewColorBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing lookup's id survives the break.
    int id;
    missingId: {
      id = R.id.button_background;
      // The order of these lookups decides which id is reported. If button_title and text_title
      // are both absent, the break happens at button_title, so only that name appears in the
      // message.
      Button buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_title;
      Button buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.text_background_color;
      TextInputEditText textBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundColor == null) {
        break missingId;
      }

      id = R.id.text_layout_background;
      TextInputLayout textLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutBackground == null) {
        break missingId;
      }

      id = R.id.text_layout_title;
      TextInputLayout textLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_color;
      TextInputEditText textTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (textTitleColor == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null; the cast needs a ConstraintLayout
      // root.
      return new DialogNewColorBinding((ConstraintLayout) rootView, buttonBackground, buttonSubmit,
          buttonTitle, textBackgroundColor, textLayoutBackground, textLayoutTitle, textTitle,
          textTitleColor);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
