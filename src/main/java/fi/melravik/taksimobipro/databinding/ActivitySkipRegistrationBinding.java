/*
 * Gives typed access to the activity_skip_registration layout: a LinearLayout root holding a
 * TextView, a ButtonFooter, a Button and an included toolbar. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks the four children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The toolbar is stored as an
 * AuxToolbarBinding built over the found view, so its inner views are reached through that
 * binding. Instances come only from bind, because the constructor is private.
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
import fi.melravik.taksimobipro.uielements.ButtonFooter;

public final class ActivitySkipRegistrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView skipRegistrationText;

    /**
     * This field is typed as the app's ButtonFooter class, so the view under startButton must be a
     * ButtonFooter or bind fails with a ClassCastException.
     */
    @NonNull
    public final ButtonFooter startButton;

    @NonNull
    public final Button takeBackButton;

    @NonNull
    public final AuxToolbarBinding toolbar;

    private ActivitySkipRegistrationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView skipRegistrationText, @NonNull ButtonFooter startButton,
            @NonNull Button takeBackButton, @NonNull AuxToolbarBinding toolbar) {
        this.rootView = rootView;
        this.skipRegistrationText = skipRegistrationText;
        this.startButton = startButton;
        this.takeBackButton = takeBackButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySkipRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkipRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only builds the root's LayoutParams here. attachToParent set to true
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_skip_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySkipRegistrationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A missing view breaks past the constructor call with id still set to that view's id. For
        // example, if skip_registration_text and startButton are found but takeBackButton is not,
        // the message names takeBackButton.
        missingId: {
            id = R.id.skip_registration_text;
            TextView skipRegistrationText = ViewBindings.findChildViewById(rootView, id);
            if (skipRegistrationText == null) {
                break missingId;
            }

            id = R.id.startButton;
            ButtonFooter startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.takeBackButton;
            Button takeBackButton = ViewBindings.findChildViewById(rootView, id);
            if (takeBackButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is fetched as a plain View, because only AuxToolbarBinding needs it. The
            // null check still comes first.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // No exception is caught in this method, so anything AuxToolbarBinding.bind throws
            // passes straight out.
            AuxToolbarBinding binding_toolbar = AuxToolbarBinding.bind(toolbar);

            // The root is cast to LinearLayout only after all four children and the toolbar
            // binding are in place.
            return new ActivitySkipRegistrationBinding((LinearLayout) rootView, skipRegistrationText,
                    startButton, takeBackButton, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
