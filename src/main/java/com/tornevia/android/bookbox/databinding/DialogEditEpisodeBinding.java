/*
 * Binds the dialog_edit_episode layout, exposing its FrameLayout root, the name TextInputLayout
 * and the TextInputEditText inside it as final fields. inflate feeds the new root to bind, which
 * resolves text_layout_name first and text_name second. It throws a NullPointerException naming
 * whichever id is missing first, so a returned binding always holds both views.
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

public final class DialogEditEpisodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout textLayoutName;

  @NonNull
  public final TextInputEditText textName;

  private DialogEditEpisodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout textLayoutName, @NonNull TextInputEditText textName) {
    this.rootView = rootView;
    this.textLayoutName = textLayoutName;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so root layout attributes that depend on a container's
    // LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEpisodeBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it is the id that was not found, for example
    // R.id.text_name when only the layout exists.
    int id;
    missingId: {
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

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogEditEpisodeBinding((FrameLayout) rootView, textLayoutName, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
