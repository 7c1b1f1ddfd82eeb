/*
 * Binds the view_load_state layout: a RelativeLayout holding a progress bar and two text views,
 * one for errors and one for showing all. inflate creates the layout and delegates to bind. bind
 * needs all three children and throws naming the first one absent, so a returned binding always
 * has non-null fields.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewLoadStateBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final RelativeLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final ProgressBar progressLoad;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewError;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewShowAll;

    /**
     * Private; bind calls it only once all three lookups have succeeded.
     */
    private ViewLoadStateBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressLoad, @NonNull TextView textViewError,
            @NonNull TextView textViewShowAll) {
        this.rootView = rootView;
        this.progressLoad = progressLoad;
        this.textViewError = textViewError;
        this.textViewShowAll = textViewShowAll;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewLoadStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attaching is left to the following
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_load_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewLoadStateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run progress bar, error text, show-all text. A break keeps the current id, so
        // with both text views missing only text_view_error is reported.
        missingId: {
            id = R.id.progress_load;
            // The generic result is cast to ProgressBar on assignment; a different view type under
            // this id raises ClassCastException.
            ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
            if (progressLoad == null) {
                break missingId;
            }

            id = R.id.text_view_error;
            TextView textViewError = ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.text_view_show_all;
            TextView textViewShowAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewShowAll == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a RelativeLayout.
            return new ViewLoadStateBinding((RelativeLayout) rootView, progressLoad, textViewError,
                    textViewShowAll);
        }
        // Reached only after a break; builds the message from the missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
