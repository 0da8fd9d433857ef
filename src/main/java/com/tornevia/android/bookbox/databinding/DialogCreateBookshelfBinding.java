/*
 * Inflates the dialog_create_bookshelf layout and keeps typed references to its FrameLayout root,
 * a TextInputLayout and a TextInputEditText. Both inflate overloads end in bind. bind finds each
 * required view by id and calls the private constructor only after both lookups succeed, so a
 * returned instance never holds a null field.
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

public final class DialogCreateBookshelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  /**
   * The constructor is private so that instances come only from bind, after both views have passed
   * their null checks.
   */
  private DialogCreateBookshelfBinding(@NonNull FrameLayout rootView,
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
  public static DialogCreateBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent here. The root therefore gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent is passed only so that the root's layout attributes
    // resolve against it, and attaching happens by hand below. A true attachToParent therefore
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_create_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBookshelfBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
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

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogCreateBookshelfBinding((FrameLayout) rootView, nameLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
