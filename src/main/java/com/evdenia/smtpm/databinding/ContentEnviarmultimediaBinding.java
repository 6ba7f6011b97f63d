/*
 * Binds a layout of two image views under a ConstraintLayout root, giving typed access to them.
 * inflate builds the view tree and passes it to bind, which finds each child by id and fails at
 * once if one is absent. bind can also be called directly on a view that is already inflated.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ContentEnviarmultimediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentEnviarMultimediaEliminarImagen;

  @NonNull
  public final ImageView contentEnviarMultimediaImagen;

  private ContentEnviarmultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentEnviarMultimediaEliminarImagen,
      @NonNull ImageView contentEnviarMultimediaImagen) {
    this.rootView = rootView;
    this.contentEnviarMultimediaEliminarImagen = contentEnviarMultimediaEliminarImagen;
    this.contentEnviarMultimediaImagen = contentEnviarMultimediaImagen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEnviarmultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root's layout params are not
    // built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEnviarmultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.content_enviarmultimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEnviarmultimediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.contentEnviarMultimediaEliminarImagen;
      ImageView contentEnviarMultimediaEliminarImagen = ViewBindings.findChildViewById(rootView, id);
      if (contentEnviarMultimediaEliminarImagen == null) {
        break missingId;
      }

      id = R.id.contentEnviarMultimediaImagen;
      ImageView contentEnviarMultimediaImagen = ViewBindings.findChildViewById(rootView, id);
      if (contentEnviarMultimediaImagen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ContentEnviarmultimediaBinding((ConstraintLayout) rootView,
          contentEnviarMultimediaEliminarImagen, contentEnviarMultimediaImagen);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
