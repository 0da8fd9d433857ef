/*
 * Binds a LinearLayout layout that holds a toolbar, an AppBarLayout, a text input with its layout,
 * a submit button, a divider, an EpoxyRecyclerView list and a linear progress indicator. Both
 * inflate overloads end in bind. bind finds all eight children and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

/**
 * Fields are final and assigned once in the private constructor, which bind calls only after every
 * lookup has succeeded.
 */
public final class DialogBookshelfAddBooksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The toolbar is bound as appBar and its container as layoutAppBar; these are the names bind
     * and the constructor use.
     */
    @NonNull
    public final MaterialToolbar appBar;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final AppBarLayout layoutAppBar;

    @NonNull
    public final EpoxyRecyclerView list;

    /**
     * The progress indicator is a separate view from the list; bind only finds it and sets no
     * visibility or value.
     */
    @NonNull
    public final LinearProgressIndicator progress;

    /**
     * Parameters follow the alphabetical id order used in bind, starting with the root; each is
     * stored under the same name.
     */
    private DialogBookshelfAddBooksBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar appBar, @NonNull Button buttonSubmit,
            @NonNull MaterialDivider divider, @NonNull TextInputLayout inputLayout,
            @NonNull TextInputEditText inputText, @NonNull AppBarLayout layoutAppBar,
            @NonNull EpoxyRecyclerView list, @NonNull LinearProgressIndicator progress) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.buttonSubmit = buttonSubmit;
        this.divider = divider;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.layoutAppBar = layoutAppBar;
        this.list = list;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, no LayoutParams are built from the root's layout_* attributes, and the view
     * comes back detached.
     */
    @NonNull
    public static DialogBookshelfAddBooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes LayoutParams during inflation; a true attachToParent adds the root
     * afterwards and therefore needs a non-null parent.
     */
    @NonNull
    public static DialogBookshelfAddBooksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bookshelf_add_books, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical id order, app_bar through progress, and the root is cast to
     * LinearLayout only after all eight are found.
     */
    @NonNull
    public static DialogBookshelfAddBooksBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.app_bar;
            MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.button_submit;
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // input_text comes right after input_layout, so a layout with the TextInputLayout but
            // without its edit text fails here and is reported as input_text.
            id = R.id.input_text;
            TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.layout_app_bar;
            AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppBar == null) {
                break missingId;
            }

            id = R.id.list;
            EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The order of arguments must match the constructor's parameter order for every view
            // to land in its own field.
            return new DialogBookshelfAddBooksBinding((LinearLayout) rootView, appBar, buttonSubmit,
                    divider, inputLayout, inputText, layoutAppBar, list, progress);
        }
        // If all ids through list are found and progress is missing, id is R.id.progress and the
        // message names progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
