/*
 * Wraps the cell_review layout and exposes its title, intro and date text views, a parent_section
 * LinearLayout, an avatar image and a resource title text view. inflate creates the view tree and
 * hands it to bind. bind looks up the six children in sequence and builds the holder only when all
 * of them are present. A single absent child turns the whole bind into a NullPointerException that
 * names that child.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_review (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textIntro;

  @NonNull
  public final TextView textDate;

  /**
   * Typed as LinearLayout, so the generic lookup in bind casts to that type when it assigns. If
   * the view with this ID is of another type, that assignment fails with ClassCastException before
   * the null check runs.
   */
  @NonNull
  public final LinearLayout parentSection;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textResourceTitle;

  private CellReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textIntro, @NonNull TextView textDate, @NonNull LinearLayout parentSection, @NonNull ImageView imageAvatar, @NonNull TextView textResourceTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textIntro = textIntro;
    this.textDate = textDate;
    this.parentSection = parentSection;
    this.imageAvatar = imageAvatar;
    this.textResourceTitle = textResourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. With attachToParent true it must be
   * non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static CellReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReviewBinding bind(@NonNull View rootView) {
    // The ID is declared outside the labeled block so the code after the block can still report
    // which lookup failed. Each null check jumps there instead of constructing the binding.
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_intro;
      TextView textIntro = ViewBindings.findChildViewById(rootView, id);
      if (textIntro == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.parent_section;
      LinearLayout parentSection = ViewBindings.findChildViewById(rootView, id);
      if (parentSection == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_resource_title;
      TextView textResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textResourceTitle == null) {
        break missingId;
      }

      return new CellReviewBinding((LinearLayout) rootView, textTitle, textIntro, textDate, parentSection, imageAvatar, textResourceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
