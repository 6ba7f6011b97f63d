/*
 * Inflates or binds the job header layout and exposes its CardView root, an inner ConstraintLayout
 * container and a title TextView as final typed fields. Both inflate overloads pass the new root
 * to bind, which looks up the container and then the title. It builds the binding when both exist
 * and otherwise throws, naming the first missing ID.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ContentProductiveJobsDetailsJobHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentProductiveJobsDetailsJobHeaderContainer;

  @NonNull
  public final TextView contentProductiveJobsDetailsJobHeaderTitle;

  private ContentProductiveJobsDetailsJobHeaderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentProductiveJobsDetailsJobHeaderContainer,
      @NonNull TextView contentProductiveJobsDetailsJobHeaderTitle) {
    this.rootView = rootView;
    this.contentProductiveJobsDetailsJobHeaderContainer = contentProductiveJobsDetailsJobHeaderContainer;
    this.contentProductiveJobsDetailsJobHeaderTitle = contentProductiveJobsDetailsJobHeaderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so parent only supplies layout parameters. With
    // attachToParent true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.content_productive_jobs_details_job_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is checked first, so if it and the title are both missing, the error names
      // the container ID.
      id = R.id.contentProductiveJobsDetailsJobHeaderContainer;
      ConstraintLayout contentProductiveJobsDetailsJobHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobHeaderContainer == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsJobHeaderTitle;
      TextView contentProductiveJobsDetailsJobHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobHeaderTitle == null) {
        break missingId;
      }

      // The root here is a CardView, not a ConstraintLayout. Casting any other view type throws
      // ClassCastException.
      return new ContentProductiveJobsDetailsJobHeaderBinding((CardView) rootView,
          contentProductiveJobsDetailsJobHeaderContainer, contentProductiveJobsDetailsJobHeaderTitle);
    }
    // Reached only through a break, and id still holds the ID that was not found, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
