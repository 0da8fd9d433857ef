/*
 * Binds the author intro cell's layout: inflate inflates R.layout.cell_author_intro, optionally
 * adds it to a parent, and passes it to bind. Bind requires the intro text and the button under
 * the LinearLayout root and throws NullPointerException naming the first one it cannot find.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_author_intro (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellAuthorIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final MaterialButton button;

  private CellAuthorIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView textIntro, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.textIntro = textIntro;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAuthorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAuthorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_author_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAuthorIntroBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups there are three outcomes. If text_intro is missing, text_intro is reported.
    // If text_intro is found but button is missing, button is reported. If both are found, the
    // binding is built.
    missingId: {
      id = R.id.text_intro;
      TextView textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new CellAuthorIntroBinding((LinearLayout) rootView, textIntro, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
