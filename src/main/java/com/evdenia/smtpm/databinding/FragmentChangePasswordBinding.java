/*
 * Binds the fragment_change_password layout to fields for a confirm button, two password EditTexts
 * and the ConstraintLayout root. inflate creates the view tree and hands it to bind, which checks
 * the three child IDs in turn and stops with a NullPointerException at the first absent one. The
 * root is kept twice, as rootView behind getRoot and as the public linearLayout field, so the two
 * always refer to the same view.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentChangePasswordConfirmChangePasswordButton;

  @NonNull
  public final EditText fragmentChangePasswordConfirmNewPasswordField;

  @NonNull
  public final EditText fragmentChangePasswordNewPasswordField;

  /**
   * bind fills this by casting rootView rather than by an ID lookup, so no child with this name is
   * searched for.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentChangePasswordConfirmChangePasswordButton,
      @NonNull EditText fragmentChangePasswordConfirmNewPasswordField,
      @NonNull EditText fragmentChangePasswordNewPasswordField,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.fragmentChangePasswordConfirmChangePasswordButton = fragmentChangePasswordConfirmChangePasswordButton;
    this.fragmentChangePasswordConfirmNewPasswordField = fragmentChangePasswordConfirmNewPasswordField;
    this.fragmentChangePasswordNewPasswordField = fragmentChangePasswordNewPasswordField;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only shapes the root's layout parameters; with true it
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.fragmentChangePasswordConfirmChangePasswordButton;
      Button fragmentChangePasswordConfirmChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePasswordConfirmChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.fragmentChangePasswordConfirmNewPasswordField;
      EditText fragmentChangePasswordConfirmNewPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePasswordConfirmNewPasswordField == null) {
        break missingId;
      }

      id = R.id.fragmentChangePasswordNewPasswordField;
      EditText fragmentChangePasswordNewPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePasswordNewPasswordField == null) {
        break missingId;
      }

      // No lookup can fail here; the only failure is a ClassCastException if the root is some
      // other type, raised before any binding object is built.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new FragmentChangePasswordBinding((ConstraintLayout) rootView,
          fragmentChangePasswordConfirmChangePasswordButton,
          fragmentChangePasswordConfirmNewPasswordField,
          fragmentChangePasswordNewPasswordField, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
