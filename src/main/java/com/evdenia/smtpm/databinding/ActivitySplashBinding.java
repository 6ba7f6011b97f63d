/*
 * Binds the activity_splash layout's ConstraintLayout root to typed fields for its logo ImageView
 * and title TextView. inflate builds the tree and hands its root to bind, which looks up both
 * views in order and throws a NullPointerException naming the first one missing.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoSplash;

    @NonNull
    public final TextView titleSplash;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoSplash,
            @NonNull TextView titleSplash) {
        this.rootView = rootView;
        this.logoSplash = logoSplash;
        this.titleSplash = titleSplash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the view detached and its root layout params unresolved.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is always passed to the inflater so it returns the root itself. addView attaches
     * afterwards, and throws NullPointerException if attachToParent is true and parent is null.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The resource ids use underscores (logo_splash, title_splash) while the fields use
            // camel case. A renamed id in the layout must be matched here, not in the field name.
            id = R.id.logo_splash;
            ImageView logoSplash = ViewBindings.findChildViewById(rootView, id);
            if (logoSplash == null) {
                break missingId;
            }

            id = R.id.title_splash;
            TextView titleSplash = ViewBindings.findChildViewById(rootView, id);
            if (titleSplash == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed.
            return new ActivitySplashBinding((ConstraintLayout) rootView, logoSplash, titleSplash);
        }
        // Example: if logo_splash exists but title_splash does not, the message ends with the
        // resource name for title_splash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
