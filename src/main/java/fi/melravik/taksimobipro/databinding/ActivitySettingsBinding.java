/*
 * Gives typed access to the activity_settings layout, which has a LinearLayout root holding two
 * ImageButton and Button pairs and a TextView. Callers inflate the layout with one of the inflate
 * overloads, which both end in bind, or call bind on a view tree they already have. bind finds the
 * five children in a fixed order, builds the binding through the private constructor, and throws
 * NullPointerException for the first child it cannot find. The fields are final and set once, so a
 * binding always refers to the views of the tree it was built from.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The arrow ImageButton and the Button beside it are separate views with their own ids, and
     * each is looked up on its own in bind.
     */
    @NonNull
    public final ImageButton settingsLanguageArrowButton;

    @NonNull
    public final Button settingsLanguageButton;

    @NonNull
    public final ImageButton settingsToSArrowButton;

    @NonNull
    public final Button settingsToSButton;

    @NonNull
    public final TextView settingsVersionTextView;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton settingsLanguageArrowButton,
            @NonNull Button settingsLanguageButton, @NonNull ImageButton settingsToSArrowButton,
            @NonNull Button settingsToSButton, @NonNull TextView settingsVersionTextView) {
        this.rootView = rootView;
        this.settingsLanguageArrowButton = settingsLanguageArrowButton;
        this.settingsLanguageButton = settingsLanguageButton;
        this.settingsToSArrowButton = settingsToSArrowButton;
        this.settingsToSButton = settingsToSButton;
        this.settingsVersionTextView = settingsVersionTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root with no layout params built from its XML
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the parent, if any, only supplies LayoutParams. Adding is
        // done by hand when asked, and it throws NullPointerException if attachToParent is true
        // but parent is null.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed check breaks out of the block with id left on the view that was missing. For
        // example, if both language views are found but settingsToSArrowButton is not, the third
        // check breaks out and the message names settingsToSArrowButton.
        missingId: {
            id = R.id.settingsLanguageArrowButton;
            // The generic result is cast to ImageButton on assignment. A plain view under this id
            // throws ClassCastException rather than taking the missing-view path.
            ImageButton settingsLanguageArrowButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageArrowButton == null) {
                break missingId;
            }

            id = R.id.settingsLanguageButton;
            Button settingsLanguageButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageButton == null) {
                break missingId;
            }

            id = R.id.settingsToSArrowButton;
            ImageButton settingsToSArrowButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsToSArrowButton == null) {
                break missingId;
            }

            id = R.id.settingsToSButton;
            Button settingsToSButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsToSButton == null) {
                break missingId;
            }

            id = R.id.settingsVersionTextView;
            TextView settingsVersionTextView = ViewBindings.findChildViewById(rootView, id);
            if (settingsVersionTextView == null) {
                break missingId;
            }

            // The root here is cast to LinearLayout, not RelativeLayout, because getRoot in this
            // class returns a LinearLayout. A root of another type throws ClassCastException after
            // all five lookups have passed.
            return new ActivitySettingsBinding((LinearLayout) rootView, settingsLanguageArrowButton,
                    settingsLanguageButton, settingsToSArrowButton, settingsToSButton,
                    settingsVersionTextView);
        }
        // getResourceName gives the id's package:type/name form, so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
