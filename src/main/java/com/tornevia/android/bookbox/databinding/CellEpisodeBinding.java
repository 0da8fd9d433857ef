/*
 * Binds the cell_episode layout, whose FrameLayout root must contain a single Button. Both inflate
 * methods go through bind, which throws an exception naming the button's id when the button is
 * absent.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

public final class CellEpisodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button button;

    private CellEpisodeBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not generated at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeps attachToRoot false so the FrameLayout root is returned. If attachToParent is true
        // while parent is null, addView throws.
        View root = inflater.inflate(R.layout.cell_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellEpisodeBinding bind(@NonNull View rootView) {
        // With only one required view, the check throws directly instead of using a labelled
        // block. The id is still kept in a variable so the message can name it.
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to FrameLayout without a check, so a root of another class throws a
        // ClassCastException here.
        return new CellEpisodeBinding((FrameLayout) rootView, button);
    }
}
