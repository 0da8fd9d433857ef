/*
 * Binds cell_carousel_resource, a LinearLayout row with an avatar ImageView, a label TextView and
 * a value TextView. Both inflate overloads funnel into bind, and bind resolves the three children
 * in that order before calling the private constructor. If any is missing, no binding is created
 * and a NullPointerException reports which id was absent; otherwise the final fields point at the
 * views of that one inflated tree.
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
 * Binding for R.layout.cell_carousel_resource (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellCarouselResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  private CellCarouselResourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAvatar, @NonNull TextView textLabel, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCarouselResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCarouselResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attachToRoot is false so the call returns
    // the cell's root view.
    View root = inflater.inflate(R.layout.cell_carousel_resource, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw NullPointerException,
      // so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCarouselResourceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if image_avatar is absent, text_label and text_value are
    // never searched and the error names image_avatar.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw.
      return new CellCarouselResourceBinding((LinearLayout) rootView, imageAvatar, textLabel, textValue);
    }
    // Converts the failing id to its resource name, such as package:id/text_value, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
