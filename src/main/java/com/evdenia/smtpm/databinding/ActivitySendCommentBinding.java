/*
 * Binds the activity_send_comment layout, whose root is a NestedScrollView, to typed fields for
 * its seven child views. inflate builds the tree and passes its root to bind. bind looks up each
 * child in a fixed order and throws a NullPointerException naming the first one absent; otherwise
 * it hands every view to the private constructor. Every field is final and set once, so the
 * references stay tied to the tree that was bound.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivitySendCommentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the NestedScrollView itself rather than a
     * general View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnAddAudios;

    @NonNull
    public final RecyclerView rvAudio;

    @NonNull
    public final EditText sendCommentActivityComment;

    @NonNull
    public final TextView sendCommentActivityLblComment;

    @NonNull
    public final Button sendCommentActivitySendButton;

    @NonNull
    public final ImageView sendCommentMic;

    @NonNull
    public final TextView startProductiveJobsAssignedActivityStopJobsTitle;

    /**
     * Private, so only bind creates instances, and only once all seven views have been found.
     */
    private ActivitySendCommentBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnAddAudios, @NonNull RecyclerView rvAudio,
            @NonNull EditText sendCommentActivityComment,
            @NonNull TextView sendCommentActivityLblComment,
            @NonNull Button sendCommentActivitySendButton, @NonNull ImageView sendCommentMic,
            @NonNull TextView startProductiveJobsAssignedActivityStopJobsTitle) {
        this.rootView = rootView;
        this.btnAddAudios = btnAddAudios;
        this.rvAudio = rvAudio;
        this.sendCommentActivityComment = sendCommentActivityComment;
        this.sendCommentActivityLblComment = sendCommentActivityLblComment;
        this.sendCommentActivitySendButton = sendCommentActivitySendButton;
        this.sendCommentMic = sendCommentMic;
        this.startProductiveJobsAssignedActivityStopJobsTitle = startProductiveJobsAssignedActivityStopJobsTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to resolve the root's layout params against.
     */
    @NonNull
    public static ActivitySendCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the new root for bind instead of
     * the parent. addView then attaches it when asked; this throws NullPointerException if parent
     * is null.
     */
    @NonNull
    public static ActivitySendCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_send_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendCommentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The label is the only exit to the error path, and id at that point names the lookup that
        // failed.
        missingId: {
            id = R.id.btnAddAudios;
            Button btnAddAudios = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAudios == null) {
                break missingId;
            }

            id = R.id.rvAudio;
            // Only existence and type are checked here. The RecyclerView is returned without an
            // adapter or layout manager set by this class.
            RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
            if (rvAudio == null) {
                break missingId;
            }

            id = R.id.sendCommentActivityComment;
            EditText sendCommentActivityComment = ViewBindings.findChildViewById(rootView, id);
            if (sendCommentActivityComment == null) {
                break missingId;
            }

            id = R.id.sendCommentActivityLblComment;
            TextView sendCommentActivityLblComment = ViewBindings.findChildViewById(rootView, id);
            if (sendCommentActivityLblComment == null) {
                break missingId;
            }

            id = R.id.sendCommentActivitySendButton;
            Button sendCommentActivitySendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendCommentActivitySendButton == null) {
                break missingId;
            }

            id = R.id.sendCommentMic;
            ImageView sendCommentMic = ViewBindings.findChildViewById(rootView, id);
            if (sendCommentMic == null) {
                break missingId;
            }

            id = R.id.startProductiveJobsAssignedActivityStopJobsTitle;
            TextView startProductiveJobsAssignedActivityStopJobsTitle = ViewBindings.findChildViewById(rootView, id);
            if (startProductiveJobsAssignedActivityStopJobsTitle == null) {
                break missingId;
            }

            // The root cast to NestedScrollView happens only after all lookups pass. A root of
            // another type raises ClassCastException at this point.
            return new ActivitySendCommentBinding((NestedScrollView) rootView, btnAddAudios, rvAudio,
                    sendCommentActivityComment, sendCommentActivityLblComment,
                    sendCommentActivitySendButton, sendCommentMic,
                    startProductiveJobsAssignedActivityStopJobsTitle);
        }
        // getResourceName turns the numeric id into a package:id/name string, so the error names
        // the missing view, for example sendCommentMic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
