/*
 * Binds the cell_full_screen_image layout, a LinearLayout with an image view and a text view. The
 * two inflate overloads create the layout and call bind, which finds each child by id. The binding
 * is built only after both lookups succeed, and otherwise bind throws naming the missing view.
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
 * Binding for R.layout.cell_full_screen_image (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image child found by the id image_view. It is non-null whenever the binding exists.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private CellFullScreenImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the returned view is the cell
    // root that bind expects. attachToParent then decides whether addView attaches it, and true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // Checks image_view first, then text_view. id holds the current step's id so that a break
    // leaves it naming the view that was not found.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout for the cast to hold.
      return new CellFullScreenImageBinding((LinearLayout) rootView, imageView, textView);
    }
    // For example, a layout without image_view reports R.id.image_view here, and text_view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
