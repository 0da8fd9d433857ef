/*
 * Binds the views of the fragment_search_video_by_source layout to typed fields so callers need no
 * findViewById calls. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up the EpoxyRecyclerView, the progress indicator, the TextInputLayout and its edit
 * text by ID, then builds an instance holding them. The root must be a LinearLayout, and the first
 * child ID that finds nothing stops binding with a NullPointerException naming that ID.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class FragmentSearchVideoBySourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextInputLayout textLayoutSearch;

  @NonNull
  public final TextInputEditText textSearch;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private FragmentSearchVideoBySourceBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView epoxy, @NonNull LinearProgressIndicator progress,
      @NonNull TextInputLayout textLayoutSearch, @NonNull TextInputEditText textSearch) {
    this.rootView = rootView;
    this.epoxy = epoxy;
    this.progress = progress;
    this.textLayoutSearch = textLayoutSearch;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVideoBySourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVideoBySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that suit that
    // container, but attaching is done separately below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_video_by_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVideoBySourceBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break out of the labeled block leaves
    // it naming the view that was not found. For example, if epoxy is found but progress is not,
    // the message names R.id.progress and the last two lookups never run.
    int id;
    missingId: {
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_layout_search;
      TextInputLayout textLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutSearch == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextInputEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new FragmentSearchVideoBySourceBinding((LinearLayout) rootView, epoxy, progress,
          textLayoutSearch, textSearch);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
