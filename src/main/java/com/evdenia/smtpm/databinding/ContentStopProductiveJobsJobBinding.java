/*
 * Inflates or binds the stop-job item layout and exposes its CardView root, a description
 * TextView, a status Spinner and its label TextView as final typed fields. Both inflate overloads
 * pass the root to bind, which finds the three children in that order. It builds the binding when
 * all are found and otherwise throws, naming the first missing ID.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ContentStopProductiveJobsJobBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentStopProductiveJobsJobDescription;

  @NonNull
  public final Spinner contentStopProductiveJobsJobStatus;

  @NonNull
  public final TextView contentStopProductiveJobsJobStatusLbl;

  private ContentStopProductiveJobsJobBinding(@NonNull CardView rootView,
      @NonNull TextView contentStopProductiveJobsJobDescription,
      @NonNull Spinner contentStopProductiveJobsJobStatus,
      @NonNull TextView contentStopProductiveJobsJobStatusLbl) {
    this.rootView = rootView;
    this.contentStopProductiveJobsJobDescription = contentStopProductiveJobsJobDescription;
    this.contentStopProductiveJobsJobStatus = contentStopProductiveJobsJobStatus;
    this.contentStopProductiveJobsJobStatusLbl = contentStopProductiveJobsJobStatusLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStopProductiveJobsJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, yielding a detached card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStopProductiveJobsJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout parameters. When
    // attachToParent is true, addView is called on parent, which then must not be null.
    View root = inflater.inflate(R.layout.content_stop_productive_jobs_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStopProductiveJobsJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The description is looked up before the Spinner and the label. If both the Spinner and the
      // label are missing, only the Spinner's ID appears in the error.
      id = R.id.contentStopProductiveJobsJobDescription;
      TextView contentStopProductiveJobsJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentStopProductiveJobsJobDescription == null) {
        break missingId;
      }

      id = R.id.contentStopProductiveJobsJobStatus;
      Spinner contentStopProductiveJobsJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentStopProductiveJobsJobStatus == null) {
        break missingId;
      }

      id = R.id.contentStopProductiveJobsJobStatusLbl;
      TextView contentStopProductiveJobsJobStatusLbl = ViewBindings.findChildViewById(rootView, id);
      if (contentStopProductiveJobsJobStatusLbl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, so bind must receive
      // this layout's own root.
      return new ContentStopProductiveJobsJobBinding((CardView) rootView,
          contentStopProductiveJobsJobDescription, contentStopProductiveJobsJobStatus,
          contentStopProductiveJobsJobStatusLbl);
    }
    // Reached only through a break, with id still holding the ID that was not found, converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
