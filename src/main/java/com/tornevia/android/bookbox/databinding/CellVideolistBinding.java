/*
 * Binds a cell_videolist view tree: four image views, a title text, a subtitle text and one
 * material button under a LinearLayout root. Callers get it through an inflate overload or, for a
 * tree that already exists, directly through bind. Both paths end in the same ID lookups, and the
 * fields are set once in the private constructor and never change.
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
 * Binding for R.layout.cell_videolist (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellVideolistBinding implements ViewBinding {
  /**
   * Private; getRoot returns this reference with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarFirst;

  @NonNull
  public final ImageView avatarSecond;

  @NonNull
  public final ImageView avatarThird;

  @NonNull
  public final ImageView avatarForth;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final MaterialButton buttonPublic;

  /**
   * Reached only from bind, after each of the seven child lookups returned non-null.
   */
  private CellVideolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarFirst, @NonNull ImageView avatarSecond, @NonNull ImageView avatarThird, @NonNull ImageView avatarForth, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull MaterialButton buttonPublic) {
    this.rootView = rootView;
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.avatarForth = avatarForth;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.buttonPublic = buttonPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself, which bind needs.
    // Attaching is done afterwards with addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVideolistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. With avatar_first through
    // avatar_third present but avatar_forth absent, id ends as R.id.avatar_forth, and the title,
    // subtitle and button are not searched.
    missingId: {
      id = R.id.avatar_first;
      ImageView avatarFirst = ViewBindings.findChildViewById(rootView, id);
      if (avatarFirst == null) {
        break missingId;
      }

      id = R.id.avatar_second;
      ImageView avatarSecond = ViewBindings.findChildViewById(rootView, id);
      if (avatarSecond == null) {
        break missingId;
      }

      id = R.id.avatar_third;
      ImageView avatarThird = ViewBindings.findChildViewById(rootView, id);
      if (avatarThird == null) {
        break missingId;
      }

      id = R.id.avatar_forth;
      ImageView avatarForth = ViewBindings.findChildViewById(rootView, id);
      if (avatarForth == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.button_public;
      MaterialButton buttonPublic = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublic == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type only surfaces as ClassCastException once all
      // seven views are found.
      return new CellVideolistBinding((LinearLayout) rootView, avatarFirst, avatarSecond, avatarThird, avatarForth, textTitle, textSubtitle, buttonPublic);
    }
    // The exception reports only the first missing ID, so a layout lacking several views shows
    // them one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
