/*
 * Holds typed references to the views of the work_shop_order_item layout: five text views under a
 * ConstraintLayout root that is also exposed as clWorkshopItem. inflate builds the layout and
 * passes its root to bind. bind casts the root and then looks up each text view by ID, throwing on
 * the first one absent. Otherwise it returns an instance whose fields stay fixed.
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

public final class WorkShopOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind obtains it by casting the root, since a lookup among the root's
   * children would not find the root itself.
   */
  @NonNull
  public final ConstraintLayout clWorkshopItem;

  @NonNull
  public final TextView workshopDescription;

  @NonNull
  public final TextView workshopMr;

  @NonNull
  public final TextView workshopNoItemTitle;

  @NonNull
  public final TextView workshopReference;

  @NonNull
  public final TextView workshopUnits;

  /**
   * Private, so instances come only from bind, after all five text views have been found.
   */
  private WorkShopOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWorkshopItem, @NonNull TextView workshopDescription,
      @NonNull TextView workshopMr, @NonNull TextView workshopNoItemTitle,
      @NonNull TextView workshopReference, @NonNull TextView workshopUnits) {
    this.rootView = rootView;
    this.clWorkshopItem = clWorkshopItem;
    this.workshopDescription = workshopDescription;
    this.workshopMr = workshopMr;
    this.workshopNoItemTitle = workshopNoItemTitle;
    this.workshopReference = workshopReference;
    this.workshopUnits = workshopUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkShopOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's LayoutParams and returns the root itself.
   * The explicit addView then needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static WorkShopOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_shop_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkShopOrderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every text view is present.
      ConstraintLayout clWorkshopItem = (ConstraintLayout) rootView;

      // Each lookup stores its ID in id first, so a break leaves id on the missing view. For
      // example, if workshopReference is absent, the description, Mr and no-item texts pass, and
      // the message names workshopReference; workshopUnits is never checked.
      id = R.id.workshopDescription;
      TextView workshopDescription = ViewBindings.findChildViewById(rootView, id);
      if (workshopDescription == null) {
        break missingId;
      }

      id = R.id.workshopMr;
      TextView workshopMr = ViewBindings.findChildViewById(rootView, id);
      if (workshopMr == null) {
        break missingId;
      }

      id = R.id.workshopNoItemTitle;
      TextView workshopNoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (workshopNoItemTitle == null) {
        break missingId;
      }

      id = R.id.workshopReference;
      TextView workshopReference = ViewBindings.findChildViewById(rootView, id);
      if (workshopReference == null) {
        break missingId;
      }

      id = R.id.workshopUnits;
      TextView workshopUnits = ViewBindings.findChildViewById(rootView, id);
      if (workshopUnits == null) {
        break missingId;
      }

      return new WorkShopOrderItemBinding((ConstraintLayout) rootView, clWorkshopItem,
          workshopDescription, workshopMr, workshopNoItemTitle, workshopReference, workshopUnits);
    }
    // The numeric ID is resolved to its resource name, so the message names the layout entry that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
