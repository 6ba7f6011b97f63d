/*
 * Gives typed access to the views of the workshop order layout, whose root is a NestedScrollView.
 * inflate builds the view tree and passes it to bind, which looks up 21 views by ID: 16 are
 * required and make bind throw with the missing view's resource name, while the header layout and
 * four title texts are looked up without a check. Callers can use the required fields directly but
 * must null-check the five @Nullable ones, which are null whenever the inflated layout lacks them.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityWorkshoporderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to NestedScrollView, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddWorkshopOrder;

  /**
   * Nullable: bind stores whatever the lookup returns, so this is null when the inflated layout
   * has no llWorkshopHeader.
   */
  @Nullable
  public final LinearLayout llWorkshopHeader;

  @NonNull
  public final RecyclerView rvWorkshopOrder;

  /**
   * Null when the layout lacks this view; unlike the required fields, its absence never makes bind
   * throw.
   */
  @Nullable
  public final TextView workshopDescriptionTitle;

  /**
   * Same optional rule as workshopDescriptionTitle: check for null before use.
   */
  @Nullable
  public final TextView workshopMrTitle;

  @NonNull
  public final EditText workshopOrderActivityDescription;

  @NonNull
  public final TextView workshopOrderActivityLblDescripcion;

  @NonNull
  public final TextView workshopOrderActivityLblMR;

  @NonNull
  public final TextView workshopOrderActivityLblOT;

  @NonNull
  public final TextView workshopOrderActivityLblPlate;

  @NonNull
  public final TextView workshopOrderActivityLblQuantity;

  @NonNull
  public final TextView workshopOrderActivityLblReference;

  @NonNull
  public final Spinner workshopOrderActivityMR;

  @NonNull
  public final Spinner workshopOrderActivityOTS;

  @NonNull
  public final EditText workshopOrderActivityPlate;

  @NonNull
  public final EditText workshopOrderActivityQuantity;

  @NonNull
  public final EditText workshopOrderActivityReference;

  @NonNull
  public final Button workshopOrderActivitySendButton;

  @NonNull
  public final ImageView workshopOrderMic;

  /**
   * Optional like the other title views; a missing view leaves this null rather than failing bind.
   */
  @Nullable
  public final TextView workshopReferenceTitle;

  /**
   * Last of the five optional views; null when absent from the inflated layout.
   */
  @Nullable
  public final TextView workshopUnitsTitle;

  private ActivityWorkshoporderBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddWorkshopOrder, @Nullable LinearLayout llWorkshopHeader,
      @NonNull RecyclerView rvWorkshopOrder, @Nullable TextView workshopDescriptionTitle,
      @Nullable TextView workshopMrTitle, @NonNull EditText workshopOrderActivityDescription,
      @NonNull TextView workshopOrderActivityLblDescripcion,
      @NonNull TextView workshopOrderActivityLblMR, @NonNull TextView workshopOrderActivityLblOT,
      @NonNull TextView workshopOrderActivityLblPlate,
      @NonNull TextView workshopOrderActivityLblQuantity,
      @NonNull TextView workshopOrderActivityLblReference, @NonNull Spinner workshopOrderActivityMR,
      @NonNull Spinner workshopOrderActivityOTS, @NonNull EditText workshopOrderActivityPlate,
      @NonNull EditText workshopOrderActivityQuantity,
      @NonNull EditText workshopOrderActivityReference,
      @NonNull Button workshopOrderActivitySendButton, @NonNull ImageView workshopOrderMic,
      @Nullable TextView workshopReferenceTitle, @Nullable TextView workshopUnitsTitle) {
    this.rootView = rootView;
    this.btnAddWorkshopOrder = btnAddWorkshopOrder;
    this.llWorkshopHeader = llWorkshopHeader;
    this.rvWorkshopOrder = rvWorkshopOrder;
    this.workshopDescriptionTitle = workshopDescriptionTitle;
    this.workshopMrTitle = workshopMrTitle;
    this.workshopOrderActivityDescription = workshopOrderActivityDescription;
    this.workshopOrderActivityLblDescripcion = workshopOrderActivityLblDescripcion;
    this.workshopOrderActivityLblMR = workshopOrderActivityLblMR;
    this.workshopOrderActivityLblOT = workshopOrderActivityLblOT;
    this.workshopOrderActivityLblPlate = workshopOrderActivityLblPlate;
    this.workshopOrderActivityLblQuantity = workshopOrderActivityLblQuantity;
    this.workshopOrderActivityLblReference = workshopOrderActivityLblReference;
    this.workshopOrderActivityMR = workshopOrderActivityMR;
    this.workshopOrderActivityOTS = workshopOrderActivityOTS;
    this.workshopOrderActivityPlate = workshopOrderActivityPlate;
    this.workshopOrderActivityQuantity = workshopOrderActivityQuantity;
    this.workshopOrderActivityReference = workshopOrderActivityReference;
    this.workshopOrderActivitySendButton = workshopOrderActivitySendButton;
    this.workshopOrderMic = workshopOrderMic;
    this.workshopReferenceTitle = workshopReferenceTitle;
    this.workshopUnitsTitle = workshopUnitsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkshoporderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkshoporderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, inflate would return the parent, and
    // bind would search and cast the parent instead of this layout's root. The parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_workshoporder, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkshoporderBinding bind(@NonNull View rootView) {
    // Each required lookup records its ID so a missing view can be reported below;
    // the header and title views are optional and may be null.
    int id;
    // A failed required lookup breaks past the return; checks stop at the first failure, so with
    // both rvWorkshopOrder and workshopOrderMic missing only rvWorkshopOrder is named, since it is
    // checked earlier.
    missingId: {
      id = R.id.btnAddWorkshopOrder;
      Button btnAddWorkshopOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWorkshopOrder == null) {
        break missingId;
      }

      // No null check follows, so a missing header flows straight into the constructor as null; id
      // is overwritten here, but the next required lookup overwrites it again before any break can
      // use it.
      id = R.id.llWorkshopHeader;
      LinearLayout llWorkshopHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rvWorkshopOrder;
      RecyclerView rvWorkshopOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkshopOrder == null) {
        break missingId;
      }

      // Optional lookup: null is allowed and stored as is.
      id = R.id.workshopDescriptionTitle;
      TextView workshopDescriptionTitle = ViewBindings.findChildViewById(rootView, id);

      // Also optional; the id set here is never the one reported, since no break follows before
      // the next required lookup.
      id = R.id.workshopMrTitle;
      TextView workshopMrTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.workshopOrderActivityDescription;
      EditText workshopOrderActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityDescription == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityLblDescripcion;
      TextView workshopOrderActivityLblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityLblDescripcion == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityLblMR;
      TextView workshopOrderActivityLblMR = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityLblMR == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityLblOT;
      TextView workshopOrderActivityLblOT = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityLblOT == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityLblPlate;
      TextView workshopOrderActivityLblPlate = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityLblPlate == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityLblQuantity;
      TextView workshopOrderActivityLblQuantity = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityLblQuantity == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityLblReference;
      TextView workshopOrderActivityLblReference = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityLblReference == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityMR;
      Spinner workshopOrderActivityMR = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityMR == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityOTS;
      Spinner workshopOrderActivityOTS = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityOTS == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityPlate;
      EditText workshopOrderActivityPlate = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityPlate == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityQuantity;
      EditText workshopOrderActivityQuantity = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityQuantity == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivityReference;
      EditText workshopOrderActivityReference = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivityReference == null) {
        break missingId;
      }

      id = R.id.workshopOrderActivitySendButton;
      Button workshopOrderActivitySendButton = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderActivitySendButton == null) {
        break missingId;
      }

      id = R.id.workshopOrderMic;
      ImageView workshopOrderMic = ViewBindings.findChildViewById(rootView, id);
      if (workshopOrderMic == null) {
        break missingId;
      }

      // Optional lookups come after the last required check, so their ids are never reported; bind
      // can no longer fail once workshopOrderMic is found.
      id = R.id.workshopReferenceTitle;
      TextView workshopReferenceTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.workshopUnitsTitle;
      TextView workshopUnitsTitle = ViewBindings.findChildViewById(rootView, id);

      // Throws ClassCastException if the root is not a NestedScrollView; the five optional views
      // are passed whether or not they were found.
      return new ActivityWorkshoporderBinding((NestedScrollView) rootView, btnAddWorkshopOrder,
          llWorkshopHeader, rvWorkshopOrder, workshopDescriptionTitle, workshopMrTitle,
          workshopOrderActivityDescription, workshopOrderActivityLblDescripcion,
          workshopOrderActivityLblMR, workshopOrderActivityLblOT, workshopOrderActivityLblPlate,
          workshopOrderActivityLblQuantity, workshopOrderActivityLblReference,
          workshopOrderActivityMR, workshopOrderActivityOTS, workshopOrderActivityPlate,
          workshopOrderActivityQuantity, workshopOrderActivityReference,
          workshopOrderActivitySendButton, workshopOrderMic, workshopReferenceTitle,
          workshopUnitsTitle);
    }
    // Reached only by a break, which always directly follows a required lookup, so id names a
    // required view; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
