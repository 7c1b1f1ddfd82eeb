/*
 * Gives typed access to the activity_terms_and_conditions layout, whose RelativeLayout root holds
 * an ImageView, a ButtonFooter and a WebView. Both inflate overloads end in bind, which callers
 * can also call directly on an inflated tree. bind looks up the three children in a fixed order
 * and throws a NullPointerException naming the first missing one. Otherwise it returns a binding
 * whose final fields all refer to views in that tree. The views are only found here and are not
 * configured in any way.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.uielements.ButtonFooter;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field is an ImageView, so the view with this id needs only to be an ImageView. Nothing
     * here requires a checkable widget.
     */
    @NonNull
    public final ImageView termsAndConditionsCheckbox;

    @NonNull
    public final ButtonFooter termsAndConditionsContinueBtn;

    @NonNull
    public final WebView termsAndConditionsWebview;

    private ActivityTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView termsAndConditionsCheckbox,
            @NonNull ButtonFooter termsAndConditionsContinueBtn,
            @NonNull WebView termsAndConditionsWebview) {
        this.rootView = rootView;
        this.termsAndConditionsCheckbox = termsAndConditionsCheckbox;
        this.termsAndConditionsContinueBtn = termsAndConditionsContinueBtn;
        this.termsAndConditionsWebview = termsAndConditionsWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root without layout params taken from its XML layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used here only for LayoutParams. Adding it is done below, and
        // it throws NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed check jumps past the constructor with id holding the failed id. For example, if
        // the checkbox and the continue button are found but terms_and_conditions_webview is not,
        // the message names terms_and_conditions_webview.
        missingId: {
            id = R.id.terms_and_conditions_checkbox;
            ImageView termsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsCheckbox == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_continue_btn;
            // The generic result is cast to ButtonFooter on assignment, so a view of another class
            // here throws ClassCastException rather than taking the missing-view path.
            ButtonFooter termsAndConditionsContinueBtn = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsContinueBtn == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_webview;
            WebView termsAndConditionsWebview = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsWebview == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all three lookups have succeeded.
            return new ActivityTermsAndConditionsBinding((RelativeLayout) rootView,
                    termsAndConditionsCheckbox, termsAndConditionsContinueBtn,
                    termsAndConditionsWebview);
        }
        // getResourceName gives the id's package:type/name form, which the message then reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
