/*
 * Gives typed access to a list cell made of a MaterialCardView root, a checkbox and a name label,
 * so callers never look these views up by id themselves. Both inflate overloads build the view
 * tree from the cell layout and pass it to bind. bind finds each required child and returns a
 * binding holding all of them, or throws a NullPointerException that names the first id it could
 * not find.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

/**
 * Instances are created only through bind, after every lookup has succeeded, so each public field
 * is non-null for the life of the binding.
 */
public final class CellVideolistWithVideoBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView textName;

    private CellVideolistWithVideoBinding(@NonNull MaterialCardView rootView,
            @NonNull CheckBox checkbox, @NonNull TextView textName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.textName = textName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes have no container to turn them into
     * LayoutParams, and the cell is returned detached.
     */
    @NonNull
    public static CellVideolistWithVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies LayoutParams;
     * attaching is done afterwards with addView. Passing true for attachToParent therefore
     * requires a non-null parent.
     */
    @NonNull
    public static CellVideolistWithVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_videolist_with_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children below rootView in alphabetical id order, then casts rootView to
     * MaterialCardView, which throws ClassCastException if the root is of another type.
     */
    @NonNull
    public static CellVideolistWithVideoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            return new CellVideolistWithVideoBinding((MaterialCardView) rootView, checkbox,
                    textName);
        }
        // id still holds the lookup that failed: if checkbox is found but text_name is not, the
        // message names text_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
