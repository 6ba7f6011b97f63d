/*
 * Holds typed references to the views of the activity_all_productive_jobs layout so callers need
 * no repeated id lookups. Both inflate methods inflate the layout and pass its root to bind, which
 * finds each required child by id, wraps the three included sub-layouts in their own binding
 * classes and hands everything to the private constructor. All fields are final and set once, and
 * bind throws rather than return a partial binding.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityAllProductiveJobsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to this type, so the layout's root element must
   * be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding for an included sub-layout rather than a plain view; bind builds it from the child
   * found under the assignedItems id.
   */
  @NonNull
  public final AssignedLayoutItemsBinding assignedItems;

  @NonNull
  public final ConstraintLayout clAssigned;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clUnassigned;

  @NonNull
  public final FinishJobLayoutBinding finishItems;

  @NonNull
  public final TextView tvStartProductiveJob;

  @NonNull
  public final TextView tvStartUnassignedJob;

  @NonNull
  public final UnassignedLayoutItemsBinding unassignedItems;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityAllProductiveJobsBinding(@NonNull NestedScrollView rootView,
      @NonNull AssignedLayoutItemsBinding assignedItems, @NonNull ConstraintLayout clAssigned,
      @NonNull ConstraintLayout clFinish, @NonNull ConstraintLayout clUnassigned,
      @NonNull FinishJobLayoutBinding finishItems, @NonNull TextView tvStartProductiveJob,
      @NonNull TextView tvStartUnassignedJob, @NonNull UnassignedLayoutItemsBinding unassignedItems) {
    this.rootView = rootView;
    this.assignedItems = assignedItems;
    this.clAssigned = clAssigned;
    this.clFinish = clFinish;
    this.clUnassigned = clUnassigned;
    this.finishItems = finishItems;
    this.tvStartProductiveJob = tvStartProductiveJob;
    this.tvStartUnassignedJob = tvStartUnassignedJob;
    this.unassignedItems = unassignedItems;
  }

  /**
   * Overrides ViewBinding.getRoot with the concrete NestedScrollView type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllProductiveJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllProductiveJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always false here and happens separately below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_all_productive_jobs, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllProductiveJobsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.assignedItems;
      // Searches the views below rootView by id; for an included layout the view found is that
      // layout's root, which is then bound on its own.
      View assignedItems = ViewBindings.findChildViewById(rootView, id);
      if (assignedItems == null) {
        break missingId;
      }
      AssignedLayoutItemsBinding binding_assignedItems = AssignedLayoutItemsBinding.bind(assignedItems);

      id = R.id.clAssigned;
      ConstraintLayout clAssigned = ViewBindings.findChildViewById(rootView, id);
      if (clAssigned == null) {
        break missingId;
      }

      id = R.id.clFinish;
      ConstraintLayout clFinish = ViewBindings.findChildViewById(rootView, id);
      if (clFinish == null) {
        break missingId;
      }

      id = R.id.clUnassigned;
      ConstraintLayout clUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (clUnassigned == null) {
        break missingId;
      }

      id = R.id.finishItems;
      View finishItems = ViewBindings.findChildViewById(rootView, id);
      if (finishItems == null) {
        break missingId;
      }
      FinishJobLayoutBinding binding_finishItems = FinishJobLayoutBinding.bind(finishItems);

      id = R.id.tvStartProductiveJob;
      TextView tvStartProductiveJob = ViewBindings.findChildViewById(rootView, id);
      if (tvStartProductiveJob == null) {
        break missingId;
      }

      id = R.id.tvStartUnassignedJob;
      TextView tvStartUnassignedJob = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUnassignedJob == null) {
        break missingId;
      }

      id = R.id.unassignedItems;
      View unassignedItems = ViewBindings.findChildViewById(rootView, id);
      if (unassignedItems == null) {
        break missingId;
      }
      UnassignedLayoutItemsBinding binding_unassignedItems = UnassignedLayoutItemsBinding.bind(unassignedItems);

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityAllProductiveJobsBinding((NestedScrollView) rootView, binding_assignedItems,
          clAssigned, clFinish, clUnassigned, binding_finishItems, tvStartProductiveJob,
          tvStartUnassignedJob, binding_unassignedItems);
    }
    // Turns the numeric id of the first missing view into its resource name, such as
    // package:id/clFinish, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
