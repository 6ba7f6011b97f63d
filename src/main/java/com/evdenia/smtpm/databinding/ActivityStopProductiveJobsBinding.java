/*
 * Binds the activity_stop_productive_jobs layout's ConstraintLayout root to typed fields for a
 * RecyclerView and a Button. inflate builds the tree and passes its root to bind. bind looks up
 * both views in order and throws a NullPointerException naming the first one absent; otherwise it
 * builds the instance.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityStopProductiveJobsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only its presence and type are checked by bind; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView stopProductiveJobsActivityRecyclerView;

    @NonNull
    public final Button stopProductiveJobsActivityStopButton;

    private ActivityStopProductiveJobsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView stopProductiveJobsActivityRecyclerView,
            @NonNull Button stopProductiveJobsActivityStopButton) {
        this.rootView = rootView;
        this.stopProductiveJobsActivityRecyclerView = stopProductiveJobsActivityRecyclerView;
        this.stopProductiveJobsActivityStopButton = stopProductiveJobsActivityStopButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent for the root's layout params.
     */
    @NonNull
    public static ActivityStopProductiveJobsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStopProductiveJobsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here so the inflater returns the new root for bind, not the
        // parent. addView handles attaching and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_stop_productive_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStopProductiveJobsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so if both views are missing the error names this RecyclerView id.
            id = R.id.stopProductiveJobsActivityRecyclerView;
            RecyclerView stopProductiveJobsActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (stopProductiveJobsActivityRecyclerView == null) {
                break missingId;
            }

            id = R.id.stopProductiveJobsActivityStopButton;
            Button stopProductiveJobsActivityStopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopProductiveJobsActivityStopButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed.
            return new ActivityStopProductiveJobsBinding((ConstraintLayout) rootView,
                    stopProductiveJobsActivityRecyclerView, stopProductiveJobsActivityStopButton);
        }
        // getResourceName turns the failing id into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
