/*
 * Binds the dialog_chapter_editor layout to a FrameLayout root plus a name TextInputLayout and its
 * TextInputEditText. inflate builds the tree and passes the root to bind. bind looks up
 * name_layout and then name_text, and constructs the binding only if both exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class DialogChapterEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  private DialogChapterEditorBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameText) {
    this.rootView = rootView;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only supplies layout params. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_chapter_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterEditorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception after the labeled block can name
    // whichever of the two lookups returned null.
    int id;
    missingId: {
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

      // Reached only when both views were found; the cast requires the layout root to be a
      // FrameLayout.
      return new DialogChapterEditorBinding((FrameLayout) rootView, nameLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
