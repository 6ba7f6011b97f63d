/*
 * Exposes the fragment_login views: an authenticate button, username and password
 * TextInputEditTexts, two TextInputLayouts and the ConstraintLayout root. bind resolves five
 * children by ID and casts the root, throwing a NullPointerException that names the first missing
 * child, so an instance is never partly filled. The linearLayout field is the root itself, the
 * same object getRoot returns.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentLoginAuthenticateBtn;

  @NonNull
  public final TextInputEditText fragmentLoginPasswordField;

  @NonNull
  public final TextInputEditText fragmentLoginUsernameField;

  /**
   * Set from rootView by a cast in bind, not found by ID, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUser;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentLoginAuthenticateBtn,
      @NonNull TextInputEditText fragmentLoginPasswordField,
      @NonNull TextInputEditText fragmentLoginUsernameField,
      @NonNull ConstraintLayout linearLayout, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilUser) {
    this.rootView = rootView;
    this.fragmentLoginAuthenticateBtn = fragmentLoginAuthenticateBtn;
    this.fragmentLoginPasswordField = fragmentLoginPasswordField;
    this.fragmentLoginUsernameField = fragmentLoginUsernameField;
    this.linearLayout = linearLayout;
    this.tilPassword = tilPassword;
    this.tilUser = tilUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached during inflation; attaching happens
   * below only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the view that failed;
    // with the password field and tilUser both missing, only the password field is reported.
    missingId: {
      id = R.id.fragmentLoginAuthenticateBtn;
      Button fragmentLoginAuthenticateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginAuthenticateBtn == null) {
        break missingId;
      }

      id = R.id.fragmentLoginPasswordField;
      TextInputEditText fragmentLoginPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPasswordField == null) {
        break missingId;
      }

      id = R.id.fragmentLoginUsernameField;
      TextInputEditText fragmentLoginUsernameField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginUsernameField == null) {
        break missingId;
      }

      // Sits between lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // before tilPassword and tilUser are ever checked.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUser;
      TextInputLayout tilUser = ViewBindings.findChildViewById(rootView, id);
      if (tilUser == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, fragmentLoginAuthenticateBtn,
          fragmentLoginPasswordField, fragmentLoginUsernameField, linearLayout, tilPassword,
          tilUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
