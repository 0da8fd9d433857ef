/*
 * Binds the dialog_video_worker_editor layout to a submit button, a TextInputLayout with its
 * TextInputEditText, and a title text, under a LinearLayout root. Both inflate overloads end in
 * bind. bind resolves button_submit, name_layout, name_text and title in that order and builds the
 * holder only when all four exist. The input layout and edit text are held as separate fields,
 * each found independently by ID.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

/**
 * Holds the views of the dialog_video_worker_editor layout (videocreweditor's crew name sheet).
 */
public final class DialogVideoWorkerEditorBinding implements ViewBinding {
  /**
   * Private; exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  @NonNull
  public final TextView title;

  private DialogVideoWorkerEditorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSubmit, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText nameText, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoWorkerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoWorkerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root. Attaching then happens
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_worker_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoWorkerEditorBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block with id still set to that view's ID. For example, with
    // button_submit and name_layout present but name_text absent, the error names name_text and
    // title is never checked.
    missingId: {
      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views are found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogVideoWorkerEditorBinding((LinearLayout) rootView, buttonSubmit, nameLayout,
          nameText, title);
    }
    // Uses the resource name so the message identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
