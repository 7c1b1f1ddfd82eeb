/*
 * Binds the view_custom_dialog layout: a LinearLayout holding a message, primary and secondary
 * buttons and a separator view. inflate creates the layout and passes its root to bind, which can
 * also be called with an existing root. bind finds the four children in a fixed order. It returns
 * only when all are present; otherwise it throws naming the first missing id.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewCustomDialogBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final LinearLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final Button buttonPrimary;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final Button buttonSecondary;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewDialogMessage;

    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup without a
     * narrowing cast.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final View viewDialogSeparator;

    /**
     * Private; instances exist only once bind has found all four children.
     */
    private ViewCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPrimary,
            @NonNull Button buttonSecondary, @NonNull TextView textViewDialogMessage,
            @NonNull View viewDialogSeparator) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.textViewDialogMessage = textViewDialogMessage;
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
    public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent only contributes layout
        // parameters, and attaching is left to the addView call under the flag.
        View root = inflater.inflate(R.layout.view_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewCustomDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block keeps the last searched id in scope after a break. If button_secondary
        // is missing, for example, the already found primary button is discarded and the exception
        // names button_secondary.
        missingId: {
            id = R.id.button_primary;
            // The generic result is cast to Button on assignment, so a non-Button view with this
            // id raises ClassCastException instead of returning null.
            Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = R.id.button_secondary;
            Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }

            id = R.id.text_view_dialog_message;
            TextView textViewDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewDialogMessage == null) {
                break missingId;
            }

            id = R.id.view_dialog_separator;
            View viewDialogSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogSeparator == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a LinearLayout.
            return new ViewCustomDialogBinding((LinearLayout) rootView, buttonPrimary,
                    buttonSecondary, textViewDialogMessage, viewDialogSeparator);
        }
        // Builds the message from the missing id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
