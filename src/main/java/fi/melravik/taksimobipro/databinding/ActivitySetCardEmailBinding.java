/*
 * Gives typed access to the activity_set_card_email layout, whose RelativeLayout root holds two
 * FrameLayouts, an EditText, a nested RelativeLayout and a TextView. A caller either inflates
 * through one of the inflate overloads, which both end in bind, or calls bind directly on an
 * existing tree. Lookups run in a fixed order and stop at the first view that is absent, which is
 * then named in a NullPointerException. Every public field is final, assigned once in the private
 * constructor, and non-null for any instance bind returns.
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

public final class ActivitySetCardEmailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout dimmedBackground;

    @NonNull
    public final FrameLayout editTextBorder;

    @NonNull
    public final EditText setCardEmailEditText;

    @NonNull
    public final RelativeLayout setCardEmailMainContent;

    @NonNull
    public final TextView setCardEmailTitle;

    private ActivitySetCardEmailBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout dimmedBackground, @NonNull FrameLayout editTextBorder,
            @NonNull EditText setCardEmailEditText,
            @NonNull RelativeLayout setCardEmailMainContent,
            @NonNull TextView setCardEmailTitle) {
        this.rootView = rootView;
        this.dimmedBackground = dimmedBackground;
        this.editTextBorder = editTextBorder;
        this.setCardEmailEditText = setCardEmailEditText;
        this.setCardEmailMainContent = setCardEmailMainContent;
        this.setCardEmailTitle = setCardEmailTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetCardEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCardEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used only to build the root's LayoutParams here. Adding the root
        // happens below, and a true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_set_card_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetCardEmailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed check leaves id set to the view it was looking for. For example, if
        // dimmed_background and editTextBorder are found but setCardEmailEditText is not, the
        // third check breaks out and the message names setCardEmailEditText.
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

            id = R.id.setCardEmailEditText;
            // The result is cast to EditText when it is assigned, so a view of another class under
            // this id throws ClassCastException rather than a missing-view error.
            EditText setCardEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (setCardEmailEditText == null) {
                break missingId;
            }

            id = R.id.set_card_email_main_content;
            // This nested RelativeLayout is a separate child found by its own id, and it is not
            // the root that was passed in.
            RelativeLayout setCardEmailMainContent = ViewBindings.findChildViewById(rootView, id);
            if (setCardEmailMainContent == null) {
                break missingId;
            }

            id = R.id.setCardEmailTitle;
            TextView setCardEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (setCardEmailTitle == null) {
                break missingId;
            }

            // The root is cast only after all five children are found. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ActivitySetCardEmailBinding((RelativeLayout) rootView, dimmedBackground,
                    editTextBorder, setCardEmailEditText, setCardEmailMainContent,
                    setCardEmailTitle);
        }
        // getResourceName gives the id's package:type/name string, so the message reads by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
