/*
 * Inflates or binds the audio list item layout and exposes its CardView root as typed fields,
 * together with an ImageView under btn_delete_audio, a Button under btn_play_audio and a
 * LinearLayout under content_description. Both inflate overloads pass the root to bind, which
 * looks up the three children in that order. It returns the binding only when all three are found
 * and otherwise throws with the first missing resource name.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ContentRecyclerAudiosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnDeleteAudio;

  @NonNull
  public final Button btnPlayAudio;

  @NonNull
  public final LinearLayout contentDescription;

  private ContentRecyclerAudiosBinding(@NonNull CardView rootView,
      @NonNull ImageView btnDeleteAudio, @NonNull Button btnPlayAudio,
      @NonNull LinearLayout contentDescription) {
    this.rootView = rootView;
    this.btnDeleteAudio = btnDeleteAudio;
    this.btnPlayAudio = btnPlayAudio;
    this.contentDescription = contentDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecyclerAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecyclerAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so parent only supplies layout parameters. A true
    // attachToParent calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.content_recycler_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecyclerAudiosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The snake_case layout IDs map to the camelCase fields, so renaming an ID in the layout
      // changes both the lookup and the field name here.
      id = R.id.btn_delete_audio;
      ImageView btnDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAudio == null) {
        break missingId;
      }

      id = R.id.btn_play_audio;
      Button btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.content_description;
      LinearLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, so bind must receive
      // this layout's own root.
      return new ContentRecyclerAudiosBinding((CardView) rootView, btnDeleteAudio, btnPlayAudio,
          contentDescription);
    }
    // Reached only via a break. For example, when the play button is absent, the message carries
    // the resource name of btn_play_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
