/*
 * Inflates or binds the materials row layout and exposes its ConstraintLayout root and four
 * TextViews (description, PB, quantity, reference) as final typed fields. Callers use either
 * inflate overload, and both hand the new root to bind. bind may also be called directly on an
 * existing root. bind looks up the four children in declaration order and builds the binding only
 * when all of them are present. Otherwise it throws with the resource name of the first missing
 * one.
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
 * Every view field is non-null once constructed, because bind only calls the private constructor
 * after all four lookups succeed.
 */
public final class ContentProductiveJobsDetailsJobContentMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsContentDescription;

  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsContentPB;

  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsContentQuantity;

  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsContentReference;

  private ContentProductiveJobsDetailsJobContentMaterialsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView contentProductiveJobsDetailsMaterialsContentDescription,
      @NonNull TextView contentProductiveJobsDetailsMaterialsContentPB,
      @NonNull TextView contentProductiveJobsDetailsMaterialsContentQuantity,
      @NonNull TextView contentProductiveJobsDetailsMaterialsContentReference) {
    this.rootView = rootView;
    this.contentProductiveJobsDetailsMaterialsContentDescription = contentProductiveJobsDetailsMaterialsContentDescription;
    this.contentProductiveJobsDetailsMaterialsContentPB = contentProductiveJobsDetailsMaterialsContentPB;
    this.contentProductiveJobsDetailsMaterialsContentQuantity = contentProductiveJobsDetailsMaterialsContentQuantity;
    this.contentProductiveJobsDetailsMaterialsContentReference = contentProductiveJobsDetailsMaterialsContentReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentMaterialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentMaterialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent by hand
    // afterwards. A true flag therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.content_productive_jobs_details_job_content_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductiveJobsDetailsJobContentMaterialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run description, PB, quantity, reference, and id is assigned before each one.
      // After a break, id therefore names the view that failed, not a later one.
      id = R.id.contentProductiveJobsDetailsMaterialsContentDescription;
      TextView contentProductiveJobsDetailsMaterialsContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsContentDescription == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsContentPB;
      TextView contentProductiveJobsDetailsMaterialsContentPB = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsContentPB == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsContentQuantity;
      TextView contentProductiveJobsDetailsMaterialsContentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsContentQuantity == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsContentReference;
      TextView contentProductiveJobsDetailsMaterialsContentReference = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsContentReference == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so the view
      // passed in must be this layout's own root.
      return new ContentProductiveJobsDetailsJobContentMaterialsBinding((ConstraintLayout) rootView,
          contentProductiveJobsDetailsMaterialsContentDescription,
          contentProductiveJobsDetailsMaterialsContentPB,
          contentProductiveJobsDetailsMaterialsContentQuantity,
          contentProductiveJobsDetailsMaterialsContentReference);
    }
    // Reached only by breaking out of the labelled block. The numeric ID is turned into its
    // resource name for the message. For example, with PB and reference both missing, only the PB
    // ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
