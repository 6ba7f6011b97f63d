/*
 * Holds typed references to the views of the item_question_questionnaire layout, whose root is a
 * CardView holding two separators, a title and a RecyclerView. inflate creates the layout and
 * delegates to bind. bind looks up each child by ID in declaration order, throws on the first one
 * missing, and otherwise builds an instance whose fields stay fixed.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ItemQuestionQuestionnaireBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot. It is a CardView here, unlike the ConstraintLayout roots of
   * the other item layouts, so callers get that type from getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Both separators are typed as plain View, so only the presence of their IDs is checked, not the
   * kind of view.
   */
  @NonNull
  public final View questionnaireQuestionBottomSeparator;

  @NonNull
  public final View questionnaireQuestionSeparator;

  @NonNull
  public final TextView questionnaireQuestionTitle;

  @NonNull
  public final RecyclerView rvQuestionnaireQuestion;

  /**
   * Private, so the only route to an instance is through bind, after every reference has been
   * checked for null.
   */
  private ItemQuestionQuestionnaireBinding(@NonNull CardView rootView,
      @NonNull View questionnaireQuestionBottomSeparator,
      @NonNull View questionnaireQuestionSeparator,
      @NonNull TextView questionnaireQuestionTitle,
      @NonNull RecyclerView rvQuestionnaireQuestion) {
    this.rootView = rootView;
    this.questionnaireQuestionBottomSeparator = questionnaireQuestionBottomSeparator;
    this.questionnaireQuestionSeparator = questionnaireQuestionSeparator;
    this.questionnaireQuestionTitle = questionnaireQuestionTitle;
    this.rvQuestionnaireQuestion = rvQuestionnaireQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for LayoutParams but attachToRoot false, so it returns the root
   * itself. Attachment then happens only through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ItemQuestionQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionQuestionnaireBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
    // missing view. For example, if questionnaireQuestionSeparator is absent, the bottom separator
    // is found first and the message names questionnaireQuestionSeparator.
    missingId: {
      id = R.id.questionnaireQuestionBottomSeparator;
      View questionnaireQuestionBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionBottomSeparator == null) {
        break missingId;
      }

      id = R.id.questionnaireQuestionSeparator;
      View questionnaireQuestionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionSeparator == null) {
        break missingId;
      }

      id = R.id.questionnaireQuestionTitle;
      TextView questionnaireQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireQuestionTitle == null) {
        break missingId;
      }

      id = R.id.rvQuestionnaireQuestion;
      RecyclerView rvQuestionnaireQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionnaireQuestion == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView and throws ClassCastException if the layout's
      // root is another type.
      return new ItemQuestionQuestionnaireBinding((CardView) rootView,
          questionnaireQuestionBottomSeparator, questionnaireQuestionSeparator,
          questionnaireQuestionTitle, rvQuestionnaireQuestion);
    }
    // The numeric ID is turned into its resource name, so the error reads as a layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
