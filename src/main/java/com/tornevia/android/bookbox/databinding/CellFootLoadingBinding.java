/*
 * Binds the cell_foot_loading layout: a ConstraintLayout root containing a retry button, a failure
 * text and a circular progress indicator. inflate inflates the layout and passes the root to bind.
 * bind looks the three views up in order and throws a NullPointerException naming the first one
 * missing, so a returned binding has all three set.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tornevia.android.bookbox.R;

public final class CellFootLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView failureText;

  /**
   * spinner is the Material CircularProgressIndicator. The lookup's result is cast to that type
   * when assigned, so a view of another type with this ID raises ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator spinner;

  private CellFootLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRetry,
      @NonNull TextView failureText, @NonNull CircularProgressIndicator spinner) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.failureText = failureText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFootLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFootLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.cell_foot_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFootLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The order is button_retry, failure_text, spinner. id tracks the current lookup, so the
    // message names the view that broke out of the block.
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

      id = R.id.spinner;
      CircularProgressIndicator spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new CellFootLoadingBinding((ConstraintLayout) rootView, buttonRetry, failureText,
          spinner);
    }
    // Example: a layout missing only spinner passes the first two lookups and reports a name
    // ending in "id/spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
