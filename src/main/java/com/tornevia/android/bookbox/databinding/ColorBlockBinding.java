/*
 * Binds the color_block layout, whose root is a MaterialCardView, to its single image view.
 * inflate builds the tree, and bind checks that the image_view child exists before creating the
 * holder. If the child is missing, bind throws with its resource name.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.color_block (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class ColorBlockBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings beside it, the root is typed as MaterialCardView, and
   * getRoot returns that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  private ColorBlockBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the card itself. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.color_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      // There is only one lookup, so id at the throw is always R.id.image_view.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView, or this cast throws ClassCastException.
      return new ColorBlockBinding((MaterialCardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
