/*
 * Binds the login layout, a ConstraintLayout holding one required FrameLayout found by ID, into a
 * typed object. inflate creates the tree detached and hands it to bind, and bind throws a
 * NullPointerException naming the ID when that FrameLayout is absent.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dmsLoginFragment;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dmsLoginFragment) {
    this.rootView = rootView;
    this.dmsLoginFragment = dmsLoginFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflating detached, so one path serves both cases; true with
      // a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dms_login_fragment;
      FrameLayout dmsLoginFragment = ViewBindings.findChildViewById(rootView, id);
      if (dmsLoginFragment == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException when bind gets a root of another
      // type, even if the child is present.
      return new ActivityLoginBinding((ConstraintLayout) rootView, dmsLoginFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
