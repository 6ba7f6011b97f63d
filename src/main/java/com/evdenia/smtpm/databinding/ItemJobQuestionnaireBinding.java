/*
 * Holds typed references to the views of the item_job_questionnaire layout: an image, a separator,
 * a title, a RecyclerView and a description text. inflate builds the layout and passes its root to
 * bind; bind can also be called on a view already inflated from that layout. bind finds each child
 * by ID, throws on the first one absent, and otherwise builds an instance whose fields never
 * change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ItemJobQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHideJob;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View questionnaireSeparator;

  @NonNull
  public final TextView questionnaireTitle;

  /**
   * bind assigns the found view straight to this type. A view with this ID of another type fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RecyclerView rvQuestionnaire;

  @NonNull
  public final TextView tvWorkDescription;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemJobQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHideJob, @NonNull View questionnaireSeparator,
      @NonNull TextView questionnaireTitle, @NonNull RecyclerView rvQuestionnaire,
      @NonNull TextView tvWorkDescription) {
    this.rootView = rootView;
    this.ivHideJob = ivHideJob;
    this.questionnaireSeparator = questionnaireSeparator;
    this.questionnaireTitle = questionnaireTitle;
    this.rvQuestionnaire = rvQuestionnaire;
    this.tvWorkDescription = tvWorkDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so it gets LayoutParams from it, but is attached only by
   * the explicit addView. When attachToParent is true, a null parent fails at that call.
   */
  @NonNull
  public static ItemJobQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobQuestionnaireBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its ID.
    int id;
    // Each lookup first stores its ID in id, so after a break the message names exactly the view
    // not found. For example, a layout lacking tvWorkDescription passes the first four checks and
    // reports R.id.tvWorkDescription.
    missingId: {
      id = R.id.ivHideJob;
      ImageView ivHideJob = ViewBindings.findChildViewById(rootView, id);
      if (ivHideJob == null) {
        break missingId;
      }

      id = R.id.questionnaireSeparator;
      View questionnaireSeparator = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireSeparator == null) {
        break missingId;
      }

      id = R.id.questionnaireTitle;
      TextView questionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTitle == null) {
        break missingId;
      }

      id = R.id.rvQuestionnaire;
      RecyclerView rvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tvWorkDescription;
      TextView tvWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDescription == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemJobQuestionnaireBinding((ConstraintLayout) rootView, ivHideJob,
          questionnaireSeparator, questionnaireTitle, rvQuestionnaire, tvWorkDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
