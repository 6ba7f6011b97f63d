/*
 * Binds the media preview layout to typed fields: an ImageView and a media3 PlayerView inside a
 * ConstraintLayout root. Both inflate methods build the view tree and pass its root to bind, which
 * can also wrap a tree inflated elsewhere. bind looks up each required child by id and throws when
 * one is absent, so any binding it returns has every field set.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

@SuppressWarnings("unused")
public final class ActivityMediaPreviewBinding implements ViewBinding {
  /**
   * Holds the same object as main, since bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewMedia;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayerView pvPreviewMedia;

  private ActivityMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreviewMedia, @NonNull ConstraintLayout main,
      @NonNull PlayerView pvPreviewMedia) {
    this.rootView = rootView;
    this.ivPreviewMedia = ivPreviewMedia;
    this.main = main;
    this.pvPreviewMedia = pvPreviewMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent while
    // returning the layout's own root, not parent; the root is then added by hand. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivPreviewMedia;
      ImageView ivPreviewMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewMedia == null) {
        break missingId;
      }

      // The root is itself the main view, so it is cast rather than looked up; a root of another
      // class throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pvPreviewMedia;
      PlayerView pvPreviewMedia = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewMedia == null) {
        break missingId;
      }

      return new ActivityMediaPreviewBinding((ConstraintLayout) rootView, ivPreviewMedia, main,
          pvPreviewMedia);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
