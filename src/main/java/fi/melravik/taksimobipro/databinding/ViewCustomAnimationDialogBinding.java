/*
 * Binds the view_custom_animation_dialog layout: a LinearLayout root with a Lottie animation, a
 * button and a text view. inflate creates the views and delegates to bind. A root inflated
 * elsewhere can be passed to bind directly. bind requires all three children and throws on the
 * first one it cannot find.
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

import com.airbnb.lottie.LottieAnimationView;

import fi.melravik.taksimobipro.R;

public final class ViewCustomAnimationDialogBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final LinearLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final LottieAnimationView animationDialog;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final Button buttonDialog;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewAlert;

    /**
     * Private; reached only from bind once all three lookups have succeeded.
     */
    private ViewCustomAnimationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationDialog, @NonNull Button buttonDialog,
            @NonNull TextView textViewAlert) {
        this.rootView = rootView;
        this.animationDialog = animationDialog;
        this.buttonDialog = buttonDialog;
        this.textViewAlert = textViewAlert;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewCustomAnimationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewCustomAnimationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; the flag is applied by addView
        // below, so a true flag with a null parent cannot succeed.
        View root = inflater.inflate(R.layout.view_custom_animation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewCustomAnimationDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is animation, button, text. A break carries the current id out, so a
        // missing button_dialog is reported even if text_view_alert is also absent.
        missingId: {
            id = R.id.animation_dialog;
            LottieAnimationView animationDialog = ViewBindings.findChildViewById(rootView, id);
            if (animationDialog == null) {
                break missingId;
            }

            id = R.id.button_dialog;
            Button buttonDialog = ViewBindings.findChildViewById(rootView, id);
            if (buttonDialog == null) {
                break missingId;
            }

            // The same id name is also used by the custom alert layout. Lookups only search
            // beneath the given root, so each layout resolves its own view.
            id = R.id.text_view_alert;
            TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
            if (textViewAlert == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a LinearLayout.
            return new ViewCustomAnimationDialogBinding((LinearLayout) rootView, animationDialog,
                    buttonDialog, textViewAlert);
        }
        // Reached only through a break; the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
