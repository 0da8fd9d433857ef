/*
 * Binds the author head cell's layout: the inflate overloads build the view from
 * R.layout.cell_author_head and pass it to bind. Bind finds the cover image, the name and intro
 * texts and three Material buttons, and keeps them, with the LinearLayout root, in final fields.
 * Every field is set once in the private constructor, so a binding either holds all six children
 * or is never made.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_author_head (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellAuthorHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final MaterialButton buttonFollow;

  @NonNull
  public final MaterialButton buttonOfficial;

  @NonNull
  public final MaterialButton button;

  private CellAuthorHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover, @NonNull TextView textName, @NonNull TextView textIntro, @NonNull MaterialButton buttonFollow, @NonNull MaterialButton buttonOfficial, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textName = textName;
    this.textIntro = textIntro;
    this.buttonFollow = buttonFollow;
    this.buttonOfficial = buttonOfficial;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAuthorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAuthorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params here. The view is added by hand below if
    // attachToParent is set, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_author_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAuthorHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing child. If text_intro is absent, id
    // is R.id.text_intro at the break, so the message names it, while image_cover and text_name,
    // already found, are dropped.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_intro;
      TextView textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      id = R.id.button_follow;
      MaterialButton buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.button_official;
      MaterialButton buttonOfficial = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfficial == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // six lookups have succeeded.
      return new CellAuthorHeadBinding((LinearLayout) rootView, imageCover, textName, textIntro, buttonFollow, buttonOfficial, button);
    }
    // getResourceName turns the id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
