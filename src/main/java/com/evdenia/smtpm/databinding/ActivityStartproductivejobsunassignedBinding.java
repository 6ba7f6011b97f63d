/*
 * Binds the activity_startproductivejobsunassigned layout, whose root is a NestedScrollView, to
 * typed fields, including two nested bindings for included layouts. bind looks up each child by id
 * in a fixed order. It wraps an included layout's root in its binding class as soon as that root
 * is found, and throws a NullPointerException naming the first id that is absent.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityStartproductivejobsunassignedBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A CoordinatorLayout found by id below the root; it is not the root itself.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayoutStartProductiveJobsUnassignedActivity;

    /**
     * Same id and binding class as the finishItems field of
     * ActivityStartproductivejobsassignedBinding. Changes to that included layout affect both
     * screens.
     */
    @NonNull
    public final FinishJobLayoutBinding finishItems;

    @NonNull
    public final TextView startProductiveJobsUnassignedActivityTitle;

    /**
     * Nested binding built from the view with id unassignedItems, exposing that included layout's
     * own views.
     */
    @NonNull
    public final UnassignedLayoutItemsBinding unassignedItems;

    /**
     * Private; bind is the only caller, passing nested bindings rather than raw included views.
     */
    private ActivityStartproductivejobsunassignedBinding(@NonNull NestedScrollView rootView,
            @NonNull CoordinatorLayout coordinatorLayoutStartProductiveJobsUnassignedActivity,
            @NonNull FinishJobLayoutBinding finishItems,
            @NonNull TextView startProductiveJobsUnassignedActivityTitle,
            @NonNull UnassignedLayoutItemsBinding unassignedItems) {
        this.rootView = rootView;
        this.coordinatorLayoutStartProductiveJobsUnassignedActivity = coordinatorLayoutStartProductiveJobsUnassignedActivity;
        this.finishItems = finishItems;
        this.startProductiveJobsUnassignedActivityTitle = startProductiveJobsUnassignedActivityTitle;
        this.unassignedItems = unassignedItems;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartproductivejobsunassignedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always given false so it returns the root that bind expects. addView
     * attaches afterwards and throws NullPointerException if parent is null while attachToParent
     * is true.
     */
    @NonNull
    public static ActivityStartproductivejobsunassignedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_startproductivejobsunassigned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartproductivejobsunassignedBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.coordinatorLayoutStartProductiveJobsUnassignedActivity;
            CoordinatorLayout coordinatorLayoutStartProductiveJobsUnassignedActivity = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayoutStartProductiveJobsUnassignedActivity == null) {
                break missingId;
            }

            id = R.id.finishItems;
            // Only presence is checked here. The view is then handed to
            // FinishJobLayoutBinding.bind, which runs before the title is looked up.
            View finishItems = ViewBindings.findChildViewById(rootView, id);
            if (finishItems == null) {
                break missingId;
            }
            FinishJobLayoutBinding binding_finishItems = FinishJobLayoutBinding.bind(finishItems);

            id = R.id.startProductiveJobsUnassignedActivityTitle;
            TextView startProductiveJobsUnassignedActivityTitle = ViewBindings.findChildViewById(rootView, id);
            if (startProductiveJobsUnassignedActivityTitle == null) {
                break missingId;
            }

            id = R.id.unassignedItems;
            // The last lookup. UnassignedLayoutItemsBinding.bind runs only once every other view
            // has been found.
            View unassignedItems = ViewBindings.findChildViewById(rootView, id);
            if (unassignedItems == null) {
                break missingId;
            }
            UnassignedLayoutItemsBinding binding_unassignedItems = UnassignedLayoutItemsBinding.bind(unassignedItems);

            // The cast to NestedScrollView comes last, so a root of the wrong type fails with
            // ClassCastException only after all lookups pass.
            return new ActivityStartproductivejobsunassignedBinding((NestedScrollView) rootView,
                    coordinatorLayoutStartProductiveJobsUnassignedActivity, binding_finishItems,
                    startProductiveJobsUnassignedActivityTitle, binding_unassignedItems);
        }
        // Example: if the title is missing, id holds
        // R.id.startProductiveJobsUnassignedActivityTitle and the message ends with that resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
