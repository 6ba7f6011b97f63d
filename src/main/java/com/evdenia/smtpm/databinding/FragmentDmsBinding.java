/*
 * Maps the fragment_dms layout to a TextInputEditText, a Button and a TextInputLayout under a
 * ConstraintLayout root. Instances come only from bind, reached directly or through inflate, and
 * bind builds one only when every child is found by ID, throwing a NullPointerException with the
 * missing view's resource name otherwise.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdenia.smtpm.R;

public final class FragmentDmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText fragmentDMSDMSIdField;

  @NonNull
  public final Button fragmentDMSGetDMSURLBtn;

  @NonNull
  public final TextInputLayout tilDms;

  private FragmentDmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText fragmentDMSDMSIdField, @NonNull Button fragmentDMSGetDMSURLBtn,
      @NonNull TextInputLayout tilDms) {
    this.rootView = rootView;
    this.fragmentDMSDMSIdField = fragmentDMSDMSIdField;
    this.fragmentDMSGetDMSURLBtn = fragmentDMSGetDMSURLBtn;
    this.tilDms = tilDms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached; add it to a container yourself or
   * use the three-argument overload.
   */
  @NonNull
  public static FragmentDmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run field first, then button, then tilDms; with the button and tilDms both gone, for
   * example, the message names only fragmentDMSGetDMSURLBtn.
   */
  @NonNull
  public static FragmentDmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentDMSDMSIdField;
      TextInputEditText fragmentDMSDMSIdField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDMSDMSIdField == null) {
        break missingId;
      }

      id = R.id.fragmentDMSGetDMSURLBtn;
      Button fragmentDMSGetDMSURLBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDMSGetDMSURLBtn == null) {
        break missingId;
      }

      id = R.id.tilDms;
      TextInputLayout tilDms = ViewBindings.findChildViewById(rootView, id);
      if (tilDms == null) {
        break missingId;
      }

      return new FragmentDmsBinding((ConstraintLayout) rootView, fragmentDMSDMSIdField,
          fragmentDMSGetDMSURLBtn, tilDms);
    }
    // Only reached through a break, so id is the first view that was not found; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
