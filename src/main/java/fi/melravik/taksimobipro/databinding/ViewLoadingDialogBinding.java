/*
 * Binds the view_loading_dialog layout, a LinearLayout root with one required TextView. inflate
 * creates the views and passes them to bind, which either returns a complete binding or throws
 * naming the missing text view.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewLoadingDialogBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final LinearLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewDialog;

    /**
     * Private; bind is the only caller, after the single lookup succeeds.
     */
    private ViewLoadingDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewDialog) {
        this.rootView = rootView;
        this.textViewDialog = textViewDialog;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the flag is honoured by addView, which needs a non-null
        // parent when it is true.
        View root = inflater.inflate(R.layout.view_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewLoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // With only one required child, the labeled block has one exit: a break means
        // text_view_dialog was not found beneath the root.
        missingId: {
            id = R.id.text_view_dialog;
            TextView textViewDialog = ViewBindings.findChildViewById(rootView, id);
            if (textViewDialog == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new ViewLoadingDialogBinding((LinearLayout) rootView, textViewDialog);
        }
        // Converts the stored id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
