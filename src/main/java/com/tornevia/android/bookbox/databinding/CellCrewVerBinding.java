/*
 * Binds the cell_crew_ver layout: a ConstraintLayout root holding an avatar image and two text
 * views, textName and textSubname. inflate creates the view tree and passes its root to bind. bind
 * fetches the three children by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tornevia.android.bookbox.R;

public final class CellCrewVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubname;

  private CellCrewVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageAvatar, @NonNull TextView textName,
      @NonNull TextView textSubname) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textSubname = textSubname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCrewVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCrewVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, and adding it afterwards gives the same attachment. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_crew_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCrewVerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still holds the ID that
    // failed. The lookups run image_avatar, then text_name, then text_subname.
    missingId: {
      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_subname;
      TextView textSubname = ViewBindings.findChildViewById(rootView, id);
      if (textSubname == null) {
        break missingId;
      }

      return new CellCrewVerBinding((ConstraintLayout) rootView, imageAvatar, textName,
          textSubname);
    }
    // A layout lacking text_subname, for example, reaches here with id set to R.id.text_subname
    // and reports a name ending in "id/text_subname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
