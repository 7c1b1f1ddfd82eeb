/*
 * Gives typed access to the views of the activity_ride_pay layout, which has a RelativeLayout root
 * holding a FragmentContainerView and a FrameLayout. Both inflate overloads inflate the layout and
 * then hand its root to bind. bind can also be called on a view tree the caller already has. The
 * constructor is private, so bind is the only way to get an instance, and it either returns one
 * with every field set or throws.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivityRidePayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FragmentContainerView containerRidePay;

    @NonNull
    public final FrameLayout layoutBackground;

    private ActivityRidePayBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView containerRidePay,
            @NonNull FrameLayout layoutBackground) {
        this.rootView = rootView;
        this.containerRidePay = containerRidePay;
        this.layoutBackground = layoutBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRidePayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have nothing to resolve
        // against, so the root starts without layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRidePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a real parent but attach false lets the parent build the root's
        // LayoutParams, and adding is done by hand below. A true attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_ride_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRidePayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks straight to the error code after the block, and id still holds the
        // id that failed. For example, if container_ride_pay is found but layout_background is
        // not, the message names layout_background.
        missingId: {
            id = R.id.container_ride_pay;
            FragmentContainerView containerRidePay = ViewBindings.findChildViewById(rootView, id);
            if (containerRidePay == null) {
                break missingId;
            }

            id = R.id.layout_background;
            FrameLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (layoutBackground == null) {
                break missingId;
            }

            // The cast runs only after both children are found, so a root that is not a
            // RelativeLayout throws ClassCastException here rather than a missing-view error.
            return new ActivityRidePayBinding((RelativeLayout) rootView, containerRidePay,
                    layoutBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
