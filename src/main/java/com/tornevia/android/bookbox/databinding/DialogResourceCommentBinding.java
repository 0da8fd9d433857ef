/*
 * Inflates the dialog_resource_comment layout and binds a LinearLayout root holding a
 * ProgressButton, a TextInputLayout and a TextInputEditText. Inflation always passes through bind.
 * bind verifies the three views in turn and builds the binding only when all are present,
 * otherwise throwing NullPointerException with the missing id's name.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.ProgressButton;

public final class DialogResourceCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final TextInputLayout layoutText;

  @NonNull
  public final TextInputEditText textComment;

  /**
   * Private. bind is the only caller, and it passes views that have all been checked for null.
   */
  private DialogResourceCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton buttonSubmit, @NonNull TextInputLayout layoutText,
      @NonNull TextInputEditText textComment) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.layoutText = layoutText;
    this.textComment = textComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_resource_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceCommentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.button_submit;
      // findChildViewById infers its return type from the variable. A view with id button_submit
      // that is not a ProgressButton therefore throws ClassCastException on this line rather than
      // causing a null break.
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.layout_text;
      // Because id is reassigned before each lookup, a failure here reports layout_text even
      // though button_submit was found.
      TextInputLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextInputEditText textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogResourceCommentBinding((LinearLayout) rootView, buttonSubmit, layoutText,
          textComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
