/*
 * Gives typed access to a ConstraintLayout holding a start button and a RecyclerView. inflate
 * builds the view tree, attaching it to a parent only through an explicit addView, and passes the
 * root to bind, which requires both views and throws with the missing one's resource name.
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

public final class AssignedLayoutItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartAssignedJob;

  @NonNull
  public final RecyclerView rvStartProductiveJobs;

  private AssignedLayoutItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartAssignedJob, @NonNull RecyclerView rvStartProductiveJobs) {
    this.rootView = rootView;
    this.btnStartAssignedJob = btnStartAssignedJob;
    this.rvStartProductiveJobs = rvStartProductiveJobs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignedLayoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignedLayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, reaches bind; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.assigned_layout_items, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignedLayoutItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // btnStartAssignedJob is checked first, so if both views are missing the message names it.
    missingId: {
      id = R.id.btnStartAssignedJob;
      Button btnStartAssignedJob = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAssignedJob == null) {
        break missingId;
      }

      id = R.id.rvStartProductiveJobs;
      RecyclerView rvStartProductiveJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvStartProductiveJobs == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new AssignedLayoutItemsBinding((ConstraintLayout) rootView, btnStartAssignedJob,
          rvStartProductiveJobs);
    }
    // id holds the failed lookup because only a break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
