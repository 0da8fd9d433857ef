/*
 * Binds the dialog_desc layout to its MaterialToolbar and description text under a LinearLayout
 * root. Both inflate overloads end in bind, which requires app_bar and then text_desc. If either
 * is absent, bind throws, naming the first one missing.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.bookbox.R;

/**
 * Holds typed references to the toolbar and the text of the dialog_desc layout.
 */
public final class DialogDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar appBar;

    @NonNull
    public final TextView textDesc;

    /**
     * Private; only bind calls it, after both lookups have succeeded.
     */
    private DialogDescBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar appBar,
            @NonNull TextView textDesc) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.textDesc = textDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root; attaching afterwards
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDescBinding bind(@NonNull View rootView) {
        int id;
        // app_bar is looked up first, so when both views are missing only app_bar is reported.
        missingId: {
            id = R.id.app_bar;
            MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children are found.
            return new DialogDescBinding((LinearLayout) rootView, appBar, textDesc);
        }
        // getResourceName produces the full name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
