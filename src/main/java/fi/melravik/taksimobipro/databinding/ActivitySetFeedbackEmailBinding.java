/*
 * Gives typed access to the activity_set_feedback_email layout: a RelativeLayout root with two
 * FrameLayouts, an EditText, a nested RelativeLayout and a TextView. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on a tree that is
 * already inflated. bind checks the five children in a fixed order and throws a
 * NullPointerException naming the first one that is missing. An instance therefore exists only
 * with every field set. The ids dimmed_background and editTextBorder are also looked up by the
 * card-email binding, but each lookup here searches only under this binding's own root.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivitySetFeedbackEmailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout dimmedBackground;

    @NonNull
    public final FrameLayout editTextBorder;

    @NonNull
    public final EditText setFeedbackEmailEditText;

    @NonNull
    public final RelativeLayout setFeedbackEmailMainContent;

    @NonNull
    public final TextView setFeedbackEmailTitle;

    private ActivitySetFeedbackEmailBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout dimmedBackground, @NonNull FrameLayout editTextBorder,
            @NonNull EditText setFeedbackEmailEditText,
            @NonNull RelativeLayout setFeedbackEmailMainContent,
            @NonNull TextView setFeedbackEmailTitle) {
        this.rootView = rootView;
        this.dimmedBackground = dimmedBackground;
        this.editTextBorder = editTextBorder;
        this.setFeedbackEmailEditText = setFeedbackEmailEditText;
        this.setFeedbackEmailMainContent = setFeedbackEmailMainContent;
        this.setFeedbackEmailTitle = setFeedbackEmailTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetFeedbackEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout_ attributes are not turned into layout params
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetFeedbackEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams at this step. Attaching is done
        // below, and it needs a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_set_feedback_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetFeedbackEmailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed check jump past the constructor call with id still
        // holding the failing id. For example, if the first three views are found but
        // set_feedback_email_main_content is not, the fourth check breaks out and the message
        // names set_feedback_email_main_content.
        missingId: {
            id = R.id.dimmed_background;
            FrameLayout dimmedBackground = ViewBindings.findChildViewById(rootView, id);
            if (dimmedBackground == null) {
                break missingId;
            }

            id = R.id.editTextBorder;
            FrameLayout editTextBorder = ViewBindings.findChildViewById(rootView, id);
            if (editTextBorder == null) {
                break missingId;
            }

            id = R.id.setFeedbackEmailEditText;
            // The generic lookup is cast to EditText on assignment. A different view class under
            // this id fails with ClassCastException, not with the missing-view message.
            EditText setFeedbackEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (setFeedbackEmailEditText == null) {
                break missingId;
            }

            id = R.id.set_feedback_email_main_content;
            RelativeLayout setFeedbackEmailMainContent = ViewBindings.findChildViewById(rootView, id);
            if (setFeedbackEmailMainContent == null) {
                break missingId;
            }

            id = R.id.setFeedbackEmailTitle;
            TextView setFeedbackEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (setFeedbackEmailTitle == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root and is reached only once all five lookups
            // have succeeded.
            return new ActivitySetFeedbackEmailBinding((RelativeLayout) rootView, dimmedBackground,
                    editTextBorder, setFeedbackEmailEditText, setFeedbackEmailMainContent,
                    setFeedbackEmailTitle);
        }
        // getResourceName turns the id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
