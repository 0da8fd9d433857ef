/*
 * Holds a label and a value TextView found inside the LinearLayout root of cell_carousel_card.
 * Instances come only from bind, reached directly or through either inflate method; bind finds the
 * label, then the value, and returns a binding only when both exist. A missing view ends in a
 * NullPointerException naming its resource id.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Binding for R.layout.cell_carousel_card (written as view binding would generate it; its layout is in
 * res/layout).
 */
public final class CellCarouselCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  private CellCarouselCardBinding(@NonNull LinearLayout rootView, @NonNull TextView textLabel, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root receives no layout params from a container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, because attachToRoot is false; attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.cell_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCarouselCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means one lookup returned null; id keeps that lookup's id for the
    // message.
    missingId: {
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

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new CellCarouselCardBinding((LinearLayout) rootView, textLabel, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
