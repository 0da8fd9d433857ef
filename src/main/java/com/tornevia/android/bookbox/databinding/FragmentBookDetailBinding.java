/*
 * Binds the fragment_book_detail layout, a FrameLayout root with a floating action button, an
 * EpoxyRecyclerView, a linear loading indicator and an included not-found view. bind finds each
 * view by id in a fixed order and stops at the first absent one with a NullPointerException naming
 * it. The included view is wrapped in its own CellNotFoundBinding, so notFound holds a nested
 * binding rather than a raw View.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tornevia.android.bookbox.R;

public final class FragmentBookDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton buttonFloating;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final LinearProgressIndicator loadingBar;

  /**
   * A nested binding built from the view found under R.id.not_found, not the view itself.
   */
  @NonNull
  public final CellNotFoundBinding notFound;

  /**
   * Private so instances come only from bind, after every required view and the nested binding
   * exist.
   */
  private FragmentBookDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton buttonFloating, @NonNull EpoxyRecyclerView epoxy,
      @NonNull LinearProgressIndicator loadingBar, @NonNull CellNotFoundBinding notFound) {
    this.rootView = rootView;
    this.buttonFloating = buttonFloating;
    this.epoxy = epoxy;
    this.loadingBar = loadingBar;
    this.notFound = notFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens through addView, so a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id always names the view currently being sought, so a break leaves it on the missing one;
    // for example, if button_floating and epoxy are found but loading_bar is not, the message
    // names loading_bar.
    missingId: {
      id = R.id.button_floating;
      FloatingActionButton buttonFloating = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloating == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LinearProgressIndicator loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.not_found;
      // Looked up as a plain View because it is an included layout; here only its presence is
      // checked, before it is passed to the nested bind.
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      CellNotFoundBinding binding_notFound = CellNotFoundBinding.bind(notFound);

      // The given root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentBookDetailBinding((FrameLayout) rootView, buttonFloating, epoxy,
          loadingBar, binding_notFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
