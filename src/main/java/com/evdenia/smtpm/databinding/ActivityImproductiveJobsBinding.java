/*
 * Gives typed access to the views of the improductive-jobs layout, whose root is a
 * NestedScrollView: two title TextViews, a start Button and two RecyclerViews. Both inflate
 * methods end in bind, which looks up each child by ID in a fixed order, stops at the first one
 * not found and throws a NullPointerException naming that resource. A caller holding an inflated
 * root can call bind directly, and the binding holds nothing but these final references to one
 * inflated tree.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityImproductiveJobsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView improductiveJobActivityJobsTitle;

  @NonNull
  public final TextView improductiveJobActivityStopJobsTitle;

  @NonNull
  public final Button improductiveJobsActivityStartButton;

  @NonNull
  public final RecyclerView improductiveJobsActivityStopJobsRecyclerView;

  @NonNull
  public final RecyclerView improductiveJobsRecyclerView;

  private ActivityImproductiveJobsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView improductiveJobActivityJobsTitle,
      @NonNull TextView improductiveJobActivityStopJobsTitle,
      @NonNull Button improductiveJobsActivityStartButton,
      @NonNull RecyclerView improductiveJobsActivityStopJobsRecyclerView,
      @NonNull RecyclerView improductiveJobsRecyclerView) {
    this.rootView = rootView;
    this.improductiveJobActivityJobsTitle = improductiveJobActivityJobsTitle;
    this.improductiveJobActivityStopJobsTitle = improductiveJobActivityStopJobsTitle;
    this.improductiveJobsActivityStartButton = improductiveJobsActivityStartButton;
    this.improductiveJobsActivityStopJobsRecyclerView = improductiveJobsActivityStopJobsRecyclerView;
    this.improductiveJobsRecyclerView = improductiveJobsRecyclerView;
  }

  /**
   * Returns the root typed as NestedScrollView, narrowing the View return type of ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproductiveJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproductiveJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the layout root itself; a true attachToParent with a null
    // parent throws NullPointerException at addView, and a missing child is reported only after
    // the root was added.
    View root = inflater.inflate(R.layout.activity_improductive_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproductiveJobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of the block, id still
    // holds the ID that failed; e.g. if only improductiveJobsRecyclerView is missing, the four
    // earlier lookups succeed and the message names that ID.
    missingId: {
      id = R.id.improductiveJobActivityJobsTitle;
      TextView improductiveJobActivityJobsTitle = ViewBindings.findChildViewById(rootView, id);
      if (improductiveJobActivityJobsTitle == null) {
        break missingId;
      }

      id = R.id.improductiveJobActivityStopJobsTitle;
      TextView improductiveJobActivityStopJobsTitle = ViewBindings.findChildViewById(rootView, id);
      if (improductiveJobActivityStopJobsTitle == null) {
        break missingId;
      }

      id = R.id.improductiveJobsActivityStartButton;
      // Assigning to Button casts the generic result, so a view with this ID but another type
      // fails with ClassCastException rather than the missing-view message.
      Button improductiveJobsActivityStartButton = ViewBindings.findChildViewById(rootView, id);
      if (improductiveJobsActivityStartButton == null) {
        break missingId;
      }

      id = R.id.improductiveJobsActivityStopJobsRecyclerView;
      RecyclerView improductiveJobsActivityStopJobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (improductiveJobsActivityStopJobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.improductiveJobsRecyclerView;
      RecyclerView improductiveJobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (improductiveJobsRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported before
      // a root of the wrong type, which fails here with ClassCastException.
      return new ActivityImproductiveJobsBinding((NestedScrollView) rootView,
          improductiveJobActivityJobsTitle, improductiveJobActivityStopJobsTitle,
          improductiveJobsActivityStartButton, improductiveJobsActivityStopJobsRecyclerView,
          improductiveJobsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
