/*
 * Holds typed references to the views of the activity_record_audio layout, so callers avoid
 * repeated id lookups. Callers get an instance only through inflate or bind. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind finds twelve child views by
 * id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. getRoot returns the ConstraintLayout at the top of that same tree.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;
import com.evdenia.smtpm.util.CircleView;

public final class ActivityRecordAudioBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, so callers cannot swap the root after
     * binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final Button btnRecord;

    @NonNull
    public final Button btnSaveAudio;

    @NonNull
    public final Button btnStop;

    @NonNull
    public final CheckBox cbDeleteNoise;

    @NonNull
    public final ConstraintLayout clSpeaker;

    @NonNull
    public final CircleView cvChangeState;

    @NonNull
    public final TextView descriptionButtonRecordAudio;

    @NonNull
    public final TextView descriptionPlayButton;

    @NonNull
    public final TextView descriptionStopButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView txtState;

    /**
     * Private, so instances come only from bind after every lookup has succeeded, which is what
     * lets every field be marked NonNull.
     */
    private ActivityRecordAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnPlay, @NonNull Button btnRecord, @NonNull Button btnSaveAudio,
            @NonNull Button btnStop, @NonNull CheckBox cbDeleteNoise,
            @NonNull ConstraintLayout clSpeaker, @NonNull CircleView cvChangeState,
            @NonNull TextView descriptionButtonRecordAudio, @NonNull TextView descriptionPlayButton,
            @NonNull TextView descriptionStopButton, @NonNull ImageView image,
            @NonNull TextView txtState) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.btnRecord = btnRecord;
        this.btnSaveAudio = btnSaveAudio;
        this.btnStop = btnStop;
        this.cbDeleteNoise = cbDeleteNoise;
        this.clSpeaker = clSpeaker;
        this.cvChangeState = cvChangeState;
        this.descriptionButtonRecordAudio = descriptionButtonRecordAudio;
        this.descriptionPlayButton = descriptionPlayButton;
        this.descriptionStopButton = descriptionStopButton;
        this.image = image;
        this.txtState = txtState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not resolved against
     * any container, and the view is left detached.
     */
    @NonNull
    public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout params can be built. The
     * inflater always gets false, because inflating with true would return the parent rather than
     * the new root, and bind needs the root. Attaching is done afterwards by addView, which throws
     * NullPointerException if attachToParent is true but parent is null.
     */
    @NonNull
    public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_record_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordAudioBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code below, with id
        // still holding the id that failed. Only a full run reaches the return inside the block.
        missingId: {
            id = R.id.btnPlay;
            // findChildViewById returns null when no view has this id. Its generic result is cast
            // to the declared type on assignment, so a view of another type with this id fails
            // with ClassCastException instead.
            Button btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btnRecord;
            Button btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.btnSaveAudio;
            Button btnSaveAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAudio == null) {
                break missingId;
            }

            id = R.id.btnStop;
            Button btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.cbDeleteNoise;
            CheckBox cbDeleteNoise = ViewBindings.findChildViewById(rootView, id);
            if (cbDeleteNoise == null) {
                break missingId;
            }

            id = R.id.clSpeaker;
            ConstraintLayout clSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (clSpeaker == null) {
                break missingId;
            }

            id = R.id.cvChangeState;
            CircleView cvChangeState = ViewBindings.findChildViewById(rootView, id);
            if (cvChangeState == null) {
                break missingId;
            }

            id = R.id.descriptionButtonRecordAudio;
            TextView descriptionButtonRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (descriptionButtonRecordAudio == null) {
                break missingId;
            }

            id = R.id.descriptionPlayButton;
            TextView descriptionPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (descriptionPlayButton == null) {
                break missingId;
            }

            id = R.id.descriptionStopButton;
            TextView descriptionStopButton = ViewBindings.findChildViewById(rootView, id);
            if (descriptionStopButton == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txtState;
            TextView txtState = ViewBindings.findChildViewById(rootView, id);
            if (txtState == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all twelve lookups succeed. A root of
            // another type therefore fails with ClassCastException, not with a missing-view error.
            return new ActivityRecordAudioBinding((ConstraintLayout) rootView, btnPlay, btnRecord,
                    btnSaveAudio, btnStop, cbDeleteNoise, clSpeaker, cvChangeState,
                    descriptionButtonRecordAudio, descriptionPlayButton, descriptionStopButton,
                    image, txtState);
        }
        // Example: if btnPlay is found but btnRecord is not, id holds R.id.btnRecord here. The
        // message then reads "Missing required view with ID: " followed by the full resource name,
        // in the form package:id/btnRecord.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
