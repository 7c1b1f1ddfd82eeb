/*
 * Holds typed references to the views of the top_back layout, so callers reach the step text,
 * title and two image buttons without repeated lookups. Either inflate method builds the layout
 * and passes its root to bind. A caller can also call bind directly with a root inflated
 * elsewhere. bind looks up each required child in a fixed order and throws on the first one
 * missing. The root RelativeLayout also serves as the topBar field, so topBar and getRoot() return
 * the same object.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class TopBackBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final RelativeLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView stepPhaseTextView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView titleTextView;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup, so no child
     * with a topBar id is needed.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    public final RelativeLayout topBar;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final ImageButton topBarLeftImage;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final ImageButton topBarRightIcon;

    /**
     * Private, so instances come only from bind, and only after every required child has been
     * found.
     */
    private TopBackBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView stepPhaseTextView, @NonNull TextView titleTextView,
            @NonNull RelativeLayout topBar, @NonNull ImageButton topBarLeftImage,
            @NonNull ImageButton topBarRightIcon) {
        this.rootView = rootView;
        this.stepPhaseTextView = stepPhaseTextView;
        this.titleTextView = titleTextView;
        this.topBar = topBar;
        this.topBarLeftImage = topBarLeftImage;
        this.topBarRightIcon = topBarRightIcon;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static TopBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent layout parameters to apply to the new
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static TopBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies layout parameters; attaching is done by addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.top_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static TopBackBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // child. For example, if titleTextView is absent, the block exits with id =
        // R.id.titleTextView, and the earlier stepPhaseTextView lookup is discarded.
        missingId: {
            id = R.id.stepPhaseTextView;
            TextView stepPhaseTextView = ViewBindings.findChildViewById(rootView, id);
            if (stepPhaseTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a RelativeLayout.
            RelativeLayout topBar = (RelativeLayout) rootView;

            id = R.id.topBarLeftImage;
            ImageButton topBarLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (topBarLeftImage == null) {
                break missingId;
            }

            id = R.id.topBarRightIcon;
            ImageButton topBarRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (topBarRightIcon == null) {
                break missingId;
            }

            return new TopBackBinding((RelativeLayout) rootView, stepPhaseTextView, titleTextView,
                    topBar, topBarLeftImage, topBarRightIcon);
        }
        // Reached only after a break; getResourceName turns the stored int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
