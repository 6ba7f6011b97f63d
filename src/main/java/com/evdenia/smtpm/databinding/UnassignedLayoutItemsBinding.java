/*
 * Holds typed references to the views of the unassigned_layout_items layout: a start button, four
 * text inputs, each with its own TextInputLayout, three spinners with their label texts, and a
 * RecyclerView. inflate builds the layout and hands the root to bind. bind looks up all sixteen
 * children by ID in declaration order and throws on the first one missing. Otherwise it returns an
 * instance whose fields never change, with getRoot giving the ConstraintLayout that contains them
 * all.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdenia.smtpm.R;

public final class UnassignedLayoutItemsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given view to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartUnAssignedJob;

  /**
   * The four TextInputEditText fields are the text inputs; bind checks each by its own ID,
   * separately from the matching tf field.
   */
  @NonNull
  public final TextInputEditText etOTNum;

  @NonNull
  public final TextInputEditText etPlate;

  @NonNull
  public final TextInputEditText etSeries;

  @NonNull
  public final TextInputEditText etYear;

  /**
   * bind only checks that this RecyclerView exists; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvStartProductiveJobsUnassigned;

  /**
   * The three spinners are each matched with a label, so the tv fields below sit alongside
   * spCompany, spLabourType and spSite.
   */
  @NonNull
  public final Spinner spCompany;

  @NonNull
  public final Spinner spLabourType;

  @NonNull
  public final Spinner spSite;

  /**
   * The four TextInputLayout fields are the containers for the et fields. bind checks only that
   * each ID exists somewhere under the root, not that an edit text sits inside its matching
   * layout.
   */
  @NonNull
  public final TextInputLayout tfOTNum;

  @NonNull
  public final TextInputLayout tfPlate;

  @NonNull
  public final TextInputLayout tfSeries;

  @NonNull
  public final TextInputLayout tfYear;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLabour;

  @NonNull
  public final TextView tvSites;

  /**
   * Private, so instances come only from bind, after all sixteen views have been found.
   */
  private UnassignedLayoutItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartUnAssignedJob, @NonNull TextInputEditText etOTNum,
      @NonNull TextInputEditText etPlate, @NonNull TextInputEditText etSeries,
      @NonNull TextInputEditText etYear, @NonNull RecyclerView rvStartProductiveJobsUnassigned,
      @NonNull Spinner spCompany, @NonNull Spinner spLabourType, @NonNull Spinner spSite,
      @NonNull TextInputLayout tfOTNum, @NonNull TextInputLayout tfPlate,
      @NonNull TextInputLayout tfSeries, @NonNull TextInputLayout tfYear, @NonNull TextView tvCompany,
      @NonNull TextView tvLabour, @NonNull TextView tvSites) {
    this.rootView = rootView;
    this.btnStartUnAssignedJob = btnStartUnAssignedJob;
    this.etOTNum = etOTNum;
    this.etPlate = etPlate;
    this.etSeries = etSeries;
    this.etYear = etYear;
    this.rvStartProductiveJobsUnassigned = rvStartProductiveJobsUnassigned;
    this.spCompany = spCompany;
    this.spLabourType = spLabourType;
    this.spSite = spSite;
    this.tfOTNum = tfOTNum;
    this.tfPlate = tfPlate;
    this.tfSeries = tfSeries;
    this.tfYear = tfYear;
    this.tvCompany = tvCompany;
    this.tvLabour = tvLabour;
    this.tvSites = tvSites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given LayoutParams from a container; the
   * caller must add it to a view group itself.
   */
  @NonNull
  public static UnassignedLayoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build the root's LayoutParams. attachToRoot
   * false makes the inflater return the root, and attachment then happens only through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static UnassignedLayoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unassigned_layout_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnassignedLayoutItemsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its ID.
    int id;
    // Before each lookup its ID is stored in id, so a break leaves id at the view that was not
    // found. For example, if the layout lacks spSite, the button, edit texts, RecyclerView,
    // spCompany and spLabourType all pass, and the message names spSite. Views after the first
    // missing one are never checked.
    missingId: {
      id = R.id.btnStartUnAssignedJob;
      Button btnStartUnAssignedJob = ViewBindings.findChildViewById(rootView, id);
      if (btnStartUnAssignedJob == null) {
        break missingId;
      }

      id = R.id.etOTNum;
      TextInputEditText etOTNum = ViewBindings.findChildViewById(rootView, id);
      if (etOTNum == null) {
        break missingId;
      }

      id = R.id.etPlate;
      TextInputEditText etPlate = ViewBindings.findChildViewById(rootView, id);
      if (etPlate == null) {
        break missingId;
      }

      id = R.id.etSeries;
      TextInputEditText etSeries = ViewBindings.findChildViewById(rootView, id);
      if (etSeries == null) {
        break missingId;
      }

      id = R.id.etYear;
      TextInputEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.rvStartProductiveJobsUnassigned;
      // findChildViewById searches the whole subtree below the root, so these views may be nested
      // at any depth. A view with a matching ID but a different type fails with ClassCastException
      // on assignment, not with the missing-view exception.
      RecyclerView rvStartProductiveJobsUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (rvStartProductiveJobsUnassigned == null) {
        break missingId;
      }

      id = R.id.spCompany;
      Spinner spCompany = ViewBindings.findChildViewById(rootView, id);
      if (spCompany == null) {
        break missingId;
      }

      id = R.id.spLabourType;
      Spinner spLabourType = ViewBindings.findChildViewById(rootView, id);
      if (spLabourType == null) {
        break missingId;
      }

      id = R.id.spSite;
      Spinner spSite = ViewBindings.findChildViewById(rootView, id);
      if (spSite == null) {
        break missingId;
      }

      id = R.id.tfOTNum;
      TextInputLayout tfOTNum = ViewBindings.findChildViewById(rootView, id);
      if (tfOTNum == null) {
        break missingId;
      }

      id = R.id.tfPlate;
      TextInputLayout tfPlate = ViewBindings.findChildViewById(rootView, id);
      if (tfPlate == null) {
        break missingId;
      }

      id = R.id.tfSeries;
      TextInputLayout tfSeries = ViewBindings.findChildViewById(rootView, id);
      if (tfSeries == null) {
        break missingId;
      }

      id = R.id.tfYear;
      TextInputLayout tfYear = ViewBindings.findChildViewById(rootView, id);
      if (tfYear == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvLabour;
      TextView tvLabour = ViewBindings.findChildViewById(rootView, id);
      if (tvLabour == null) {
        break missingId;
      }

      id = R.id.tvSites;
      TextView tvSites = ViewBindings.findChildViewById(rootView, id);
      if (tvSites == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout that both lacks a child and
      // has the wrong root type reports the missing child.
      return new UnassignedLayoutItemsBinding((ConstraintLayout) rootView, btnStartUnAssignedJob,
          etOTNum, etPlate, etSeries, etYear, rvStartProductiveJobsUnassigned, spCompany,
          spLabourType, spSite, tfOTNum, tfPlate, tfSeries, tfYear, tvCompany, tvLabour, tvSites);
    }
    // The ID is resolved to its resource name for the message; the NullPointerException carries no
    // other detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
