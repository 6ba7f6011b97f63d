/*
 * Gives typed access to the views of the vhc layout, whose root is a NestedScrollView holding
 * buttons, spinners, text fields, two RecyclerViews and an ImageView. inflate produces the view
 * tree and hands it to bind, which resolves all 18 child views by ID in a fixed order and throws
 * on the first that is absent, naming it by resource name. The private constructor only receives a
 * full set, so every public field of a returned instance is non-null and fixed for the binding's
 * life.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityVhcBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; because bind casts to NestedScrollView, changing the
   * layout's top-level element means changing this type too.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonAddAudios;

  @NonNull
  public final Button buttonAddMultimedia;

  @NonNull
  public final FrameLayout flSpinner;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCriticalityLevel;

  @NonNull
  public final LinearLayout llSecondButtons;

  @NonNull
  public final Spinner spCriticalityLevel;

  @NonNull
  public final TextView tvCriticalityLevel;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; only what the layout itself
   * declares is set until a caller adds one.
   */
  @NonNull
  public final RecyclerView vhcActivityAudios;

  @NonNull
  public final RecyclerView vhcActivityImages;

  @NonNull
  public final TextView vhcActivityLblOT;

  @NonNull
  public final TextView vhcActivityLblObservations;

  @NonNull
  public final TextView vhcActivityLblPlate;

  @NonNull
  public final Spinner vhcActivityOTS;

  @NonNull
  public final EditText vhcActivityObservations;

  @NonNull
  public final EditText vhcActivityPlate;

  @NonNull
  public final Button vhcActivitySendButton;

  @NonNull
  public final ImageView vhcMic;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private ActivityVhcBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonAddAudios,
      @NonNull Button buttonAddMultimedia, @NonNull FrameLayout flSpinner,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llCriticalityLevel,
      @NonNull LinearLayout llSecondButtons, @NonNull Spinner spCriticalityLevel,
      @NonNull TextView tvCriticalityLevel, @NonNull RecyclerView vhcActivityAudios,
      @NonNull RecyclerView vhcActivityImages, @NonNull TextView vhcActivityLblOT,
      @NonNull TextView vhcActivityLblObservations, @NonNull TextView vhcActivityLblPlate,
      @NonNull Spinner vhcActivityOTS, @NonNull EditText vhcActivityObservations,
      @NonNull EditText vhcActivityPlate, @NonNull Button vhcActivitySendButton,
      @NonNull ImageView vhcMic) {
    this.rootView = rootView;
    this.buttonAddAudios = buttonAddAudios;
    this.buttonAddMultimedia = buttonAddMultimedia;
    this.flSpinner = flSpinner;
    this.llButtons = llButtons;
    this.llCriticalityLevel = llCriticalityLevel;
    this.llSecondButtons = llSecondButtons;
    this.spCriticalityLevel = spCriticalityLevel;
    this.tvCriticalityLevel = tvCriticalityLevel;
    this.vhcActivityAudios = vhcActivityAudios;
    this.vhcActivityImages = vhcActivityImages;
    this.vhcActivityLblOT = vhcActivityLblOT;
    this.vhcActivityLblObservations = vhcActivityLblObservations;
    this.vhcActivityLblPlate = vhcActivityLblPlate;
    this.vhcActivityOTS = vhcActivityOTS;
    this.vhcActivityObservations = vhcActivityObservations;
    this.vhcActivityPlate = vhcActivityPlate;
    this.vhcActivitySendButton = vhcActivitySendButton;
    this.vhcMic = vhcMic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVhcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVhcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: passing true would make inflate return the
    // parent, and bind would then look up views in and cast the parent instead of the layout root.
    // The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_vhc, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVhcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Every null lookup jumps past the return to the error path; because checks run in this order
    // and stop at the first failure, a layout missing both flSpinner and vhcMic reports only
    // flSpinner, and vhcMic is reported only after the other 17 views were found.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, so a view nested inside
      // llButtons or llCriticalityLevel is still found; the root itself is not matched.
      id = R.id.buttonAddAudios;
      Button buttonAddAudios = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAudios == null) {
        break missingId;
      }

      id = R.id.buttonAddMultimedia;
      Button buttonAddMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMultimedia == null) {
        break missingId;
      }

      id = R.id.flSpinner;
      FrameLayout flSpinner = ViewBindings.findChildViewById(rootView, id);
      if (flSpinner == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llCriticalityLevel;
      LinearLayout llCriticalityLevel = ViewBindings.findChildViewById(rootView, id);
      if (llCriticalityLevel == null) {
        break missingId;
      }

      id = R.id.llSecondButtons;
      LinearLayout llSecondButtons = ViewBindings.findChildViewById(rootView, id);
      if (llSecondButtons == null) {
        break missingId;
      }

      id = R.id.spCriticalityLevel;
      Spinner spCriticalityLevel = ViewBindings.findChildViewById(rootView, id);
      if (spCriticalityLevel == null) {
        break missingId;
      }

      id = R.id.tvCriticalityLevel;
      TextView tvCriticalityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCriticalityLevel == null) {
        break missingId;
      }

      id = R.id.vhcActivityAudios;
      RecyclerView vhcActivityAudios = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivityAudios == null) {
        break missingId;
      }

      id = R.id.vhcActivityImages;
      RecyclerView vhcActivityImages = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivityImages == null) {
        break missingId;
      }

      id = R.id.vhcActivityLblOT;
      TextView vhcActivityLblOT = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivityLblOT == null) {
        break missingId;
      }

      id = R.id.vhcActivityLblObservations;
      TextView vhcActivityLblObservations = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivityLblObservations == null) {
        break missingId;
      }

      id = R.id.vhcActivityLblPlate;
      TextView vhcActivityLblPlate = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivityLblPlate == null) {
        break missingId;
      }

      id = R.id.vhcActivityOTS;
      Spinner vhcActivityOTS = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivityOTS == null) {
        break missingId;
      }

      id = R.id.vhcActivityObservations;
      EditText vhcActivityObservations = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivityObservations == null) {
        break missingId;
      }

      id = R.id.vhcActivityPlate;
      EditText vhcActivityPlate = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivityPlate == null) {
        break missingId;
      }

      id = R.id.vhcActivitySendButton;
      Button vhcActivitySendButton = ViewBindings.findChildViewById(rootView, id);
      if (vhcActivitySendButton == null) {
        break missingId;
      }

      id = R.id.vhcMic;
      ImageView vhcMic = ViewBindings.findChildViewById(rootView, id);
      if (vhcMic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, for example if
      // bind is given a view from another layout.
      return new ActivityVhcBinding((NestedScrollView) rootView, buttonAddAudios,
          buttonAddMultimedia, flSpinner, llButtons, llCriticalityLevel, llSecondButtons,
          spCriticalityLevel, tvCriticalityLevel, vhcActivityAudios, vhcActivityImages,
          vhcActivityLblOT, vhcActivityLblObservations, vhcActivityLblPlate, vhcActivityOTS,
          vhcActivityObservations, vhcActivityPlate, vhcActivitySendButton, vhcMic);
    }
    // Only reached by a break, so id still holds the ID whose lookup returned null;
    // getResourceName gives its package:type/entry name for the message, and an ID unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
