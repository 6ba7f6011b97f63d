/*
 * Binds the video processing layout to typed fields: two buttons, a checkbox, a media3 PlayerView,
 * a LideraSeekBar, a spinner and three text views under a ConstraintLayout root. The inflate
 * methods build the tree and pass its root to bind, which can also wrap a tree inflated elsewhere.
 * bind looks up all nine children in a fixed order and throws on the first one absent. Only when
 * every lookup succeeds does it build the binding, so each public field is non-null.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;
import com.evdenia.smtpm.presentation.vhc.seekbar.LideraSeekBar;

@SuppressWarnings("unused")
public final class ActivityProcessVideoBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; this layout exposes no public field for its root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnProcessVideo;

  @NonNull
  public final CheckBox cbDeleteNoise;

  @NonNull
  public final PlayerView epProcessVideo;

  @NonNull
  public final LideraSeekBar sbProcessVideo;

  @NonNull
  public final Spinner spQuality;

  @NonNull
  public final TextView tvCurrentMax;

  @NonNull
  public final TextView tvCurrentMin;

  @NonNull
  public final TextView tvQuality;

  private ActivityProcessVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnProcessVideo, @NonNull CheckBox cbDeleteNoise,
      @NonNull PlayerView epProcessVideo, @NonNull LideraSeekBar sbProcessVideo,
      @NonNull Spinner spQuality, @NonNull TextView tvCurrentMax, @NonNull TextView tvCurrentMin,
      @NonNull TextView tvQuality) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnProcessVideo = btnProcessVideo;
    this.cbDeleteNoise = cbDeleteNoise;
    this.epProcessVideo = epProcessVideo;
    this.sbProcessVideo = sbProcessVideo;
    this.spQuality = spQuality;
    this.tvCurrentMax = tvCurrentMax;
    this.tvCurrentMin = tvCurrentMin;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than parent, while
    // parent still supplies layout parameters; the root is then attached by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_process_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnDone;
      // The generic lookup result is cast to Button on assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than the missing-view error.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnProcessVideo;
      Button btnProcessVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessVideo == null) {
        break missingId;
      }

      id = R.id.cbDeleteNoise;
      CheckBox cbDeleteNoise = ViewBindings.findChildViewById(rootView, id);
      if (cbDeleteNoise == null) {
        break missingId;
      }

      id = R.id.epProcessVideo;
      PlayerView epProcessVideo = ViewBindings.findChildViewById(rootView, id);
      if (epProcessVideo == null) {
        break missingId;
      }

      id = R.id.sbProcessVideo;
      LideraSeekBar sbProcessVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbProcessVideo == null) {
        break missingId;
      }

      id = R.id.spQuality;
      Spinner spQuality = ViewBindings.findChildViewById(rootView, id);
      if (spQuality == null) {
        break missingId;
      }

      id = R.id.tvCurrentMax;
      TextView tvCurrentMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMax == null) {
        break missingId;
      }

      id = R.id.tvCurrentMin;
      TextView tvCurrentMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMin == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups, so a missing child
      // is reported before a root of the wrong class would throw ClassCastException.
      return new ActivityProcessVideoBinding((ConstraintLayout) rootView, btnDone, btnProcessVideo,
          cbDeleteNoise, epProcessVideo, sbProcessVideo, spQuality, tvCurrentMax, tvCurrentMin,
          tvQuality);
    }
    // For example, with the checkbox absent the walk stops at R.id.cbDeleteNoise, its resource
    // name goes into the message, and the six later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
