/*
 * Binds the fragment_video_editor_extra layout, whose NestedScrollView root holds a title, a
 * subtitle and eight text fields, each with its own TextInputLayout. inflate builds the tree from
 * the layout and passes the root to bind. bind looks up all eighteen children by ID, one after
 * another, and stops at the first that finds nothing. In that case it throws a
 * NullPointerException naming the missing ID instead of returning a partly bound instance. Once
 * built, every public field refers to a view found under the root.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

/**
 * Each field is assigned once in the constructor and never changes, so a binding stays tied to the
 * tree it was built from.
 */
public final class FragmentVideoEditorExtraBinding implements ViewBinding {
  /**
   * The scroll view at the top of the tree, returned by getRoot() as its own type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText textAlias;

  @NonNull
  public final TextInputEditText textCountry;

  @NonNull
  public final TextInputEditText textDuration;

  @NonNull
  public final TextInputEditText textEpisodes;

  @NonNull
  public final TextInputEditText textLanguage;

  @NonNull
  public final TextInputLayout textLayoutAlias;

  @NonNull
  public final TextInputLayout textLayoutCountry;

  @NonNull
  public final TextInputLayout textLayoutDuration;

  @NonNull
  public final TextInputLayout textLayoutEpisodes;

  @NonNull
  public final TextInputLayout textLayoutLanguage;

  @NonNull
  public final TextInputLayout textLayoutOriginal;

  @NonNull
  public final TextInputLayout textLayoutPublisherTime;

  @NonNull
  public final TextInputLayout textLayoutSeason;

  @NonNull
  public final TextInputEditText textOriginal;

  @NonNull
  public final TextInputEditText textPublishTime;

  @NonNull
  public final TextInputEditText textSeason;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * All arguments are positional, and most share one of two types: eight TextInputEditText and
   * eight TextInputLayout. Swapping two arguments of the same type in the call in bind would
   * compile but bind the wrong view to a field.
   */
  private FragmentVideoEditorExtraBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText textAlias, @NonNull TextInputEditText textCountry,
      @NonNull TextInputEditText textDuration, @NonNull TextInputEditText textEpisodes,
      @NonNull TextInputEditText textLanguage, @NonNull TextInputLayout textLayoutAlias,
      @NonNull TextInputLayout textLayoutCountry, @NonNull TextInputLayout textLayoutDuration,
      @NonNull TextInputLayout textLayoutEpisodes, @NonNull TextInputLayout textLayoutLanguage,
      @NonNull TextInputLayout textLayoutOriginal,
      @NonNull TextInputLayout textLayoutPublisherTime, @NonNull TextInputLayout textLayoutSeason,
      @NonNull TextInputEditText textOriginal, @NonNull TextInputEditText textPublishTime,
      @NonNull TextInputEditText textSeason, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textAlias = textAlias;
    this.textCountry = textCountry;
    this.textDuration = textDuration;
    this.textEpisodes = textEpisodes;
    this.textLanguage = textLanguage;
    this.textLayoutAlias = textLayoutAlias;
    this.textLayoutCountry = textLayoutCountry;
    this.textLayoutDuration = textLayoutDuration;
    this.textLayoutEpisodes = textLayoutEpisodes;
    this.textLayoutLanguage = textLayoutLanguage;
    this.textLayoutOriginal = textLayoutOriginal;
    this.textLayoutPublisherTime = textLayoutPublisherTime;
    this.textLayoutSeason = textLayoutSeason;
    this.textOriginal = textOriginal;
    this.textPublishTime = textPublishTime;
    this.textSeason = textSeason;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEditorExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEditorExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView then attaches the root when
    // asked and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_video_editor_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEditorExtraBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so a break leaves it on the missing view. For
    // example, if text_alias through text_episodes are found but text_language is not, the message
    // names R.id.text_language and the thirteen later lookups are skipped.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: the earliest one
      // in this sequence wins.
      id = R.id.text_alias;
      TextInputEditText textAlias = ViewBindings.findChildViewById(rootView, id);
      if (textAlias == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextInputEditText textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextInputEditText textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_episodes;
      TextInputEditText textEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (textEpisodes == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextInputEditText textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      id = R.id.text_layout_alias;
      TextInputLayout textLayoutAlias = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutAlias == null) {
        break missingId;
      }

      id = R.id.text_layout_country;
      TextInputLayout textLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutCountry == null) {
        break missingId;
      }

      id = R.id.text_layout_duration;
      TextInputLayout textLayoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutDuration == null) {
        break missingId;
      }

      id = R.id.text_layout_episodes;
      TextInputLayout textLayoutEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutEpisodes == null) {
        break missingId;
      }

      id = R.id.text_layout_language;
      TextInputLayout textLayoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutLanguage == null) {
        break missingId;
      }

      id = R.id.text_layout_original;
      TextInputLayout textLayoutOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutOriginal == null) {
        break missingId;
      }

      id = R.id.text_layout_publisher_time;
      TextInputLayout textLayoutPublisherTime = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutPublisherTime == null) {
        break missingId;
      }

      id = R.id.text_layout_season;
      TextInputLayout textLayoutSeason = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutSeason == null) {
        break missingId;
      }

      id = R.id.text_original;
      TextInputEditText textOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textOriginal == null) {
        break missingId;
      }

      id = R.id.text_publish_time;
      TextInputEditText textPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (textPublishTime == null) {
        break missingId;
      }

      id = R.id.text_season;
      TextInputEditText textSeason = ViewBindings.findChildViewById(rootView, id);
      if (textSeason == null) {
        break missingId;
      }

      // The subtitle and title are plain TextViews rather than input fields, but they are just as
      // required: either one missing makes bind throw.
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView. The argument
      // order must match the constructor's parameter order exactly.
      return new FragmentVideoEditorExtraBinding((NestedScrollView) rootView, textAlias,
          textCountry, textDuration, textEpisodes, textLanguage, textLayoutAlias,
          textLayoutCountry, textLayoutDuration, textLayoutEpisodes, textLayoutLanguage,
          textLayoutOriginal, textLayoutPublisherTime, textLayoutSeason, textOriginal,
          textPublishTime, textSeason, textSubtitle, textTitle);
    }
    // Reached only through a break. getResourceName gives the full resource name of the ID that
    // was not found, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
