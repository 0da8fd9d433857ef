/*
 * Wraps the cell_support_site_helper layout, whose root is a MaterialCardView holding a button,
 * two guidelines and a title text. The inflate overloads inflate the layout and delegate to bind.
 * bind searches the four ids in order and throws at the first one absent. A returned instance
 * therefore has all four children resolved.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellSupportSiteHelperBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button button;

  /**
   * Guideline fields come from the same id lookup as the other children, though the root here is a
   * card view.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView textTitle;

  private CellSupportSiteHelperBinding(@NonNull MaterialCardView rootView, @NonNull Button button,
      @NonNull Guideline leftGuide, @NonNull Guideline rightGuide, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.button = button;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSupportSiteHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSupportSiteHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-based layout params; the addView
    // below does the attaching only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.cell_support_site_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSupportSiteHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it identifies the child that was
      // missing.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      // Example: if right_guide is missing, button and left_guide have already been found,
      // text_title is skipped, and the message names right_guide.
      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new CellSupportSiteHelperBinding((MaterialCardView) rootView, button, leftGuide,
          rightGuide, textTitle);
    }
    // Turns the failing integer id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
