/*
 * Gives typed access to the finish_job_layout views: a ConstraintLayout root, a RecyclerView and a
 * TextView. Callers inflate the layout or pass an existing root to bind, and either way bind
 * resolves both children by ID before the private constructor runs, so the fields are never null
 * once an instance exists.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class FinishJobLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStopPreviousJobs;

  @NonNull
  public final TextView tvStopPreviousJobs;

  private FinishJobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStopPreviousJobs, @NonNull TextView tvStopPreviousJobs) {
    this.rootView = rootView;
    this.rvStopPreviousJobs = rvStopPreviousJobs;
    this.tvStopPreviousJobs = tvStopPreviousJobs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent, so the root's layout parameters are not
   * taken from any container.
   */
  @NonNull
  public static FinishJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finish_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishJobLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss; if both views are absent,
      // only rvStopPreviousJobs is named in the exception.
      id = R.id.rvStopPreviousJobs;
      RecyclerView rvStopPreviousJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvStopPreviousJobs == null) {
        break missingId;
      }

      id = R.id.tvStopPreviousJobs;
      TextView tvStopPreviousJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPreviousJobs == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, and it runs
      // only after both child lookups have passed.
      return new FinishJobLayoutBinding((ConstraintLayout) rootView, rvStopPreviousJobs,
          tvStopPreviousJobs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
