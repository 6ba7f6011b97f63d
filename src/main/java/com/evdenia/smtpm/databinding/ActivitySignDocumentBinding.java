/*
 * Binds the activity_sign_document layout, whose root ConstraintLayout doubles as the main field,
 * to a typed reference for its WebView. inflate builds the tree and passes its root to bind, which
 * checks for the WebView and throws a NullPointerException naming it if absent.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivitySignDocumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, so getRoot and main return the same layout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final WebView wvSign;

    /**
     * rootView and main arrive as the same reference from bind.
     */
    private ActivitySignDocumentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull WebView wvSign) {
        this.rootView = rootView;
        this.main = main;
        this.wvSign = wvSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sign_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignDocumentBinding bind(@NonNull View rootView) {
        // The root layout itself is the "main" view.
        ConstraintLayout main = (ConstraintLayout) rootView;

        // The cast of main above happens before this block. A root that is not a ConstraintLayout
        // therefore fails with ClassCastException before the WebView is even looked up.
        int id;
        missingId: {
            id = R.id.wvSign;
            WebView wvSign = ViewBindings.findChildViewById(rootView, id);
            if (wvSign == null) {
                break missingId;
            }

            return new ActivitySignDocumentBinding((ConstraintLayout) rootView, main, wvSign);
        }
        // With one lookup, the name reported here is always the one for wvSign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
