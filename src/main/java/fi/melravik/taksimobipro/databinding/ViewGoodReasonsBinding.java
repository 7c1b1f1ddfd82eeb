/*
 * Binds the view_good_reasons layout, a GridLayout holding six TextViews, into public fields so
 * callers need no further lookups. inflate creates the layout and passes its root to bind. A
 * caller with an existing root can use bind directly. bind checks the six children in a fixed
 * order. It returns only when every one is found and otherwise throws naming the first absent id.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ViewGoodReasonsBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final GridLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewCleanCar;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewExcellentRoute;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewHighQualityCar;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewPleasantDriver;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewProactiveStyle;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewServiceMinded;

    /**
     * Private; objects are created only by bind with six views already checked non-null.
     */
    private ViewGoodReasonsBinding(@NonNull GridLayout rootView,
            @NonNull TextView textViewCleanCar, @NonNull TextView textViewExcellentRoute,
            @NonNull TextView textViewHighQualityCar, @NonNull TextView textViewPleasantDriver,
            @NonNull TextView textViewProactiveStyle, @NonNull TextView textViewServiceMinded) {
        this.rootView = rootView;
        this.textViewCleanCar = textViewCleanCar;
        this.textViewExcellentRoute = textViewExcellentRoute;
        this.textViewHighQualityCar = textViewHighQualityCar;
        this.textViewPleasantDriver = textViewPleasantDriver;
        this.textViewProactiveStyle = textViewProactiveStyle;
        this.textViewServiceMinded = textViewServiceMinded;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewGoodReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no parent layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewGoodReasonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attachment happens only through addView when the
        // flag is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_good_reasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewGoodReasonsBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each search so a break carries the failing id out of the block. If
        // text_view_pleasant_driver is missing, the three views found before it are dropped, and
        // the message names text_view_pleasant_driver even when later ones are absent too.
        missingId: {
            id = R.id.text_view_clean_car;
            // findChildViewById looks beneath rootView, not at the root itself; its generic result
            // is cast to TextView on assignment.
            TextView textViewCleanCar = ViewBindings.findChildViewById(rootView, id);
            if (textViewCleanCar == null) {
                break missingId;
            }

            id = R.id.text_view_excellent_route;
            TextView textViewExcellentRoute = ViewBindings.findChildViewById(rootView, id);
            if (textViewExcellentRoute == null) {
                break missingId;
            }

            id = R.id.text_view_high_quality_car;
            TextView textViewHighQualityCar = ViewBindings.findChildViewById(rootView, id);
            if (textViewHighQualityCar == null) {
                break missingId;
            }

            id = R.id.text_view_pleasant_driver;
            TextView textViewPleasantDriver = ViewBindings.findChildViewById(rootView, id);
            if (textViewPleasantDriver == null) {
                break missingId;
            }

            id = R.id.text_view_proactive_style;
            TextView textViewProactiveStyle = ViewBindings.findChildViewById(rootView, id);
            if (textViewProactiveStyle == null) {
                break missingId;
            }

            id = R.id.text_view_service_minded;
            TextView textViewServiceMinded = ViewBindings.findChildViewById(rootView, id);
            if (textViewServiceMinded == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a GridLayout.
            return new ViewGoodReasonsBinding((GridLayout) rootView, textViewCleanCar,
                    textViewExcellentRoute, textViewHighQualityCar, textViewPleasantDriver,
                    textViewProactiveStyle, textViewServiceMinded);
        }
        // Turns the int id into its package:type/entry resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
