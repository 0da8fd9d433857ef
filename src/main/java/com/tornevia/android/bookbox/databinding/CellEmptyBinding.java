/*
 * Binds the cell_empty layout, a LinearLayout holding a Lottie animation view and a text view.
 * Both inflate overloads route through bind, which looks up the two children by id and fails on
 * the first one that is missing, so callers always get both views non-null.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_empty (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellEmptyBinding implements ViewBinding {
  /**
   * The inflated cell, exposed through getRoot so that callers can insert the whole cell into a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView textView;

  private CellEmptyBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottie, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent depends on attachToRoot being false.
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The animation view is looked up first and the text second. id tracks the current step so
    // that a break out of this block names the view that was absent.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both children exist. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new CellEmptyBinding((LinearLayout) rootView, lottie, textView);
    }
    // For example, if lottie is found but text_view is not, id is R.id.text_view and the thrown
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
