/*
 * Gives typed access to the fragment_import_link layout: a ConstraintLayout root holding four
 * plain buttons, a MaterialButtonToggleGroup, a ProgressButton, and a TextInputLayout with a
 * TextInputEditText. inflate builds the tree and hands its root to bind, which finds all eight
 * views beneath it and keeps them with the root in final fields. Because the constructor is
 * private and reached only from bind, a holder exists only once every lookup has succeeded;
 * otherwise a NullPointerException names the first id missing.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.ProgressButton;

public final class FragmentImportLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBook;

  @NonNull
  public final Button buttonFeedback;

  @NonNull
  public final MaterialButtonToggleGroup buttonGroup;

  /**
   * ProgressButton is this app's own widget class, so the view with id button_submit must be that
   * class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final ProgressButton buttonSubmit;

  @NonNull
  public final Button buttonSupportSite;

  @NonNull
  public final Button buttonVideo;

  @NonNull
  public final TextInputLayout textLayoutLink;

  @NonNull
  public final TextInputEditText textLink;

  private FragmentImportLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBook, @NonNull Button buttonFeedback,
      @NonNull MaterialButtonToggleGroup buttonGroup, @NonNull ProgressButton buttonSubmit,
      @NonNull Button buttonSupportSite, @NonNull Button buttonVideo,
      @NonNull TextInputLayout textLayoutLink, @NonNull TextInputEditText textLink) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.buttonFeedback = buttonFeedback;
    this.buttonGroup = buttonGroup;
    this.buttonSubmit = buttonSubmit;
    this.buttonSupportSite = buttonSupportSite;
    this.buttonVideo = buttonVideo;
    this.textLayoutLink = textLayoutLink;
    this.textLink = textLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root for bind while the parent
    // still supplies layout params; with attachToParent true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_import_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Each lookup searches the full subtree of every child of the root, so views nested inside
    // another, such as inside buttonGroup or textLayoutLink if the layout places them there, are
    // still found from the root directly.
    missingId: {
      id = R.id.button_book;
      Button buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.button_feedback;
      Button buttonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedback == null) {
        break missingId;
      }

      id = R.id.button_group;
      MaterialButtonToggleGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_support_site;
      Button buttonSupportSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportSite == null) {
        break missingId;
      }

      id = R.id.button_video;
      Button buttonVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideo == null) {
        break missingId;
      }

      id = R.id.text_layout_link;
      TextInputLayout textLayoutLink = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutLink == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextInputEditText textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      return new FragmentImportLinkBinding((ConstraintLayout) rootView, buttonBook, buttonFeedback,
          buttonGroup, buttonSubmit, buttonSupportSite, buttonVideo, textLayoutLink, textLink);
    }
    // Lookup order fixes which id is reported: with button_group and text_link both absent, the
    // block breaks at button_group, so the message ends in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
