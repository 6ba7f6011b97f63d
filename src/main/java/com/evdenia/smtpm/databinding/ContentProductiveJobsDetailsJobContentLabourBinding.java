/*
 * Inflates or binds the labour row layout and exposes its ConstraintLayout root and three
 * TextViews (code, description, hours) as typed fields. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order. It then either builds the binding or throws, naming
 * the first ID it could not find. The fields are final, so a caller binds once and then reads them
 * directly.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ContentProductiveJobsDetailsJobContentLabourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentProductiveJobsDetailsLabourCode;

  @NonNull
  public final TextView contentProductiveJobsDetailsLabourDescription;

  @NonNull
  public final TextView contentProductiveJobsDetailsLabourHours;

  private ContentProductiveJobsDetailsJobContentLabourBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView contentProductiveJobsDetailsLabourCode,
      @NonNull TextView contentProductiveJobsDetailsLabourDescription,
      @NonNull TextView contentProductiveJobsDetailsLabourHours) {
    this.rootView = rootView;
    this.contentProductiveJobsDetailsLabourCode = contentProductiveJobsDetailsLabourCode;
    this.contentProductiveJobsDetailsLabourDescription = contentProductiveJobsDetailsLabourDescription;
    this.contentProductiveJobsDetailsLabourHours = contentProductiveJobsDetailsLabourHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentLabourBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentLabourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is then done by hand below, and passing true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.content_productive_jobs_details_job_content_labour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentLabourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.contentProductiveJobsDetailsLabourCode;
      TextView contentProductiveJobsDetailsLabourCode = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsLabourCode == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsLabourDescription;
      TextView contentProductiveJobsDetailsLabourDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsLabourDescription == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsLabourHours;
      TextView contentProductiveJobsDetailsLabourHours = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsLabourHours == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must
      // receive the root of this layout.
      return new ContentProductiveJobsDetailsJobContentLabourBinding((ConstraintLayout) rootView,
          contentProductiveJobsDetailsLabourCode, contentProductiveJobsDetailsLabourDescription,
          contentProductiveJobsDetailsLabourHours);
    }
    // Reached only through a break. If both the code and hours views are absent, the message names
    // the code ID, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
