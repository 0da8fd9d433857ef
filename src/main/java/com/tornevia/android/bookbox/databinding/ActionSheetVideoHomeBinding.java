/*
 * Holds typed references to the import_link and insert_video ActionSheetRow views of the
 * action_sheet_video_home layout under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind, which either returns a fully populated holder or throws naming the first
 * absent row.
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

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.ActionSheetRow;

public final class ActionSheetVideoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionSheetRow importLink;

  @NonNull
  public final ActionSheetRow insertVideo;

  private ActionSheetVideoHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ActionSheetRow importLink, @NonNull ActionSheetRow insertVideo) {
    this.rootView = rootView;
    this.importLink = importLink;
    this.insertVideo = insertVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the layout root as the returned view while still
   * letting a non-null parent supply layout params. Attaching, if asked for, is a separate addView
   * call that needs parent to be non-null.
   */
  @NonNull
  public static ActionSheetVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetVideoHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.import_link;
      ActionSheetRow importLink = ViewBindings.findChildViewById(rootView, id);
      if (importLink == null) {
        break missingId;
      }

      // Reached only when import_link was found. If insert_video is absent, id now names it for
      // the message below.
      id = R.id.insert_video;
      ActionSheetRow insertVideo = ViewBindings.findChildViewById(rootView, id);
      if (insertVideo == null) {
        break missingId;
      }

      return new ActionSheetVideoHomeBinding((LinearLayout) rootView, importLink, insertVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
