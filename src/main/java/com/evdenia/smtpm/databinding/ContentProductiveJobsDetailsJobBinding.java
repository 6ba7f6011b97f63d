/*
 * Gives typed access to every view in the job-details layout, so callers use fields instead of
 * looking views up themselves. The two-argument inflate creates the view tree from the layout
 * resource and may attach it to a parent; the one-argument form does the same with no parent.
 * Either way the tree goes to bind, which looks up each required child by id, stops at the first
 * one it cannot find, and otherwise passes all the views to the private constructor. The fields
 * are final and set once, so a binding always describes the one tree it was built from.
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

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot without
 * knowing this concrete type; every other view is reached through the public fields below.
 */
public final class ContentProductiveJobsDetailsJobBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes the same root object that it also stores
   * in contentProductiveJobsDetailsJobContainer, so the two refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Label for the attachments list; like every field here it is non-null once construction
   * succeeds, because bind refuses to build a binding if any lookup returns null.
   */
  @NonNull
  public final TextView attachmentWorkLabel;

  /**
   * List view for attachments; the binding only holds the reference, so setting a layout manager
   * and adapter is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView attachmentWorkRecyclerView;

  /**
   * First of three column headers for the labour list, alongside the description and hours headers
   * that follow.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsHeaderLabourCode;

  @NonNull
  public final TextView contentProductiveJobsDetailsHeaderLabourDescription;

  @NonNull
  public final TextView contentProductiveJobsDetailsHeaderLabourHours;

  /**
   * Typed as plain View, so only View methods such as visibility or background can be used without
   * a cast.
   */
  @NonNull
  public final View contentProductiveJobsDetailsHeaderLabourSeparatorLine;

  @NonNull
  public final View contentProductiveJobsDetailsHeaderMaterialsSeparatorLine;

  @NonNull
  public final View contentProductiveJobsDetailsHeaderPartsRequestsSeparatorLine;

  /**
   * Not looked up by id: bind assigns the root itself here after casting it, so any change to this
   * field's view also affects getRoot.
   */
  @NonNull
  public final ConstraintLayout contentProductiveJobsDetailsJobContainer;

  @NonNull
  public final TextView contentProductiveJobsDetailsJobDescription;

  @NonNull
  public final TextView contentProductiveJobsDetailsJobDescriptionLabel;

  /**
   * Holds the job's OT text; the name is kept as it stands in the layout id.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsJobOT;

  @NonNull
  public final TextView contentProductiveJobsDetailsJobObservations;

  /**
   * Caption paired with the observations text above, following the same value-plus-label pattern
   * as the description fields.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsJobObservationsLbl;

  /**
   * Labour section: an empty-state message, the labour list and their enclosing ConstraintLayout;
   * nothing in this class switches between the message and the list, so callers must set their
   * visibility.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsLabourNoLabourMessage;

  @NonNull
  public final RecyclerView contentProductiveJobsDetailsLabourRecyclerView;

  @NonNull
  public final ConstraintLayout contentProductiveJobsDetailsLaboursConstraintLayout;

  /**
   * The id keeps the spelling LineSeparador, so a rename in the layout must be matched here and in
   * bind.
   */
  @NonNull
  public final View contentProductiveJobsDetailsLineSeparador;

  /**
   * Materials section container, holding four column headers, an empty-state message and a list,
   * the same pattern as the labour section.
   */
  @NonNull
  public final ConstraintLayout contentProductiveJobsDetailsMaterialsConstraintLayout;

  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsHeaderDescription;

  /**
   * Column header whose meaning is given only by the layout; the PB name is kept as in its id.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsHeaderPB;

  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsHeaderQuantity;

  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsHeaderReference;

  @NonNull
  public final TextView contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage;

  @NonNull
  public final RecyclerView contentProductiveJobsDetailsMaterialsRecyclerView;

  /**
   * Parts-requests section container; it has one more header than the materials section, for
   * status, so its rows carry five columns against four.
   */
  @NonNull
  public final ConstraintLayout contentProductiveJobsDetailsPartsRequestsConstraintLayout;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsHeaderDescription;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsHeaderPB;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsHeaderQuantity;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsHeaderReference;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsHeaderStatus;

  @NonNull
  public final TextView contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage;

  @NonNull
  public final RecyclerView contentProductiveJobsDetailsPartsRequestsRecyclerView;

  /**
   * Section titles for labour, materials and parts requests; each is looked up separately, so
   * removing one from the layout makes bind fail even though the other two remain.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsTitleLabour;

  @NonNull
  public final TextView contentProductiveJobsDetailsTitleMaterials;

  @NonNull
  public final TextView contentProductiveJobsDetailsTitlePartsRequests;

  private ContentProductiveJobsDetailsJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachmentWorkLabel, @NonNull RecyclerView attachmentWorkRecyclerView,
      @NonNull TextView contentProductiveJobsDetailsHeaderLabourCode,
      @NonNull TextView contentProductiveJobsDetailsHeaderLabourDescription,
      @NonNull TextView contentProductiveJobsDetailsHeaderLabourHours,
      @NonNull View contentProductiveJobsDetailsHeaderLabourSeparatorLine,
      @NonNull View contentProductiveJobsDetailsHeaderMaterialsSeparatorLine,
      @NonNull View contentProductiveJobsDetailsHeaderPartsRequestsSeparatorLine,
      @NonNull ConstraintLayout contentProductiveJobsDetailsJobContainer,
      @NonNull TextView contentProductiveJobsDetailsJobDescription,
      @NonNull TextView contentProductiveJobsDetailsJobDescriptionLabel,
      @NonNull TextView contentProductiveJobsDetailsJobOT,
      @NonNull TextView contentProductiveJobsDetailsJobObservations,
      @NonNull TextView contentProductiveJobsDetailsJobObservationsLbl,
      @NonNull TextView contentProductiveJobsDetailsLabourNoLabourMessage,
      @NonNull RecyclerView contentProductiveJobsDetailsLabourRecyclerView,
      @NonNull ConstraintLayout contentProductiveJobsDetailsLaboursConstraintLayout,
      @NonNull View contentProductiveJobsDetailsLineSeparador,
      @NonNull ConstraintLayout contentProductiveJobsDetailsMaterialsConstraintLayout,
      @NonNull TextView contentProductiveJobsDetailsMaterialsHeaderDescription,
      @NonNull TextView contentProductiveJobsDetailsMaterialsHeaderPB,
      @NonNull TextView contentProductiveJobsDetailsMaterialsHeaderQuantity,
      @NonNull TextView contentProductiveJobsDetailsMaterialsHeaderReference,
      @NonNull TextView contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage,
      @NonNull RecyclerView contentProductiveJobsDetailsMaterialsRecyclerView,
      @NonNull ConstraintLayout contentProductiveJobsDetailsPartsRequestsConstraintLayout,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsHeaderDescription,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsHeaderPB,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsHeaderQuantity,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsHeaderReference,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsHeaderStatus,
      @NonNull TextView contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage,
      @NonNull RecyclerView contentProductiveJobsDetailsPartsRequestsRecyclerView,
      @NonNull TextView contentProductiveJobsDetailsTitleLabour,
      @NonNull TextView contentProductiveJobsDetailsTitleMaterials,
      @NonNull TextView contentProductiveJobsDetailsTitlePartsRequests) {
    // Each parameter is stored in the field of the same name; the order of the assignments does
    // not matter because none reads another field.
    this.rootView = rootView;
    this.attachmentWorkLabel = attachmentWorkLabel;
    this.attachmentWorkRecyclerView = attachmentWorkRecyclerView;
    this.contentProductiveJobsDetailsHeaderLabourCode = contentProductiveJobsDetailsHeaderLabourCode;
    this.contentProductiveJobsDetailsHeaderLabourDescription = contentProductiveJobsDetailsHeaderLabourDescription;
    this.contentProductiveJobsDetailsHeaderLabourHours = contentProductiveJobsDetailsHeaderLabourHours;
    this.contentProductiveJobsDetailsHeaderLabourSeparatorLine = contentProductiveJobsDetailsHeaderLabourSeparatorLine;
    this.contentProductiveJobsDetailsHeaderMaterialsSeparatorLine = contentProductiveJobsDetailsHeaderMaterialsSeparatorLine;
    this.contentProductiveJobsDetailsHeaderPartsRequestsSeparatorLine = contentProductiveJobsDetailsHeaderPartsRequestsSeparatorLine;
    this.contentProductiveJobsDetailsJobContainer = contentProductiveJobsDetailsJobContainer;
    this.contentProductiveJobsDetailsJobDescription = contentProductiveJobsDetailsJobDescription;
    this.contentProductiveJobsDetailsJobDescriptionLabel = contentProductiveJobsDetailsJobDescriptionLabel;
    this.contentProductiveJobsDetailsJobOT = contentProductiveJobsDetailsJobOT;
    this.contentProductiveJobsDetailsJobObservations = contentProductiveJobsDetailsJobObservations;
    this.contentProductiveJobsDetailsJobObservationsLbl = contentProductiveJobsDetailsJobObservationsLbl;
    this.contentProductiveJobsDetailsLabourNoLabourMessage = contentProductiveJobsDetailsLabourNoLabourMessage;
    this.contentProductiveJobsDetailsLabourRecyclerView = contentProductiveJobsDetailsLabourRecyclerView;
    this.contentProductiveJobsDetailsLaboursConstraintLayout = contentProductiveJobsDetailsLaboursConstraintLayout;
    this.contentProductiveJobsDetailsLineSeparador = contentProductiveJobsDetailsLineSeparador;
    this.contentProductiveJobsDetailsMaterialsConstraintLayout = contentProductiveJobsDetailsMaterialsConstraintLayout;
    this.contentProductiveJobsDetailsMaterialsHeaderDescription = contentProductiveJobsDetailsMaterialsHeaderDescription;
    this.contentProductiveJobsDetailsMaterialsHeaderPB = contentProductiveJobsDetailsMaterialsHeaderPB;
    this.contentProductiveJobsDetailsMaterialsHeaderQuantity = contentProductiveJobsDetailsMaterialsHeaderQuantity;
    this.contentProductiveJobsDetailsMaterialsHeaderReference = contentProductiveJobsDetailsMaterialsHeaderReference;
    this.contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage = contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage;
    this.contentProductiveJobsDetailsMaterialsRecyclerView = contentProductiveJobsDetailsMaterialsRecyclerView;
    this.contentProductiveJobsDetailsPartsRequestsConstraintLayout = contentProductiveJobsDetailsPartsRequestsConstraintLayout;
    this.contentProductiveJobsDetailsPartsRequestsHeaderDescription = contentProductiveJobsDetailsPartsRequestsHeaderDescription;
    this.contentProductiveJobsDetailsPartsRequestsHeaderPB = contentProductiveJobsDetailsPartsRequestsHeaderPB;
    this.contentProductiveJobsDetailsPartsRequestsHeaderQuantity = contentProductiveJobsDetailsPartsRequestsHeaderQuantity;
    this.contentProductiveJobsDetailsPartsRequestsHeaderReference = contentProductiveJobsDetailsPartsRequestsHeaderReference;
    this.contentProductiveJobsDetailsPartsRequestsHeaderStatus = contentProductiveJobsDetailsPartsRequestsHeaderStatus;
    this.contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage = contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage;
    this.contentProductiveJobsDetailsPartsRequestsRecyclerView = contentProductiveJobsDetailsPartsRequestsRecyclerView;
    this.contentProductiveJobsDetailsTitleLabour = contentProductiveJobsDetailsTitleLabour;
    this.contentProductiveJobsDetailsTitleMaterials = contentProductiveJobsDetailsTitleMaterials;
    this.contentProductiveJobsDetailsTitlePartsRequests = contentProductiveJobsDetailsTitlePartsRequests;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, which is valid
   * because bind has already cast the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; it is the object held in
    // contentProductiveJobsDetailsJobContainer as well.
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater ignores the root's layout_* attributes, and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContentProductiveJobsDetailsJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination that is
    // valid without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView would throw
   * NullPointerException on a null parent; with false, a parent is still useful because the
   * inflater uses it to build the root's LayoutParams.
   */
  @NonNull
  public static ContentProductiveJobsDetailsJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, because with true LayoutInflater.inflate returns the parent
    // rather than the new view, and bind needs the layout's own root, a ConstraintLayout, to
    // succeed.
    View root = inflater.inflate(R.layout.content_productive_jobs_details_job, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the inflated view
    // whichever value attachToParent has.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching; its lookups search only below root, so whether root is
    // attached does not change what they find.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants include every required id,
   * as in the layout used by inflate; each call builds a new binding, and it returns only on full
   * success and otherwise throws.
   */
  @NonNull
  public static ContentProductiveJobsDetailsJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block writes id before its lookup, so when any block breaks out, id still holds the
    // failing id and is reported below; checks stop at the first missing view, so only that one is
    // named even if several are absent.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, which is why the container field further down is taken from the root
      // directly.
      id = R.id.attachmentWorkLabel;
      // The result type comes from the variable being assigned; if a view with this id exists but
      // is not a TextView, a ClassCastException is thrown here instead of the missing-id error.
      TextView attachmentWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWorkLabel == null) {
        break missingId;
      }

      // Same pattern as above: on null, control leaves the labelled block and the RecyclerView id
      // stays in id for the error message.
      id = R.id.attachmentWorkRecyclerView;
      RecyclerView attachmentWorkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWorkRecyclerView == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsHeaderLabourCode;
      TextView contentProductiveJobsDetailsHeaderLabourCode = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsHeaderLabourCode == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsHeaderLabourDescription;
      TextView contentProductiveJobsDetailsHeaderLabourDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsHeaderLabourDescription == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsHeaderLabourHours;
      TextView contentProductiveJobsDetailsHeaderLabourHours = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsHeaderLabourHours == null) {
        break missingId;
      }

      // The three separator lookups ask only for a View, so any view type with these ids is
      // accepted.
      id = R.id.contentProductiveJobsDetailsHeaderLabourSeparatorLine;
      View contentProductiveJobsDetailsHeaderLabourSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsHeaderLabourSeparatorLine == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsHeaderMaterialsSeparatorLine;
      View contentProductiveJobsDetailsHeaderMaterialsSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsHeaderMaterialsSeparatorLine == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsHeaderPartsRequestsSeparatorLine;
      View contentProductiveJobsDetailsHeaderPartsRequestsSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsHeaderPartsRequestsSeparatorLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; because it comes
      // after eight lookups, a view missing earlier is reported first, as a missing id.
      ConstraintLayout contentProductiveJobsDetailsJobContainer = (ConstraintLayout) rootView;

      // From here on the order of lookups matches the constructor's parameter order; a view added
      // to the layout needs a new block, a parameter and a field in the same place.
      id = R.id.contentProductiveJobsDetailsJobDescription;
      TextView contentProductiveJobsDetailsJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobDescription == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsJobDescriptionLabel;
      TextView contentProductiveJobsDetailsJobDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsJobOT;
      TextView contentProductiveJobsDetailsJobOT = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobOT == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsJobObservations;
      TextView contentProductiveJobsDetailsJobObservations = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobObservations == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsJobObservationsLbl;
      TextView contentProductiveJobsDetailsJobObservationsLbl = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobObservationsLbl == null) {
        break missingId;
      }

      // The empty-state message and the labour list are both required, even though at runtime only
      // one of them may be visible.
      id = R.id.contentProductiveJobsDetailsLabourNoLabourMessage;
      TextView contentProductiveJobsDetailsLabourNoLabourMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsLabourNoLabourMessage == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsLabourRecyclerView;
      RecyclerView contentProductiveJobsDetailsLabourRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsLabourRecyclerView == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so a section container changed to another layout type in the
      // XML fails with a ClassCastException here.
      id = R.id.contentProductiveJobsDetailsLaboursConstraintLayout;
      ConstraintLayout contentProductiveJobsDetailsLaboursConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsLaboursConstraintLayout == null) {
        break missingId;
      }

      // The id uses the same LineSeparador spelling as the field; changing only one of the two
      // makes this lookup return null and bind throw.
      id = R.id.contentProductiveJobsDetailsLineSeparador;
      View contentProductiveJobsDetailsLineSeparador = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsLineSeparador == null) {
        break missingId;
      }

      // The materials lookups mirror the labour ones, with four headers, a message and a list, all
      // required.
      id = R.id.contentProductiveJobsDetailsMaterialsConstraintLayout;
      ConstraintLayout contentProductiveJobsDetailsMaterialsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsHeaderDescription;
      TextView contentProductiveJobsDetailsMaterialsHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsHeaderDescription == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsHeaderPB;
      TextView contentProductiveJobsDetailsMaterialsHeaderPB = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsHeaderPB == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsHeaderQuantity;
      TextView contentProductiveJobsDetailsMaterialsHeaderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsHeaderQuantity == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsHeaderReference;
      TextView contentProductiveJobsDetailsMaterialsHeaderReference = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsHeaderReference == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage;
      TextView contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMaterialsRecyclerView;
      RecyclerView contentProductiveJobsDetailsMaterialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMaterialsRecyclerView == null) {
        break missingId;
      }

      // The parts-requests group adds a status header, so this section has one lookup more than
      // materials.
      id = R.id.contentProductiveJobsDetailsPartsRequestsConstraintLayout;
      ConstraintLayout contentProductiveJobsDetailsPartsRequestsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsHeaderDescription;
      TextView contentProductiveJobsDetailsPartsRequestsHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsHeaderDescription == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsHeaderPB;
      TextView contentProductiveJobsDetailsPartsRequestsHeaderPB = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsHeaderPB == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsHeaderQuantity;
      TextView contentProductiveJobsDetailsPartsRequestsHeaderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsHeaderQuantity == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsHeaderReference;
      TextView contentProductiveJobsDetailsPartsRequestsHeaderReference = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsHeaderReference == null) {
        break missingId;
      }

      // The status header exists only in the parts-requests section, and its absence fails bind
      // like any other missing view.
      id = R.id.contentProductiveJobsDetailsPartsRequestsHeaderStatus;
      TextView contentProductiveJobsDetailsPartsRequestsHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsHeaderStatus == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage;
      TextView contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPartsRequestsRecyclerView;
      RecyclerView contentProductiveJobsDetailsPartsRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPartsRequestsRecyclerView == null) {
        break missingId;
      }

      // The three section titles are checked last; a layout without any of them only fails after
      // every earlier lookup has succeeded.
      id = R.id.contentProductiveJobsDetailsTitleLabour;
      TextView contentProductiveJobsDetailsTitleLabour = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsTitleLabour == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsTitleMaterials;
      TextView contentProductiveJobsDetailsTitleMaterials = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsTitleMaterials == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsTitlePartsRequests;
      TextView contentProductiveJobsDetailsTitlePartsRequests = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsTitlePartsRequests == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again, which matches
      // the earlier container cast and so cannot fail at this point.
      return new ContentProductiveJobsDetailsJobBinding((ConstraintLayout) rootView,
          attachmentWorkLabel, attachmentWorkRecyclerView, contentProductiveJobsDetailsHeaderLabourCode,
          contentProductiveJobsDetailsHeaderLabourDescription, contentProductiveJobsDetailsHeaderLabourHours,
          contentProductiveJobsDetailsHeaderLabourSeparatorLine, contentProductiveJobsDetailsHeaderMaterialsSeparatorLine,
          contentProductiveJobsDetailsHeaderPartsRequestsSeparatorLine, contentProductiveJobsDetailsJobContainer,
          contentProductiveJobsDetailsJobDescription, contentProductiveJobsDetailsJobDescriptionLabel,
          contentProductiveJobsDetailsJobOT, contentProductiveJobsDetailsJobObservations,
          contentProductiveJobsDetailsJobObservationsLbl, contentProductiveJobsDetailsLabourNoLabourMessage,
          contentProductiveJobsDetailsLabourRecyclerView, contentProductiveJobsDetailsLaboursConstraintLayout,
          contentProductiveJobsDetailsLineSeparador, contentProductiveJobsDetailsMaterialsConstraintLayout,
          contentProductiveJobsDetailsMaterialsHeaderDescription, contentProductiveJobsDetailsMaterialsHeaderPB,
          contentProductiveJobsDetailsMaterialsHeaderQuantity, contentProductiveJobsDetailsMaterialsHeaderReference,
          contentProductiveJobsDetailsMaterialsNoMaterialsRequestMessage, contentProductiveJobsDetailsMaterialsRecyclerView,
          contentProductiveJobsDetailsPartsRequestsConstraintLayout, contentProductiveJobsDetailsPartsRequestsHeaderDescription,
          contentProductiveJobsDetailsPartsRequestsHeaderPB, contentProductiveJobsDetailsPartsRequestsHeaderQuantity,
          contentProductiveJobsDetailsPartsRequestsHeaderReference, contentProductiveJobsDetailsPartsRequestsHeaderStatus,
          contentProductiveJobsDetailsPartsRequestsNoPartsRequestMessage, contentProductiveJobsDetailsPartsRequestsRecyclerView,
          contentProductiveJobsDetailsTitleLabour, contentProductiveJobsDetailsTitleMaterials,
          contentProductiveJobsDetailsTitlePartsRequests);
    }
    // Reached only through break, so id is the first id found missing; getResourceName turns it
    // into package:type/entry form, for example a missing label gives
    // com.evdenia.smtpm:id/attachmentWorkLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a caller either gets a complete binding or this unchecked
    // exception, whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
