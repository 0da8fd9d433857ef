/*
 * Binds cell_celebrity, whose LinearLayout root holds an avatar image, name, subtitle and intro
 * TextViews, and a follow MaterialButton. The layout is inflated by either inflate method and the
 * root passed to bind, which looks the five children up in that order. A binding is constructed
 * only after every lookup succeeds; the first missing view aborts construction and its resource
 * name appears in a thrown NullPointerException. The final fields then give direct, typed access
 * to the views of the one tree the binding wraps.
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
 * Binding for R.layout.cell_celebrity (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellCelebrityBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final MaterialButton buttonFollow;

  private CellCelebrityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar, @NonNull TextView textName, @NonNull TextView textSubtitle, @NonNull TextView textIntro, @NonNull MaterialButton buttonFollow) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.textIntro = textIntro;
    this.buttonFollow = buttonFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the cell's own root, which bind needs; passing
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.cell_celebrity, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCelebrityBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which view is reported: with text_subtitle and
    // button_follow both missing, only text_subtitle is named, since the search stops there.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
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

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new CellCelebrityBinding((LinearLayout) rootView, imageAvatar, textName, textSubtitle, textIntro, buttonFollow);
    }
    // id is the id of the lookup that returned null, so the message names that view, for example
    // package:id/button_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
