/*
 * Holds typed references to the views of the activity_productive_jobs_details layout, whose root
 * is a NestedScrollView. Callers get an instance by inflating the layout through one of the two
 * inflate methods, or by handing an existing root to bind. Both routes end in bind, which looks up
 * each required id below the root in a fixed order. If every lookup succeeds, the private
 * constructor stores the root and all the views in final fields, and getRoot returns the root for
 * use as screen content. If an id cannot be found, lookup stops there and a NullPointerException
 * names that resource, so an instance is never built with a missing view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

/**
 * Implements ViewBinding so that code working with any binding can reach this screen's root
 * through getRoot. The constructor is private and is the only place fields are assigned, and every
 * field is final, so the references an instance holds never change after bind returns it.
 */
public final class ActivityProductiveJobsDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to NestedScrollView before storing it here, so the layout's root element must
   * be of that class or bind fails after all lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is filled from the R.id lookup of the same name in bind. It is
   * non-null by construction, because bind throws before reaching the constructor whenever any
   * lookup returns null.
   */
  @NonNull
  public final TextView adviserContentTitle;

  /**
   * Label and list for attachments are separate views. Changing this label's visibility does not
   * hide attachmentRecyclerView, so code that hides the section must act on both.
   */
  @NonNull
  public final TextView attachmentLabel;

  /**
   * This class sets no adapter or data on the list. Any adapter must be attached by the code
   * holding the binding before rows can appear.
   */
  @NonNull
  public final RecyclerView attachmentRecyclerView;

  /**
   * The three Guideline fields place other views inside a ConstraintLayout and show no content of
   * their own. bind still requires all three, so removing one from the layout makes every bind of
   * this layout throw.
   */
  @NonNull
  public final Guideline contentProductiveJobsDetailsJobLeftGuide;

  @NonNull
  public final Guideline contentProductiveJobsDetailsJobMiddleGuide;

  @NonNull
  public final Guideline contentProductiveJobsDetailsJobRightGuide;

  /**
   * The MoreInfo entries come in Icon, Label and Value triples, one triple per item such as change
   * key, delivery date or engine key. Each member of a triple has its own id and its own lookup,
   * so dropping one member from the layout breaks bind even if the other two remain.
   */
  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoChangeKeyIcon;

  /**
   * Label and value of a triple are separate TextViews. Writing the value text leaves the label
   * text as the layout set it.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoChangeKeyLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoChangeKeyValue;

  /**
   * Parent view for the MoreInfo triples. bind finds it by id from the root like every other view,
   * and does not check that the triples actually sit inside it.
   */
  @NonNull
  public final ConstraintLayout contentProductiveJobsDetailsMoreInfoContainer;

  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoDeliveryDateIcon;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoDeliveryDateLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoDeliveryDateValue;

  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoEngineKeyIcon;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoEngineKeyLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoEngineKeyValue;

  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoEntryDateIcon;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoEntryDateLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoEntryDateValue;

  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoFactoryDateIcon;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoFactoryDateLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoFactoryDateValue;

  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoFirstCirculationDateIcon;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoFirstCirculationDateLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue;

  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoInternalEquipmentIcon;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoInternalEquipmentLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoInternalEquipmentValue;

  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoPaintKeyIcon;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoPaintKeyLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoPaintKeyValue;

  @NonNull
  public final ImageView contentProductiveJobsDetailsMoreInfoRegistrationDateIcon;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoRegistrationDateLabel;

  @NonNull
  public final TextView contentProductiveJobsDetailsMoreInfoRegistrationDateValue;

  /**
   * A single TextView with no matching label or icon field in this class. Any label shown beside
   * it comes from the layout alone.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsPlateVIN;

  /**
   * The label and the value are separate views with separate ids. Code that fills the value does
   * not need to touch the label.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsPropietarioLbl;

  @NonNull
  public final TextView contentProductiveJobsDetailsPropietarioValue;

  /**
   * A label for a comments section, while the comments themselves are held in
   * productiveJobsDetailsActivityCommentsRecyclerView further below, not in a TextView.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsWorkOrderCommentsLbl;

  /**
   * Observation text and its label are separate TextViews, so the label stays in place when the
   * observations are empty.
   */
  @NonNull
  public final TextView contentProductiveJobsDetailsWorkOrderObservations;

  @NonNull
  public final TextView contentProductiveJobsDetailsWorkOrderObservationsLbl;

  /**
   * Hours are shown by three views with three ids: this title, tvHoursContent and ivHour. bind
   * requires all of them.
   */
  @NonNull
  public final TextView hoursContentTitle;

  /**
   * imgClientWait and imgClientWaitContent are distinct ImageViews with distinct ids. bind
   * requires both, so a layout that keeps only one of them fails at lookup.
   */
  @NonNull
  public final ImageView imgClientWait;

  @NonNull
  public final ImageView imgClientWaitContent;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivKilometres;

  @NonNull
  public final ImageView ivResponsibleAdviser;

  @NonNull
  public final ImageView ownerImageView;

  /**
   * Comments, job headers and jobs each have their own RecyclerView. Each one therefore needs its
   * own adapter from the code using this binding, and filling one list does not affect the others.
   */
  @NonNull
  public final RecyclerView productiveJobsDetailsActivityCommentsRecyclerView;

  @NonNull
  public final RecyclerView productiveJobsDetailsActivityJobsHeadersRecyclerView;

  @NonNull
  public final RecyclerView productiveJobsDetailsActivityJobsRecyclerView;

  @NonNull
  public final TextView tvAdviser;

  @NonNull
  public final TextView tvClientWait;

  @NonNull
  public final TextView tvHoursContent;

  /**
   * Kilometre title and content are separate TextViews. Setting text on tvKilometresContent leaves
   * tvKilometresTitle unchanged.
   */
  @NonNull
  public final TextView tvKilometresContent;

  @NonNull
  public final TextView tvKilometresTitle;

  /**
   * tvResponsibleAdviser, tvResponsibleAdviserContent and tvAdviser are three separate TextViews.
   * Writing to one does not update the others.
   */
  @NonNull
  public final TextView tvResponsibleAdviser;

  @NonNull
  public final TextView tvResponsibleAdviserContent;

  /**
   * Private, so the only way to create an instance is through bind, which passes views it has
   * already checked for null. Many parameters share a type, such as TextView or ImageView, so the
   * parameter order must match the argument order in bind's final call exactly. A swapped pair
   * would still compile but would store the wrong view in a field.
   */
  private ActivityProductiveJobsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adviserContentTitle, @NonNull TextView attachmentLabel,
      @NonNull RecyclerView attachmentRecyclerView,
      @NonNull Guideline contentProductiveJobsDetailsJobLeftGuide,
      @NonNull Guideline contentProductiveJobsDetailsJobMiddleGuide,
      @NonNull Guideline contentProductiveJobsDetailsJobRightGuide,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoChangeKeyIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoChangeKeyLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoChangeKeyValue,
      @NonNull ConstraintLayout contentProductiveJobsDetailsMoreInfoContainer,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoDeliveryDateIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoDeliveryDateLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoDeliveryDateValue,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoEngineKeyIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoEngineKeyLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoEngineKeyValue,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoEntryDateIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoEntryDateLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoEntryDateValue,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoFactoryDateIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoFactoryDateLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoFactoryDateValue,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoFirstCirculationDateIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoFirstCirculationDateLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoInternalEquipmentIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoInternalEquipmentLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoInternalEquipmentValue,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoPaintKeyIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoPaintKeyLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoPaintKeyValue,
      @NonNull ImageView contentProductiveJobsDetailsMoreInfoRegistrationDateIcon,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoRegistrationDateLabel,
      @NonNull TextView contentProductiveJobsDetailsMoreInfoRegistrationDateValue,
      @NonNull TextView contentProductiveJobsDetailsPlateVIN,
      @NonNull TextView contentProductiveJobsDetailsPropietarioLbl,
      @NonNull TextView contentProductiveJobsDetailsPropietarioValue,
      @NonNull TextView contentProductiveJobsDetailsWorkOrderCommentsLbl,
      @NonNull TextView contentProductiveJobsDetailsWorkOrderObservations,
      @NonNull TextView contentProductiveJobsDetailsWorkOrderObservationsLbl,
      @NonNull TextView hoursContentTitle, @NonNull ImageView imgClientWait,
      @NonNull ImageView imgClientWaitContent, @NonNull ImageView ivHour,
      @NonNull ImageView ivKilometres, @NonNull ImageView ivResponsibleAdviser,
      @NonNull ImageView ownerImageView,
      @NonNull RecyclerView productiveJobsDetailsActivityCommentsRecyclerView,
      @NonNull RecyclerView productiveJobsDetailsActivityJobsHeadersRecyclerView,
      @NonNull RecyclerView productiveJobsDetailsActivityJobsRecyclerView,
      @NonNull TextView tvAdviser, @NonNull TextView tvClientWait, @NonNull TextView tvHoursContent,
      @NonNull TextView tvKilometresContent, @NonNull TextView tvKilometresTitle,
      @NonNull TextView tvResponsibleAdviser, @NonNull TextView tvResponsibleAdviserContent) {
    // Plain assignments with no checks of their own. The non-null guarantee on every field rests
    // on bind having stopped at the first missing view.
    this.rootView = rootView;
    this.adviserContentTitle = adviserContentTitle;
    this.attachmentLabel = attachmentLabel;
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.contentProductiveJobsDetailsJobLeftGuide = contentProductiveJobsDetailsJobLeftGuide;
    this.contentProductiveJobsDetailsJobMiddleGuide = contentProductiveJobsDetailsJobMiddleGuide;
    this.contentProductiveJobsDetailsJobRightGuide = contentProductiveJobsDetailsJobRightGuide;
    this.contentProductiveJobsDetailsMoreInfoChangeKeyIcon = contentProductiveJobsDetailsMoreInfoChangeKeyIcon;
    this.contentProductiveJobsDetailsMoreInfoChangeKeyLabel = contentProductiveJobsDetailsMoreInfoChangeKeyLabel;
    this.contentProductiveJobsDetailsMoreInfoChangeKeyValue = contentProductiveJobsDetailsMoreInfoChangeKeyValue;
    this.contentProductiveJobsDetailsMoreInfoContainer = contentProductiveJobsDetailsMoreInfoContainer;
    this.contentProductiveJobsDetailsMoreInfoDeliveryDateIcon = contentProductiveJobsDetailsMoreInfoDeliveryDateIcon;
    this.contentProductiveJobsDetailsMoreInfoDeliveryDateLabel = contentProductiveJobsDetailsMoreInfoDeliveryDateLabel;
    this.contentProductiveJobsDetailsMoreInfoDeliveryDateValue = contentProductiveJobsDetailsMoreInfoDeliveryDateValue;
    this.contentProductiveJobsDetailsMoreInfoEngineKeyIcon = contentProductiveJobsDetailsMoreInfoEngineKeyIcon;
    this.contentProductiveJobsDetailsMoreInfoEngineKeyLabel = contentProductiveJobsDetailsMoreInfoEngineKeyLabel;
    this.contentProductiveJobsDetailsMoreInfoEngineKeyValue = contentProductiveJobsDetailsMoreInfoEngineKeyValue;
    this.contentProductiveJobsDetailsMoreInfoEntryDateIcon = contentProductiveJobsDetailsMoreInfoEntryDateIcon;
    this.contentProductiveJobsDetailsMoreInfoEntryDateLabel = contentProductiveJobsDetailsMoreInfoEntryDateLabel;
    this.contentProductiveJobsDetailsMoreInfoEntryDateValue = contentProductiveJobsDetailsMoreInfoEntryDateValue;
    this.contentProductiveJobsDetailsMoreInfoFactoryDateIcon = contentProductiveJobsDetailsMoreInfoFactoryDateIcon;
    this.contentProductiveJobsDetailsMoreInfoFactoryDateLabel = contentProductiveJobsDetailsMoreInfoFactoryDateLabel;
    this.contentProductiveJobsDetailsMoreInfoFactoryDateValue = contentProductiveJobsDetailsMoreInfoFactoryDateValue;
    this.contentProductiveJobsDetailsMoreInfoFirstCirculationDateIcon = contentProductiveJobsDetailsMoreInfoFirstCirculationDateIcon;
    this.contentProductiveJobsDetailsMoreInfoFirstCirculationDateLabel = contentProductiveJobsDetailsMoreInfoFirstCirculationDateLabel;
    this.contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue = contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue;
    this.contentProductiveJobsDetailsMoreInfoInternalEquipmentIcon = contentProductiveJobsDetailsMoreInfoInternalEquipmentIcon;
    this.contentProductiveJobsDetailsMoreInfoInternalEquipmentLabel = contentProductiveJobsDetailsMoreInfoInternalEquipmentLabel;
    this.contentProductiveJobsDetailsMoreInfoInternalEquipmentValue = contentProductiveJobsDetailsMoreInfoInternalEquipmentValue;
    this.contentProductiveJobsDetailsMoreInfoPaintKeyIcon = contentProductiveJobsDetailsMoreInfoPaintKeyIcon;
    this.contentProductiveJobsDetailsMoreInfoPaintKeyLabel = contentProductiveJobsDetailsMoreInfoPaintKeyLabel;
    this.contentProductiveJobsDetailsMoreInfoPaintKeyValue = contentProductiveJobsDetailsMoreInfoPaintKeyValue;
    this.contentProductiveJobsDetailsMoreInfoRegistrationDateIcon = contentProductiveJobsDetailsMoreInfoRegistrationDateIcon;
    this.contentProductiveJobsDetailsMoreInfoRegistrationDateLabel = contentProductiveJobsDetailsMoreInfoRegistrationDateLabel;
    this.contentProductiveJobsDetailsMoreInfoRegistrationDateValue = contentProductiveJobsDetailsMoreInfoRegistrationDateValue;
    this.contentProductiveJobsDetailsPlateVIN = contentProductiveJobsDetailsPlateVIN;
    this.contentProductiveJobsDetailsPropietarioLbl = contentProductiveJobsDetailsPropietarioLbl;
    this.contentProductiveJobsDetailsPropietarioValue = contentProductiveJobsDetailsPropietarioValue;
    this.contentProductiveJobsDetailsWorkOrderCommentsLbl = contentProductiveJobsDetailsWorkOrderCommentsLbl;
    this.contentProductiveJobsDetailsWorkOrderObservations = contentProductiveJobsDetailsWorkOrderObservations;
    this.contentProductiveJobsDetailsWorkOrderObservationsLbl = contentProductiveJobsDetailsWorkOrderObservationsLbl;
    this.hoursContentTitle = hoursContentTitle;
    this.imgClientWait = imgClientWait;
    this.imgClientWaitContent = imgClientWaitContent;
    this.ivHour = ivHour;
    this.ivKilometres = ivKilometres;
    this.ivResponsibleAdviser = ivResponsibleAdviser;
    this.ownerImageView = ownerImageView;
    this.productiveJobsDetailsActivityCommentsRecyclerView = productiveJobsDetailsActivityCommentsRecyclerView;
    this.productiveJobsDetailsActivityJobsHeadersRecyclerView = productiveJobsDetailsActivityJobsHeadersRecyclerView;
    this.productiveJobsDetailsActivityJobsRecyclerView = productiveJobsDetailsActivityJobsRecyclerView;
    this.tvAdviser = tvAdviser;
    this.tvClientWait = tvClientWait;
    this.tvHoursContent = tvHoursContent;
    this.tvKilometresContent = tvKilometresContent;
    this.tvKilometresTitle = tvKilometresTitle;
    this.tvResponsibleAdviser = tvResponsibleAdviser;
    this.tvResponsibleAdviserContent = tvResponsibleAdviserContent;
  }

  /**
   * Narrows the View return type declared by ViewBinding to NestedScrollView. Callers can
   * therefore use scrolling methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object on every call, the one passed to bind, not a copy or a new
    // inflation.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, by passing null and false to the three-argument
   * overload. With no parent, the root's layout parameters are not resolved against any container.
   * The caller must then place getRoot itself, for example as activity content.
   */
  @NonNull
  public static ActivityProductiveJobsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly. When parent is null, attachToParent must be false, as the one-argument
   * overload passes.
   */
  @NonNull
  public static ActivityProductiveJobsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so inflate returns the layout's own root rather than
    // parent. When parent is given, it still supplies layout parameters for that root. Whether to
    // attach is decided in the next step.
    View root = inflater.inflate(R.layout.activity_productive_jobs_details, parent, false);
    // Attaches here instead of passing attachToParent to inflate. With attachToRoot true, inflate
    // would return parent rather than the NestedScrollView, and bind's lookups and root cast would
    // then work on the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a lookup fails, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a NestedScrollView, because the cast at construction
   * throws ClassCastException otherwise. Lookups run one after another in field order. The
   * labelled block lets any failed lookup jump straight to the error path, with id still holding
   * the id that failed.
   */
  @NonNull
  public static ActivityProductiveJobsDetailsBinding bind(@NonNull View rootView) {
    // Shared by every lookup step and by the error path. Each step writes its id here before
    // searching, so after a break it holds the first id that was not found. Example: if
    // attachmentLabel is absent, the adviserContentTitle lookup passes, id becomes
    // R.id.attachmentLabel, the lookup returns null, and the message names that resource.
    int id;
    // A labelled block used as a forward jump. Any break missingId skips all remaining lookups and
    // the constructor call and lands just after the block. The only way out that avoids the error
    // path is the return at the end of the block.
    missingId: {
      id = R.id.adviserContentTitle;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // matches. The result is assigned to a TextView, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      TextView adviserContentTitle = ViewBindings.findChildViewById(rootView, id);
      // Null means the id is missing from the tree below the root. Nothing after this check runs,
      // so no later lookup is attempted.
      if (adviserContentTitle == null) {
        break missingId;
      }

      id = R.id.attachmentLabel;
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.attachmentRecyclerView;
      RecyclerView attachmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRecyclerView == null) {
        break missingId;
      }

      // Guidelines are found by id just like visible views. A Guideline with a missing id fails
      // bind the same way.
      id = R.id.contentProductiveJobsDetailsJobLeftGuide;
      Guideline contentProductiveJobsDetailsJobLeftGuide = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobLeftGuide == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsJobMiddleGuide;
      Guideline contentProductiveJobsDetailsJobMiddleGuide = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobMiddleGuide == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsJobRightGuide;
      Guideline contentProductiveJobsDetailsJobRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsJobRightGuide == null) {
        break missingId;
      }

      // When several ids are missing at once, only the first one in this lookup order is reported,
      // because the first null breaks out of the block.
      id = R.id.contentProductiveJobsDetailsMoreInfoChangeKeyIcon;
      ImageView contentProductiveJobsDetailsMoreInfoChangeKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoChangeKeyIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoChangeKeyLabel;
      TextView contentProductiveJobsDetailsMoreInfoChangeKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoChangeKeyLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoChangeKeyValue;
      TextView contentProductiveJobsDetailsMoreInfoChangeKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoChangeKeyValue == null) {
        break missingId;
      }

      // The container is looked up from rootView, not used as the search root for the triples that
      // follow. The triples are also searched from rootView, whether or not they sit inside the
      // container.
      id = R.id.contentProductiveJobsDetailsMoreInfoContainer;
      ConstraintLayout contentProductiveJobsDetailsMoreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoContainer == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoDeliveryDateIcon;
      ImageView contentProductiveJobsDetailsMoreInfoDeliveryDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoDeliveryDateIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoDeliveryDateLabel;
      TextView contentProductiveJobsDetailsMoreInfoDeliveryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoDeliveryDateLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoDeliveryDateValue;
      TextView contentProductiveJobsDetailsMoreInfoDeliveryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoDeliveryDateValue == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoEngineKeyIcon;
      ImageView contentProductiveJobsDetailsMoreInfoEngineKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoEngineKeyIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoEngineKeyLabel;
      TextView contentProductiveJobsDetailsMoreInfoEngineKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoEngineKeyLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoEngineKeyValue;
      TextView contentProductiveJobsDetailsMoreInfoEngineKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoEngineKeyValue == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoEntryDateIcon;
      ImageView contentProductiveJobsDetailsMoreInfoEntryDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoEntryDateIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoEntryDateLabel;
      TextView contentProductiveJobsDetailsMoreInfoEntryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoEntryDateLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoEntryDateValue;
      TextView contentProductiveJobsDetailsMoreInfoEntryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoEntryDateValue == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoFactoryDateIcon;
      ImageView contentProductiveJobsDetailsMoreInfoFactoryDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoFactoryDateIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoFactoryDateLabel;
      TextView contentProductiveJobsDetailsMoreInfoFactoryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoFactoryDateLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoFactoryDateValue;
      TextView contentProductiveJobsDetailsMoreInfoFactoryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoFactoryDateValue == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoFirstCirculationDateIcon;
      ImageView contentProductiveJobsDetailsMoreInfoFirstCirculationDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoFirstCirculationDateIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoFirstCirculationDateLabel;
      TextView contentProductiveJobsDetailsMoreInfoFirstCirculationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoFirstCirculationDateLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue;
      TextView contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoInternalEquipmentIcon;
      ImageView contentProductiveJobsDetailsMoreInfoInternalEquipmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoInternalEquipmentIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoInternalEquipmentLabel;
      TextView contentProductiveJobsDetailsMoreInfoInternalEquipmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoInternalEquipmentLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoInternalEquipmentValue;
      TextView contentProductiveJobsDetailsMoreInfoInternalEquipmentValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoInternalEquipmentValue == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoPaintKeyIcon;
      ImageView contentProductiveJobsDetailsMoreInfoPaintKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoPaintKeyIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoPaintKeyLabel;
      TextView contentProductiveJobsDetailsMoreInfoPaintKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoPaintKeyLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoPaintKeyValue;
      TextView contentProductiveJobsDetailsMoreInfoPaintKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoPaintKeyValue == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoRegistrationDateIcon;
      ImageView contentProductiveJobsDetailsMoreInfoRegistrationDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoRegistrationDateIcon == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoRegistrationDateLabel;
      TextView contentProductiveJobsDetailsMoreInfoRegistrationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoRegistrationDateLabel == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsMoreInfoRegistrationDateValue;
      TextView contentProductiveJobsDetailsMoreInfoRegistrationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsMoreInfoRegistrationDateValue == null) {
        break missingId;
      }

      // From here on the ids no longer follow the MoreInfo triple pattern, but each step has the
      // same form: set id, look up, break on null.
      id = R.id.contentProductiveJobsDetailsPlateVIN;
      TextView contentProductiveJobsDetailsPlateVIN = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPlateVIN == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPropietarioLbl;
      TextView contentProductiveJobsDetailsPropietarioLbl = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPropietarioLbl == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsPropietarioValue;
      TextView contentProductiveJobsDetailsPropietarioValue = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsPropietarioValue == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsWorkOrderCommentsLbl;
      TextView contentProductiveJobsDetailsWorkOrderCommentsLbl = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsWorkOrderCommentsLbl == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsWorkOrderObservations;
      TextView contentProductiveJobsDetailsWorkOrderObservations = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsWorkOrderObservations == null) {
        break missingId;
      }

      id = R.id.contentProductiveJobsDetailsWorkOrderObservationsLbl;
      TextView contentProductiveJobsDetailsWorkOrderObservationsLbl = ViewBindings.findChildViewById(rootView, id);
      if (contentProductiveJobsDetailsWorkOrderObservationsLbl == null) {
        break missingId;
      }

      // Lookups for the remaining fields keep the field declaration order, which also decides
      // which id is reported first when more than one is missing.
      id = R.id.hoursContentTitle;
      TextView hoursContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (hoursContentTitle == null) {
        break missingId;
      }

      id = R.id.imgClientWait;
      ImageView imgClientWait = ViewBindings.findChildViewById(rootView, id);
      if (imgClientWait == null) {
        break missingId;
      }

      id = R.id.imgClientWaitContent;
      ImageView imgClientWaitContent = ViewBindings.findChildViewById(rootView, id);
      if (imgClientWaitContent == null) {
        break missingId;
      }

      id = R.id.ivHour;
      ImageView ivHour = ViewBindings.findChildViewById(rootView, id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.ivKilometres;
      ImageView ivKilometres = ViewBindings.findChildViewById(rootView, id);
      if (ivKilometres == null) {
        break missingId;
      }

      id = R.id.ivResponsibleAdviser;
      ImageView ivResponsibleAdviser = ViewBindings.findChildViewById(rootView, id);
      if (ivResponsibleAdviser == null) {
        break missingId;
      }

      id = R.id.ownerImageView;
      ImageView ownerImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerImageView == null) {
        break missingId;
      }

      // The three RecyclerViews are found one after another. A missing comments list is reported
      // even if the header or jobs list is also missing, since it comes first.
      id = R.id.productiveJobsDetailsActivityCommentsRecyclerView;
      RecyclerView productiveJobsDetailsActivityCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productiveJobsDetailsActivityCommentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productiveJobsDetailsActivityJobsHeadersRecyclerView;
      RecyclerView productiveJobsDetailsActivityJobsHeadersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productiveJobsDetailsActivityJobsHeadersRecyclerView == null) {
        break missingId;
      }

      id = R.id.productiveJobsDetailsActivityJobsRecyclerView;
      RecyclerView productiveJobsDetailsActivityJobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productiveJobsDetailsActivityJobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdviser;
      TextView tvAdviser = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviser == null) {
        break missingId;
      }

      id = R.id.tvClientWait;
      TextView tvClientWait = ViewBindings.findChildViewById(rootView, id);
      if (tvClientWait == null) {
        break missingId;
      }

      id = R.id.tvHoursContent;
      TextView tvHoursContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursContent == null) {
        break missingId;
      }

      id = R.id.tvKilometresContent;
      TextView tvKilometresContent = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometresContent == null) {
        break missingId;
      }

      id = R.id.tvKilometresTitle;
      TextView tvKilometresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometresTitle == null) {
        break missingId;
      }

      id = R.id.tvResponsibleAdviser;
      TextView tvResponsibleAdviser = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibleAdviser == null) {
        break missingId;
      }

      // Last required lookup. Passing its check means every constructor argument is a non-null
      // view of the expected class.
      id = R.id.tvResponsibleAdviserContent;
      TextView tvResponsibleAdviserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibleAdviserContent == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs only after all lookups
      // succeed. The argument order mirrors the constructor's parameter list one for one.
      return new ActivityProductiveJobsDetailsBinding((NestedScrollView) rootView,
          adviserContentTitle, attachmentLabel, attachmentRecyclerView,
          contentProductiveJobsDetailsJobLeftGuide, contentProductiveJobsDetailsJobMiddleGuide,
          contentProductiveJobsDetailsJobRightGuide,
          contentProductiveJobsDetailsMoreInfoChangeKeyIcon,
          contentProductiveJobsDetailsMoreInfoChangeKeyLabel,
          contentProductiveJobsDetailsMoreInfoChangeKeyValue,
          contentProductiveJobsDetailsMoreInfoContainer,
          contentProductiveJobsDetailsMoreInfoDeliveryDateIcon,
          contentProductiveJobsDetailsMoreInfoDeliveryDateLabel,
          contentProductiveJobsDetailsMoreInfoDeliveryDateValue,
          contentProductiveJobsDetailsMoreInfoEngineKeyIcon,
          contentProductiveJobsDetailsMoreInfoEngineKeyLabel,
          contentProductiveJobsDetailsMoreInfoEngineKeyValue,
          contentProductiveJobsDetailsMoreInfoEntryDateIcon,
          contentProductiveJobsDetailsMoreInfoEntryDateLabel,
          contentProductiveJobsDetailsMoreInfoEntryDateValue,
          contentProductiveJobsDetailsMoreInfoFactoryDateIcon,
          contentProductiveJobsDetailsMoreInfoFactoryDateLabel,
          contentProductiveJobsDetailsMoreInfoFactoryDateValue,
          contentProductiveJobsDetailsMoreInfoFirstCirculationDateIcon,
          contentProductiveJobsDetailsMoreInfoFirstCirculationDateLabel,
          contentProductiveJobsDetailsMoreInfoFirstCirculationDateValue,
          contentProductiveJobsDetailsMoreInfoInternalEquipmentIcon,
          contentProductiveJobsDetailsMoreInfoInternalEquipmentLabel,
          contentProductiveJobsDetailsMoreInfoInternalEquipmentValue,
          contentProductiveJobsDetailsMoreInfoPaintKeyIcon,
          contentProductiveJobsDetailsMoreInfoPaintKeyLabel,
          contentProductiveJobsDetailsMoreInfoPaintKeyValue,
          contentProductiveJobsDetailsMoreInfoRegistrationDateIcon,
          contentProductiveJobsDetailsMoreInfoRegistrationDateLabel,
          contentProductiveJobsDetailsMoreInfoRegistrationDateValue,
          contentProductiveJobsDetailsPlateVIN, contentProductiveJobsDetailsPropietarioLbl,
          contentProductiveJobsDetailsPropietarioValue,
          contentProductiveJobsDetailsWorkOrderCommentsLbl,
          contentProductiveJobsDetailsWorkOrderObservations,
          contentProductiveJobsDetailsWorkOrderObservationsLbl, hoursContentTitle, imgClientWait,
          imgClientWaitContent, ivHour, ivKilometres, ivResponsibleAdviser, ownerImageView,
          productiveJobsDetailsActivityCommentsRecyclerView,
          productiveJobsDetailsActivityJobsHeadersRecyclerView,
          productiveJobsDetailsActivityJobsRecyclerView, tvAdviser, tvClientWait, tvHoursContent,
          tvKilometresContent, tvKilometresTitle, tvResponsibleAdviser,
          tvResponsibleAdviserContent);
    }
    // Reached only through a break. Turns the numeric id of the failed lookup into its full
    // resource name, in package:type/entry form, through the root's Resources, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so handlers that catch other exception types do not
    // intercept a missing view. The message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
