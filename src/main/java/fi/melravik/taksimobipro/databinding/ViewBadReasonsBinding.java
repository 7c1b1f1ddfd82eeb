/*
 * Binds the view_bad_reasons layout, a GridLayout holding six TextViews, to one object whose
 * public fields give direct access to each view. inflate builds the layout and delegates to bind,
 * and bind can also be used on a root inflated elsewhere. bind searches for the six children in a
 * fixed order. It returns a binding only when all six are present. Any single missing child aborts
 * with an exception naming that id, so callers never get a partly filled binding.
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

public final class ViewBadReasonsBinding implements ViewBinding {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final GridLayout rootView;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewDrivingStyle;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewImpoliteDriver;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewLanguageSkill;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewRouteProblem;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewUncleanCar;

    @SuppressWarnings("NullableProblems")
    @NonNull
    public final TextView textViewUntidyDriver;

    /**
     * Private; bind is the only caller and passes every field already checked non-null.
     */
    private ViewBadReasonsBinding(@NonNull GridLayout rootView,
            @NonNull TextView textViewDrivingStyle, @NonNull TextView textViewImpoliteDriver,
            @NonNull TextView textViewLanguageSkill, @NonNull TextView textViewRouteProblem,
            @NonNull TextView textViewUncleanCar, @NonNull TextView textViewUntidyDriver) {
        this.rootView = rootView;
        this.textViewDrivingStyle = textViewDrivingStyle;
        this.textViewImpoliteDriver = textViewImpoliteDriver;
        this.textViewLanguageSkill = textViewLanguageSkill;
        this.textViewRouteProblem = textViewRouteProblem;
        this.textViewUncleanCar = textViewUncleanCar;
        this.textViewUntidyDriver = textViewUntidyDriver;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewBadReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewBadReasonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the inflater does not attach the view itself; the flag
        // is honoured by the explicit addView, which requires parent to be non-null when the flag
        // is true.
        View root = inflater.inflate(R.layout.view_bad_reasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static ViewBadReasonsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id just searched for. For example, if text_view_route_problem is missing, the
        // three earlier views found are dropped and the message names text_view_route_problem.
        missingId: {
            id = R.id.text_view_driving_style;
            // findChildViewById searches beneath rootView, skipping the root itself, and its
            // generic result is cast to TextView on assignment, so a view of another type under
            // this id raises ClassCastException here.
            TextView textViewDrivingStyle = ViewBindings.findChildViewById(rootView, id);
            if (textViewDrivingStyle == null) {
                break missingId;
            }

            id = R.id.text_view_impolite_driver;
            TextView textViewImpoliteDriver = ViewBindings.findChildViewById(rootView, id);
            if (textViewImpoliteDriver == null) {
                break missingId;
            }

            id = R.id.text_view_language_skill;
            TextView textViewLanguageSkill = ViewBindings.findChildViewById(rootView, id);
            if (textViewLanguageSkill == null) {
                break missingId;
            }

            id = R.id.text_view_route_problem;
            TextView textViewRouteProblem = ViewBindings.findChildViewById(rootView, id);
            if (textViewRouteProblem == null) {
                break missingId;
            }

            id = R.id.text_view_unclean_car;
            TextView textViewUncleanCar = ViewBindings.findChildViewById(rootView, id);
            if (textViewUncleanCar == null) {
                break missingId;
            }

            id = R.id.text_view_untidy_driver;
            TextView textViewUntidyDriver = ViewBindings.findChildViewById(rootView, id);
            if (textViewUntidyDriver == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a GridLayout.
            return new ViewBadReasonsBinding((GridLayout) rootView, textViewDrivingStyle,
                    textViewImpoliteDriver, textViewLanguageSkill, textViewRouteProblem,
                    textViewUncleanCar, textViewUntidyDriver);
        }
        // Only the first missing id is reported; later lookups never ran, so other absent views
        // stay unreported until this one is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
