/*
 * Inflates or binds the part-request row layout and exposes its ConstraintLayout root and five
 * TextViews (description, PB, quantity, reference, status) as final typed fields. Both inflate
 * overloads create the root and pass it to bind, which can also be called directly on a root that
 * already exists. bind checks each child in a fixed order and stops at the first ID it cannot
 * find. It then throws a NullPointerException carrying that ID's resource name. The binding is
 * built only when all five views are present.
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
 * Holds no state beyond the root and the five view references, all final and all non-null because
 * of how bind builds the instance.
 */
public final class ContentProductiveJobsDetailsJobContentPartRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsContentDescription;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsContentPB;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsContentQuantity;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsContentReference;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsContentStatus;

  private ContentProductiveJobsDetailsJobContentPartRequestBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsContentDescription,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsContentPB,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsContentQuantity,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsContentReference,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsContentStatus) {
    this.rootView = rootView;
    this.contentProductiveJobsDetailsPartsRequestsContentDescription = contentProductiveJobsDetailsPartsRequestsContentDescription;
    this.contentProductiveJobsDetailsPartsRequestsContentPB = contentProductiveJobsDetailsPartsRequestsContentPB;
    this.contentProductiveJobsDetailsPartsRequestsContentQuantity = contentProductiveJobsDetailsPartsRequestsContentQuantity;
    this.contentProductiveJobsDetailsPartsRequestsContentReference = contentProductiveJobsDetailsPartsRequestsContentReference;
    this.contentProductiveJobsDetailsPartsRequestsContentStatus = contentProductiveJobsDetailsPartsRequestsContentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentPartRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentPartRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent serves only for layout parameters. Attaching
    // happens below through addView, which is why a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.content_productive_jobs_details_job_content_part_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentPartRequestBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Only a
    // full run of all five lookups reaches the return inside.
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the ID whose view was
      // not found.
      id = R.id.contentProductiveJobsDetailsPartsRequestsContentDescription;
      TextView contentProductiveJobsDetailsPartsRequestsContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsContentDescription == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsContentPB;
      TextView contentProductiveJobsDetailsPartsRequestsContentPB = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsContentPB == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsContentQuantity;
      TextView contentProductiveJobsDetailsPartsRequestsContentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsContentQuantity == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsContentReference;
      TextView contentProductiveJobsDetailsPartsRequestsContentReference = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsContentReference == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsContentStatus;
      TextView contentProductiveJobsDetailsPartsRequestsContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsContentStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must
      // receive this layout's own root.
      return new ContentProductiveJobsDetailsJobContentPartRequestBinding((ConstraintLayout) rootView,
          contentProductiveJobsDetailsPartsRequestsContentDescription,
          contentProductiveJobsDetailsPartsRequestsContentPB,
          contentProductiveJobsDetailsPartsRequestsContentQuantity,
          contentProductiveJobsDetailsPartsRequestsContentReference,
          contentProductiveJobsDetailsPartsRequestsContentStatus);
    }
    // Reached only through a break. Because lookups run in declaration order, a layout lacking
    // both quantity and status reports only the quantity ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
