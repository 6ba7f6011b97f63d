/*
 * Holds typed references to the two views of the view_desplegable layout, an icon and a label
 * text, under a ConstraintLayout root. inflate builds the layout and delegates to bind, which
 * finds both children by ID. bind throws on the first one missing and otherwise returns an
 * instance with fixed fields.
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

public final class ViewDesplegableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDropDownMenuIcon;

  @NonNull
  public final TextView txtDropDownLabel;

  /**
   * Private, so instances come only from bind, once both views are found.
   */
  private ViewDesplegableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDropDownMenuIcon, @NonNull TextView txtDropDownLabel) {
    this.rootView = rootView;
    this.imgDropDownMenuIcon = imgDropDownMenuIcon;
    this.txtDropDownLabel = txtDropDownLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDesplegableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root, but attachment is done only by addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewDesplegableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_desplegable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDesplegableBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If
    // imgDropDownMenuIcon is absent, txtDropDownLabel is never checked, and only the icon's ID is
    // reported.
    missingId: {
      id = R.id.imgDropDownMenuIcon;
      ImageView imgDropDownMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDownMenuIcon == null) {
        break missingId;
      }

      id = R.id.txtDropDownLabel;
      TextView txtDropDownLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDropDownLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ViewDesplegableBinding((ConstraintLayout) rootView, imgDropDownMenuIcon,
          txtDropDownLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
