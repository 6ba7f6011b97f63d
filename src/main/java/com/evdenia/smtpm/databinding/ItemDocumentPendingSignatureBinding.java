/*
 * Holds typed references to the views of the item_document_pending_signature layout, so callers
 * can reach each view without a lookup of their own. Use inflate to build the layout from a
 * LayoutInflater, which hands the new view to bind, or call bind directly on a view already
 * inflated from that layout. bind finds every required child by ID and stops at the first one
 * absent. Otherwise it passes them all to the private constructor, and the resulting fields never
 * change.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ItemDocumentPendingSignatureBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given view to ConstraintLayout, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView OT;

  @NonNull
  public final TextView OTTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView dischargeDate;

  @NonNull
  public final TextView dischargeDateTitle;

  @NonNull
  public final ImageView imgDescription;

  @NonNull
  public final ImageView imgDischargeDate;

  /**
   * Same object as rootView. bind obtains it by casting the root rather than by an ID lookup, so
   * this field only exposes the root under its layout name.
   */
  @NonNull
  public final ConstraintLayout itemDocumentPendingSignature;

  @NonNull
  public final TextView noItems;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemDocumentPendingSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView OT, @NonNull TextView OTTitle, @NonNull TextView description,
      @NonNull TextView descriptionTitle, @NonNull TextView dischargeDate,
      @NonNull TextView dischargeDateTitle, @NonNull ImageView imgDescription,
      @NonNull ImageView imgDischargeDate, @NonNull ConstraintLayout itemDocumentPendingSignature,
      @NonNull TextView noItems) {
    this.rootView = rootView;
    this.OT = OT;
    this.OTTitle = OTTitle;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.dischargeDate = dischargeDate;
    this.dischargeDateTitle = dischargeDateTitle;
    this.imgDescription = imgDescription;
    this.imgDischargeDate = imgDischargeDate;
    this.itemDocumentPendingSignature = itemDocumentPendingSignature;
    this.noItems = noItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
   * container to turn them into LayoutParams.
   */
  @NonNull
  public static ItemDocumentPendingSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
   * parent while still returning the inflated root rather than parent. Attaching is then done by
   * hand. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemDocumentPendingSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document_pending_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking a required child fails here with the
    // exception described below.
    return bind(root);
  }

  @NonNull
  public static ItemDocumentPendingSignatureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its ID.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if OT and OTTitle are found but description is not, id is left at R.id.description
    // and the message names that entry. Only the first missing view is reported.
    missingId: {
      id = R.id.OT;
      TextView OT = ViewBindings.findChildViewById(rootView, id);
      if (OT == null) {
        break missingId;
      }

      id = R.id.OTTitle;
      TextView OTTitle = ViewBindings.findChildViewById(rootView, id);
      if (OTTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.dischargeDate;
      TextView dischargeDate = ViewBindings.findChildViewById(rootView, id);
      if (dischargeDate == null) {
        break missingId;
      }

      id = R.id.dischargeDateTitle;
      TextView dischargeDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dischargeDateTitle == null) {
        break missingId;
      }

      id = R.id.imgDescription;
      ImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.imgDischargeDate;
      ImageView imgDischargeDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDischargeDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches the root's
      // children, not the root itself. The cast runs before noItems is checked, so a root of the
      // wrong type fails with ClassCastException before that lookup.
      ConstraintLayout itemDocumentPendingSignature = (ConstraintLayout) rootView;

      id = R.id.noItems;
      TextView noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      return new ItemDocumentPendingSignatureBinding((ConstraintLayout) rootView, OT, OTTitle,
          description, descriptionTitle, dischargeDate, dischargeDateTitle, imgDescription,
          imgDischargeDate, itemDocumentPendingSignature, noItems);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view. The label and this local can share the name missingId, because Java
    // keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
