/*
 * Gives typed access to the activity_search layout: three LinearLayout containers, three
 * ListViews, three TextViews and two included sub-layouts under a RelativeLayout root. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the eleven
 * children one at a time in a fixed order and throws on the first one it cannot find. The two
 * included sub-layouts are not stored as plain views. Each found view is passed to that
 * sub-layout's own binding class, so their inner views are reached through viewDivider and
 * viewTopBar. The constructor is private, so bind is the only way to get an instance.
 */
package fi.melravik.taksimobipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.melravik.taksimobipro.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutFavoriteContainer;

    @NonNull
    public final LinearLayout layoutRecentContainer;

    @NonNull
    public final LinearLayout layoutSearchResultContainer;

    @NonNull
    public final ListView listViewFavorite;

    @NonNull
    public final ListView listViewRecent;

    @NonNull
    public final ListView listViewSearchResult;

    @NonNull
    public final TextView textViewNoResult;

    @NonNull
    public final TextView textViewRecentTitle;

    @NonNull
    public final TextView textViewStreetError;

    /**
     * Holds the binding built over the view_divider view, not the view itself; the view is reached
     * through that binding.
     */
    @NonNull
    public final GreylineBinding viewDivider;

    /**
     * Like viewDivider, this is a binding wrapped around the view_top_bar view and not a raw View.
     */
    @NonNull
    public final SearchTopBarBinding viewTopBar;

    private ActivitySearchBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutFavoriteContainer,
            @NonNull LinearLayout layoutRecentContainer,
            @NonNull LinearLayout layoutSearchResultContainer, @NonNull ListView listViewFavorite,
            @NonNull ListView listViewRecent, @NonNull ListView listViewSearchResult,
            @NonNull TextView textViewNoResult, @NonNull TextView textViewRecentTitle,
            @NonNull TextView textViewStreetError, @NonNull GreylineBinding viewDivider,
            @NonNull SearchTopBarBinding viewTopBar) {
        this.rootView = rootView;
        this.layoutFavoriteContainer = layoutFavoriteContainer;
        this.layoutRecentContainer = layoutRecentContainer;
        this.layoutSearchResultContainer = layoutSearchResultContainer;
        this.listViewFavorite = listViewFavorite;
        this.listViewRecent = listViewRecent;
        this.listViewSearchResult = listViewSearchResult;
        this.textViewNoResult = textViewNoResult;
        this.textViewRecentTitle = textViewRecentTitle;
        this.textViewStreetError = textViewStreetError;
        this.viewDivider = viewDivider;
        this.viewTopBar = viewTopBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent leaves the root without layout params taken from its XML
        // layout_ attributes, because no parent exists to resolve them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false lets it generate the root's LayoutParams
        // without adding the root yet. attachToParent set to true needs a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null result breaks out of the block, so the later lookups are skipped and id still
        // names the missing view. For example, if list_view_recent is absent, the three containers
        // and list_view_favorite are found, the fifth lookup fails, and the message names
        // list_view_recent.
        missingId: {
            id = R.id.layout_favorite_container;
            // findChildViewById is generic, so its result is cast to LinearLayout when it is
            // assigned. A view of some other class under this id throws ClassCastException instead
            // of taking the missing-view path.
            LinearLayout layoutFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutFavoriteContainer == null) {
                break missingId;
            }

            id = R.id.layout_recent_container;
            LinearLayout layoutRecentContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecentContainer == null) {
                break missingId;
            }

            id = R.id.layout_search_result_container;
            LinearLayout layoutSearchResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchResultContainer == null) {
                break missingId;
            }

            id = R.id.list_view_favorite;
            ListView listViewFavorite = ViewBindings.findChildViewById(rootView, id);
            if (listViewFavorite == null) {
                break missingId;
            }

            id = R.id.list_view_recent;
            ListView listViewRecent = ViewBindings.findChildViewById(rootView, id);
            if (listViewRecent == null) {
                break missingId;
            }

            id = R.id.list_view_search_result;
            ListView listViewSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (listViewSearchResult == null) {
                break missingId;
            }

            id = R.id.text_view_no_result;
            TextView textViewNoResult = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoResult == null) {
                break missingId;
            }

            id = R.id.text_view_recent_title;
            TextView textViewRecentTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecentTitle == null) {
                break missingId;
            }

            id = R.id.text_view_street_error;
            TextView textViewStreetError = ViewBindings.findChildViewById(rootView, id);
            if (textViewStreetError == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // The included sub-layout is fetched as a plain View, because only its binding class
            // uses it. The null check still runs before the nested bind is attempted.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }
            // Nothing is caught in this method, so anything GreylineBinding.bind throws passes
            // straight out of it.
            GreylineBinding binding_viewDivider = GreylineBinding.bind(viewDivider);

            id = R.id.view_top_bar;
            View viewTopBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBar == null) {
                break missingId;
            }
            // The top bar is wrapped the same way as the divider and is stored as its binding,
            // which is the last thing built before the result.
            SearchTopBarBinding binding_viewTopBar = SearchTopBarBinding.bind(viewTopBar);

            // The cast to RelativeLayout happens only after all eleven lookups succeed, so a root
            // of another type fails with ClassCastException at this point.
            return new ActivitySearchBinding((RelativeLayout) rootView, layoutFavoriteContainer,
                    layoutRecentContainer, layoutSearchResultContainer, listViewFavorite,
                    listViewRecent, listViewSearchResult, textViewNoResult, textViewRecentTitle,
                    textViewStreetError, binding_viewDivider, binding_viewTopBar);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
