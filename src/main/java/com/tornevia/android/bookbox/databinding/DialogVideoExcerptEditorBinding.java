/*
 * Holds typed references to the views of the dialog_video_excerpt_editor layout. Its LinearLayout
 * root carries a toolbar, an app bar layout, a rating bar with a text label, and title and review
 * inputs, each split into a TextInputLayout and a TextInputEditText. Callers inflate the layout or
 * bind an existing tree. bind checks all eight views and only then constructs the object, so its
 * public fields are never null.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

public final class DialogVideoExcerptEditorBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView labelRating;

  @NonNull
  public final RatingBar rating;

  /**
   * The TextInputLayout fields and their TextInputEditText counterparts are separate views with
   * separate IDs. text_layout_review pairs by name with text_review, and text_layout_title with
   * text_title.
   */
  @NonNull
  public final TextInputLayout textLayoutReview;

  @NonNull
  public final TextInputLayout textLayoutTitle;

  @NonNull
  public final TextInputEditText textReview;

  @NonNull
  public final TextInputEditText textTitle;

  private DialogVideoExcerptEditorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView labelRating, @NonNull RatingBar rating,
      @NonNull TextInputLayout textLayoutReview, @NonNull TextInputLayout textLayoutTitle,
      @NonNull TextInputEditText textReview, @NonNull TextInputEditText textTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.labelRating = labelRating;
    this.rating = rating;
    this.textLayoutReview = textLayoutReview;
    this.textLayoutTitle = textLayoutTitle;
    this.textReview = textReview;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoExcerptEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoExcerptEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Attaching, when asked,
    // is done with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_video_excerpt_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoExcerptEditorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups below follow alphabetical ID order, and only the first failure is reported: if
      // text_review and text_title are both missing, the exception names text_review.
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.label_rating;
      TextView labelRating = ViewBindings.findChildViewById(rootView, id);
      if (labelRating == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.text_layout_review;
      TextInputLayout textLayoutReview = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutReview == null) {
        break missingId;
      }

      id = R.id.text_layout_title;
      TextInputLayout textLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutTitle == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextInputEditText textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextInputEditText textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The LinearLayout cast needs the layout's root to be that type. The nine arguments must
      // match the constructor's parameter order, since several share a type and a swap would still
      // compile.
      return new DialogVideoExcerptEditorBinding((LinearLayout) rootView, appBar, appBarLayout,
          labelRating, rating, textLayoutReview, textLayoutTitle, textReview, textTitle);
    }
    // id holds the ID of the failed lookup, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
