/*
 * Binds the dialog_text_picker layout to a button and one number picker under a LinearLayout root.
 * inflate hands the new tree to bind, which checks for button and then picker before building the
 * holder. Nothing here configures the picker's values.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevia.android.bookbox.R;

/**
 * Holds typed references to the views of the dialog_text_picker layout, whose root must be a LinearLayout.
 */
public final class DialogTextPickerBinding implements ViewBinding {
    /**
     * Private; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final NumberPicker picker;

    private DialogTextPickerBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull NumberPicker picker) {
        this.rootView = rootView;
        this.button = button;
        this.picker = picker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_text_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTextPickerBinding bind(@NonNull View rootView) {
        int id;
        // If both views are missing, id is R.id.button at the break, so only button is reported.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.picker;
            NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            // The cast comes after both lookups; a root that is not a LinearLayout throws
            // ClassCastException.
            return new DialogTextPickerBinding((LinearLayout) rootView, button, picker);
        }
        // Names the missing ID by its resource name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
