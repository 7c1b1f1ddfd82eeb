/*
 * Binds the view_developer_dialog layout, a LinearLayout holding a close button, a manual-endpoint
 * text field with its label, an endpoint list, a message and a separator. inflate creates the
 * views and delegates to bind, which can also wrap a root inflated elsewhere. bind looks up the
 * six children in a fixed order and stops at the first one it cannot find. In that case it throws
 * naming that id instead of returning a partial binding.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewDeveloperDialogBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final LinearLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final Button buttonCloseApp;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final EditText editTextManualEndpoint;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final ListView listViewEndpoint;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewDialogMessage;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewManualEndpoint;

    /**
     * Held as plain View, so the lookup accepts any view class with this id.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final View viewDialogSeparator;

    /**
     * Private; bind is the only caller, after all six lookups have succeeded.
     */
    private ViewDeveloperDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonCloseApp, @NonNull EditText editTextManualEndpoint,
            @NonNull ListView listViewEndpoint, @NonNull TextView textViewDialogMessage,
            @NonNull TextView textViewManualEndpoint, @NonNull View viewDialogSeparator) {
        this.rootView = rootView;
        this.buttonCloseApp = buttonCloseApp;
        this.editTextManualEndpoint = editTextManualEndpoint;
        this.listViewEndpoint = listViewEndpoint;
        this.textViewDialogMessage = textViewDialogMessage;
        this.textViewManualEndpoint = textViewManualEndpoint;
        this.viewDialogSeparator = viewDialogSeparator;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewDeveloperDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewDeveloperDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the explicit addView below, not by the inflater. A true
        // flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.view_developer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewDeveloperDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is close button, endpoint field, endpoint list, message, manual-endpoint
        // label, separator. A break leaves id at the failed step. For example, a missing
        // list_view_endpoint drops the button and field already found and reports
        // list_view_endpoint, whatever follows it.
        missingId: {
            id = R.id.button_close_app;
            Button buttonCloseApp = ViewBindings.findChildViewById(rootView, id);
            if (buttonCloseApp == null) {
                break missingId;
            }

            id = R.id.edit_text_manual_endpoint;
            // The result is cast to EditText on assignment; a view of another type under this id
            // raises ClassCastException here rather than breaking out.
            EditText editTextManualEndpoint = ViewBindings.findChildViewById(rootView, id);
            if (editTextManualEndpoint == null) {
                break missingId;
            }

            id = R.id.list_view_endpoint;
            ListView listViewEndpoint = ViewBindings.findChildViewById(rootView, id);
            if (listViewEndpoint == null) {
                break missingId;
            }

            id = R.id.text_view_dialog_message;
            TextView textViewDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewDialogMessage == null) {
                break missingId;
            }

            id = R.id.text_view_manual_endpoint;
            TextView textViewManualEndpoint = ViewBindings.findChildViewById(rootView, id);
            if (textViewManualEndpoint == null) {
                break missingId;
            }

            id = R.id.view_dialog_separator;
            View viewDialogSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogSeparator == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new ViewDeveloperDialogBinding((LinearLayout) rootView, buttonCloseApp,
                    editTextManualEndpoint, listViewEndpoint, textViewDialogMessage,
                    textViewManualEndpoint, viewDialogSeparator);
        }
        // Reached only after a break; the message names just that one id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
