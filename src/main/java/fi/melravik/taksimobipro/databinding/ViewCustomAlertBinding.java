/*
 * Binds the view_custom_alert layout: a RelativeLayout root holding a LottieAnimationView and a
 * TextView. inflate creates the layout and hands its root to bind. bind checks the animation first
 * and then the text, and throws naming whichever required child it fails to find first.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fi.melravik.taksimobipro.R;

public final class ViewCustomAlertBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final RelativeLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final LottieAnimationView animationAlert;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewAlert;

    /**
     * Private, so a binding can only come from bind after both children were located.
     */
    private ViewCustomAlertBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationAlert, @NonNull TextView textViewAlert) {
        this.rootView = rootView;
        this.animationAlert = animationAlert;
        this.textViewAlert = textViewAlert;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout parameters only; attaching happens in the next
        // step and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_custom_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewCustomAlertBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        // With both children missing, only animation_alert is reported, because the search stops
        // there.
        missingId: {
            id = R.id.animation_alert;
            LottieAnimationView animationAlert = ViewBindings.findChildViewById(rootView, id);
            if (animationAlert == null) {
                break missingId;
            }

            id = R.id.text_view_alert;
            TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlert == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a RelativeLayout.
            return new ViewCustomAlertBinding((RelativeLayout) rootView, animationAlert,
                    textViewAlert);
        }
        // Converts the int id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
