/*
 * Binds the quotation layout to typed fields inside a NestedScrollView root: a header
 * LinearLayout, a RecyclerView, two spinners, five EditText inputs, eleven TextView labels and
 * titles, two ImageView icons and two buttons. The inflate methods build the view tree and hand
 * its root to bind, which also accepts a tree inflated elsewhere. bind walks twenty-four child ids
 * in a fixed order, stops at the first view it cannot find and throws with that view's resource
 * name. Only after every lookup succeeds does it call the private constructor, so each public
 * field is non-null.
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

@SuppressWarnings("unused")
public final class ActivityQuotationBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field names the root in this layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddQuotation;

  @NonNull
  public final LinearLayout llQuotationHeader;

  @NonNull
  public final EditText quotationActivityDescripcion;

  @NonNull
  public final TextView quotationActivityLblDescripcion;

  @NonNull
  public final TextView quotationActivityLblMR;

  @NonNull
  public final TextView quotationActivityLblOT;

  @NonNull
  public final TextView quotationActivityLblObservations;

  @NonNull
  public final TextView quotationActivityLblPlate;

  @NonNull
  public final TextView quotationActivityLblQuantity;

  @NonNull
  public final TextView quotationActivityLblReference;

  @NonNull
  public final Spinner quotationActivityMR;

  @NonNull
  public final Spinner quotationActivityOTS;

  @NonNull
  public final EditText quotationActivityObservations;

  @NonNull
  public final EditText quotationActivityPlate;

  @NonNull
  public final EditText quotationActivityQuantity;

  @NonNull
  public final EditText quotationActivityReference;

  @NonNull
  public final Button quotationActivitySendButton;

  @NonNull
  public final ImageView quotationDescriptionMic;

  @NonNull
  public final TextView quotationDescriptionTitle;

  @NonNull
  public final ImageView quotationMic;

  @NonNull
  public final TextView quotationMrTitle;

  @NonNull
  public final TextView quotationReferenceTitle;

  @NonNull
  public final TextView quotationUnitsTitle;

  @NonNull
  public final RecyclerView rvQuotation;

  /**
   * Private, so a binding only comes from bind, which passes views already checked for null; the
   * parameter order must match the argument order in bind, since many neighbours share a type and
   * a swap would still compile.
   */
  private ActivityQuotationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddQuotation, @NonNull LinearLayout llQuotationHeader,
      @NonNull EditText quotationActivityDescripcion,
      @NonNull TextView quotationActivityLblDescripcion, @NonNull TextView quotationActivityLblMR,
      @NonNull TextView quotationActivityLblOT,
      @NonNull TextView quotationActivityLblObservations,
      @NonNull TextView quotationActivityLblPlate, @NonNull TextView quotationActivityLblQuantity,
      @NonNull TextView quotationActivityLblReference, @NonNull Spinner quotationActivityMR,
      @NonNull Spinner quotationActivityOTS, @NonNull EditText quotationActivityObservations,
      @NonNull EditText quotationActivityPlate, @NonNull EditText quotationActivityQuantity,
      @NonNull EditText quotationActivityReference, @NonNull Button quotationActivitySendButton,
      @NonNull ImageView quotationDescriptionMic,
      @NonNull TextView quotationDescriptionTitle, @NonNull ImageView quotationMic,
      @NonNull TextView quotationMrTitle, @NonNull TextView quotationReferenceTitle,
      @NonNull TextView quotationUnitsTitle, @NonNull RecyclerView rvQuotation) {
    this.rootView = rootView;
    this.btnAddQuotation = btnAddQuotation;
    this.llQuotationHeader = llQuotationHeader;
    this.quotationActivityDescripcion = quotationActivityDescripcion;
    this.quotationActivityLblDescripcion = quotationActivityLblDescripcion;
    this.quotationActivityLblMR = quotationActivityLblMR;
    this.quotationActivityLblOT = quotationActivityLblOT;
    this.quotationActivityLblObservations = quotationActivityLblObservations;
    this.quotationActivityLblPlate = quotationActivityLblPlate;
    this.quotationActivityLblQuantity = quotationActivityLblQuantity;
    this.quotationActivityLblReference = quotationActivityLblReference;
    this.quotationActivityMR = quotationActivityMR;
    this.quotationActivityOTS = quotationActivityOTS;
    this.quotationActivityObservations = quotationActivityObservations;
    this.quotationActivityPlate = quotationActivityPlate;
    this.quotationActivityQuantity = quotationActivityQuantity;
    this.quotationActivityReference = quotationActivityReference;
    this.quotationActivitySendButton = quotationActivitySendButton;
    this.quotationDescriptionMic = quotationDescriptionMic;
    this.quotationDescriptionTitle = quotationDescriptionTitle;
    this.quotationMic = quotationMic;
    this.quotationMrTitle = quotationMrTitle;
    this.quotationReferenceTitle = quotationReferenceTitle;
    this.quotationUnitsTitle = quotationUnitsTitle;
    this.rvQuotation = rvQuotation;
  }

  /**
   * Returns the same root view that bind received, not a new wrapper.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the layout are not applied until it
    // is added to a parent elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than parent, while
    // parent still supplies layout parameters; the root is then added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups matters only for reporting: when several views are absent, the
      // first in this sequence is the one named.
      id = R.id.btnAddQuotation;
      // The generic lookup result is cast to Button on assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than the missing-view error.
      Button btnAddQuotation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuotation == null) {
        break missingId;
      }

      id = R.id.llQuotationHeader;
      LinearLayout llQuotationHeader = ViewBindings.findChildViewById(rootView, id);
      if (llQuotationHeader == null) {
        break missingId;
      }

      id = R.id.quotationActivityDescripcion;
      EditText quotationActivityDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityDescripcion == null) {
        break missingId;
      }

      id = R.id.quotationActivityLblDescripcion;
      TextView quotationActivityLblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityLblDescripcion == null) {
        break missingId;
      }

      id = R.id.quotationActivityLblMR;
      TextView quotationActivityLblMR = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityLblMR == null) {
        break missingId;
      }

      id = R.id.quotationActivityLblOT;
      TextView quotationActivityLblOT = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityLblOT == null) {
        break missingId;
      }

      id = R.id.quotationActivityLblObservations;
      TextView quotationActivityLblObservations = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityLblObservations == null) {
        break missingId;
      }

      id = R.id.quotationActivityLblPlate;
      TextView quotationActivityLblPlate = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityLblPlate == null) {
        break missingId;
      }

      id = R.id.quotationActivityLblQuantity;
      TextView quotationActivityLblQuantity = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityLblQuantity == null) {
        break missingId;
      }

      id = R.id.quotationActivityLblReference;
      TextView quotationActivityLblReference = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityLblReference == null) {
        break missingId;
      }

      // Both spinners are required; if quotationActivityMR is absent, id stays
      // R.id.quotationActivityMR and no later view, including quotationActivityOTS, is checked.
      id = R.id.quotationActivityMR;
      Spinner quotationActivityMR = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityMR == null) {
        break missingId;
      }

      id = R.id.quotationActivityOTS;
      Spinner quotationActivityOTS = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityOTS == null) {
        break missingId;
      }

      id = R.id.quotationActivityObservations;
      EditText quotationActivityObservations = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityObservations == null) {
        break missingId;
      }

      id = R.id.quotationActivityPlate;
      EditText quotationActivityPlate = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityPlate == null) {
        break missingId;
      }

      id = R.id.quotationActivityQuantity;
      EditText quotationActivityQuantity = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityQuantity == null) {
        break missingId;
      }

      id = R.id.quotationActivityReference;
      EditText quotationActivityReference = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivityReference == null) {
        break missingId;
      }

      id = R.id.quotationActivitySendButton;
      Button quotationActivitySendButton = ViewBindings.findChildViewById(rootView, id);
      if (quotationActivitySendButton == null) {
        break missingId;
      }

      // The same cast-on-assignment holds here: a view with this id that is not an ImageView
      // throws ClassCastException, not the missing-view message.
      id = R.id.quotationDescriptionMic;
      ImageView quotationDescriptionMic = ViewBindings.findChildViewById(rootView, id);
      if (quotationDescriptionMic == null) {
        break missingId;
      }

      id = R.id.quotationDescriptionTitle;
      TextView quotationDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotationDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.quotationMic;
      ImageView quotationMic = ViewBindings.findChildViewById(rootView, id);
      if (quotationMic == null) {
        break missingId;
      }

      id = R.id.quotationMrTitle;
      TextView quotationMrTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotationMrTitle == null) {
        break missingId;
      }

      id = R.id.quotationReferenceTitle;
      TextView quotationReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotationReferenceTitle == null) {
        break missingId;
      }

      id = R.id.quotationUnitsTitle;
      TextView quotationUnitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotationUnitsTitle == null) {
        break missingId;
      }

      // The last check; reaching the return below means all twenty-four lookups found a view.
      id = R.id.rvQuotation;
      RecyclerView rvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotation == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, so a root of another class throws
      // ClassCastException after the children were found, not the missing-view message.
      return new ActivityQuotationBinding((NestedScrollView) rootView, btnAddQuotation,
          llQuotationHeader, quotationActivityDescripcion, quotationActivityLblDescripcion,
          quotationActivityLblMR, quotationActivityLblOT, quotationActivityLblObservations,
          quotationActivityLblPlate, quotationActivityLblQuantity, quotationActivityLblReference,
          quotationActivityMR, quotationActivityOTS, quotationActivityObservations,
          quotationActivityPlate, quotationActivityQuantity, quotationActivityReference,
          quotationActivitySendButton, quotationDescriptionMic, quotationDescriptionTitle,
          quotationMic, quotationMrTitle, quotationReferenceTitle, quotationUnitsTitle, rvQuotation);
    }
    // getResourceName gives the name in package:type/entry form; for example, a missing
    // quotationMic leaves id at R.id.quotationMic and the message ends with its id/quotationMic
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for the missing-view case even though nothing null
    // is dereferenced, so callers that handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
