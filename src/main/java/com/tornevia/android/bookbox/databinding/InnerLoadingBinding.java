/*
 * Holds the root LinearLayout of the inner_loading layout with its retry button, failure text and
 * progress bar. Both inflate overloads reach bind. bind looks up each child by ID in a fixed order
 * and either builds the binding or throws, naming the first view it could not find.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class InnerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView failureText;

  @NonNull
  public final ProgressBar progressBar;

  private InnerLoadingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry,
      @NonNull TextView failureText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.failureText = failureText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and handed to bind.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerLoadingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id on the
    // missing view. For example, if button_retry is found but failure_text is not, id ends as
    // R.id.failure_text and the progress bar is never looked up.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.failure_text;
      TextView failureText = ViewBindings.findChildViewById(rootView, id);
      if (failureText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new InnerLoadingBinding((LinearLayout) rootView, buttonRetry, failureText,
          progressBar);
    }
    // getResourceName turns the numeric ID into its resource name so that the exception message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
