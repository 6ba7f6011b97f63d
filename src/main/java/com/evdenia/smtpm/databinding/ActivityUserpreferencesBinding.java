/*
 * Gives typed access to the views of the user preferences layout: four spinners, four title texts
 * and a save button. Both inflate overloads end in bind, which looks each view up by ID below the
 * root, stops at the first missing one and throws with its resource name. Only a complete set
 * reaches the private constructor, so every public field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityUserpreferencesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type, so the layout's top-level element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner companiesList;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView employeeTitle;

  @NonNull
  public final Spinner employeesList;

  @NonNull
  public final Spinner sectionsList;

  @NonNull
  public final TextView sectionsTitle;

  @NonNull
  public final Spinner sitesList;

  @NonNull
  public final TextView sitesTile;

  @NonNull
  public final Button userPreferencesActivityBtnSave;

  /**
   * Private, so bind is the only path to an instance and its null checks always run first.
   */
  private ActivityUserpreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner companiesList, @NonNull TextView companyTitle,
      @NonNull TextView employeeTitle, @NonNull Spinner employeesList,
      @NonNull Spinner sectionsList, @NonNull TextView sectionsTitle, @NonNull Spinner sitesList,
      @NonNull TextView sitesTile, @NonNull Button userPreferencesActivityBtnSave) {
    this.rootView = rootView;
    this.companiesList = companiesList;
    this.companyTitle = companyTitle;
    this.employeeTitle = employeeTitle;
    this.employeesList = employeesList;
    this.sectionsList = sectionsList;
    this.sectionsTitle = sectionsTitle;
    this.sitesList = sitesList;
    this.sitesTile = sitesTile;
    this.userPreferencesActivityBtnSave = userPreferencesActivityBtnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserpreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserpreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: inflating with true would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_userpreferences, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserpreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // A null lookup breaks out of this block past the return, so only the first missing view in
    // this order is reported; with companyTitle and sitesList both absent, the message names
    // companyTitle.
    missingId: {
      id = R.id.companiesList;
      Spinner companiesList = ViewBindings.findChildViewById(rootView, id);
      if (companiesList == null) {
        break missingId;
      }

      id = R.id.companyTitle;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.employeeTitle;
      TextView employeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeTitle == null) {
        break missingId;
      }

      id = R.id.employeesList;
      Spinner employeesList = ViewBindings.findChildViewById(rootView, id);
      if (employeesList == null) {
        break missingId;
      }

      id = R.id.sectionsList;
      Spinner sectionsList = ViewBindings.findChildViewById(rootView, id);
      if (sectionsList == null) {
        break missingId;
      }

      id = R.id.sectionsTitle;
      TextView sectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionsTitle == null) {
        break missingId;
      }

      id = R.id.sitesList;
      Spinner sitesList = ViewBindings.findChildViewById(rootView, id);
      if (sitesList == null) {
        break missingId;
      }

      id = R.id.sitesTile;
      TextView sitesTile = ViewBindings.findChildViewById(rootView, id);
      if (sitesTile == null) {
        break missingId;
      }

      id = R.id.userPreferencesActivityBtnSave;
      Button userPreferencesActivityBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (userPreferencesActivityBtnSave == null) {
        break missingId;
      }

      return new ActivityUserpreferencesBinding((ConstraintLayout) rootView, companiesList,
          companyTitle, employeeTitle, employeesList, sectionsList, sectionsTitle, sitesList,
          sitesTile, userPreferencesActivityBtnSave);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
