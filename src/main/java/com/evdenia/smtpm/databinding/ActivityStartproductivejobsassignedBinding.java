/*
 * Binds the activity_startproductivejobsassigned layout, whose root is a ScrollView, to typed
 * fields. Two of those fields are nested bindings built from included layouts, not plain views.
 * bind finds each child by id in a fixed order. Each included layout's root is wrapped by its own
 * binding class at the moment it is found, so that inner bind runs before the later ids are
 * checked. Any missing id stops the process with a NullPointerException naming it.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityStartproductivejobsassignedBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Nested binding for the view with id assignedItems, giving access to that included layout's
     * own views.
     */
    @NonNull
    public final AssignedLayoutItemsBinding assignedItems;

    @NonNull
    public final ConstraintLayout clAssignedStartProductiveJobs;

    @NonNull
    public final ConstraintLayout clFinishStartProductiveJobs;

    /**
     * Nested binding built by FinishJobLayoutBinding.bind from the view with id finishItems.
     */
    @NonNull
    public final FinishJobLayoutBinding finishItems;

    @NonNull
    public final TextView startProductiveJobsAssignedActivityTitle;

    /**
     * Private, so instances come only from bind, with both nested bindings already built.
     */
    private ActivityStartproductivejobsassignedBinding(@NonNull ScrollView rootView,
            @NonNull AssignedLayoutItemsBinding assignedItems,
            @NonNull ConstraintLayout clAssignedStartProductiveJobs,
            @NonNull ConstraintLayout clFinishStartProductiveJobs,
            @NonNull FinishJobLayoutBinding finishItems,
            @NonNull TextView startProductiveJobsAssignedActivityTitle) {
        this.rootView = rootView;
        this.assignedItems = assignedItems;
        this.clAssignedStartProductiveJobs = clAssignedStartProductiveJobs;
        this.clFinishStartProductiveJobs = clFinishStartProductiveJobs;
        this.finishItems = finishItems;
        this.startProductiveJobsAssignedActivityTitle = startProductiveJobsAssignedActivityTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartproductivejobsassignedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so it returns the new root for bind rather than the parent.
     * Attaching is left to addView, which throws NullPointerException if parent is null.
     */
    @NonNull
    public static ActivityStartproductivejobsassignedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_startproductivejobsassigned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartproductivejobsassignedBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.assignedItems;
            // Found as a plain View, since only its id is checked here. The included layout's
            // contents are left to the nested bind call.
            View assignedItems = ViewBindings.findChildViewById(rootView, id);
            if (assignedItems == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything AssignedLayoutItemsBinding.bind
            // throws propagates before clAssignedStartProductiveJobs is checked.
            AssignedLayoutItemsBinding binding_assignedItems = AssignedLayoutItemsBinding.bind(assignedItems);

            id = R.id.clAssignedStartProductiveJobs;
            ConstraintLayout clAssignedStartProductiveJobs = ViewBindings.findChildViewById(rootView, id);
            if (clAssignedStartProductiveJobs == null) {
                break missingId;
            }

            id = R.id.clFinishStartProductiveJobs;
            ConstraintLayout clFinishStartProductiveJobs = ViewBindings.findChildViewById(rootView, id);
            if (clFinishStartProductiveJobs == null) {
                break missingId;
            }

            id = R.id.finishItems;
            View finishItems = ViewBindings.findChildViewById(rootView, id);
            if (finishItems == null) {
                break missingId;
            }
            // Built in the middle of the sequence, so it runs only if the first four lookups
            // succeeded.
            FinishJobLayoutBinding binding_finishItems = FinishJobLayoutBinding.bind(finishItems);

            id = R.id.startProductiveJobsAssignedActivityTitle;
            TextView startProductiveJobsAssignedActivityTitle = ViewBindings.findChildViewById(rootView, id);
            if (startProductiveJobsAssignedActivityTitle == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after every lookup and both nested binds
            // succeed.
            return new ActivityStartproductivejobsassignedBinding((ScrollView) rootView,
                    binding_assignedItems, clAssignedStartProductiveJobs,
                    clFinishStartProductiveJobs, binding_finishItems,
                    startProductiveJobsAssignedActivityTitle);
        }
        // id still holds the last id tried, so a missing title reports
        // startProductiveJobsAssignedActivityTitle. A missing include reports assignedItems or
        // finishItems.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
