/*
 * Binds the content_checking_document_category_question layout, a CardView holding two separators,
 * a RecyclerView and a title TextView, to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind finds the four children in a fixed order and
 * constructs the binding only when all exist. A missing child ends bind with a
 * NullPointerException naming that child, so no binding with null fields is returned.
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

public final class ContentCheckingDocumentCategoryQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Separators are typed as View, so any view class with these ids is accepted by the lookups.
   */
  @NonNull
  public final View checkingDocumentActivityQuestionsLineSeparador;

  @NonNull
  public final View checkingDocumentActivityQuestionsLineSeparador2;

  @NonNull
  public final RecyclerView checkingDocumentAnswersRecyclerView;

  @NonNull
  public final TextView checkingDocumentContentQuestionTitle;

  private ContentCheckingDocumentCategoryQuestionBinding(@NonNull CardView rootView,
      @NonNull View checkingDocumentActivityQuestionsLineSeparador,
      @NonNull View checkingDocumentActivityQuestionsLineSeparador2,
      @NonNull RecyclerView checkingDocumentAnswersRecyclerView,
      @NonNull TextView checkingDocumentContentQuestionTitle) {
    this.rootView = rootView;
    this.checkingDocumentActivityQuestionsLineSeparador = checkingDocumentActivityQuestionsLineSeparador;
    this.checkingDocumentActivityQuestionsLineSeparador2 = checkingDocumentActivityQuestionsLineSeparador2;
    this.checkingDocumentAnswersRecyclerView = checkingDocumentAnswersRecyclerView;
    this.checkingDocumentContentQuestionTitle = checkingDocumentContentQuestionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckingDocumentCategoryQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckingDocumentCategoryQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false to the inflater and attaches by addView only when asked, so the root is
    // never added to parent twice.
    View root = inflater.inflate(R.layout.content_checking_document_category_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCheckingDocumentCategoryQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the exception, with id left at
    // the view just looked up.
    missingId: {
      id = R.id.checkingDocumentActivityQuestionsLineSeparador;
      View checkingDocumentActivityQuestionsLineSeparador = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentActivityQuestionsLineSeparador == null) {
        break missingId;
      }

      // Order matters for reporting: if both separators are missing, only the first one's name is
      // reported.
      id = R.id.checkingDocumentActivityQuestionsLineSeparador2;
      View checkingDocumentActivityQuestionsLineSeparador2 = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentActivityQuestionsLineSeparador2 == null) {
        break missingId;
      }

      id = R.id.checkingDocumentAnswersRecyclerView;
      RecyclerView checkingDocumentAnswersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentAnswersRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkingDocumentContentQuestionTitle;
      TextView checkingDocumentContentQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentContentQuestionTitle == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed; a different root type
      // throws ClassCastException.
      return new ContentCheckingDocumentCategoryQuestionBinding((CardView) rootView,
          checkingDocumentActivityQuestionsLineSeparador,
          checkingDocumentActivityQuestionsLineSeparador2, checkingDocumentAnswersRecyclerView,
          checkingDocumentContentQuestionTitle);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // package:id/checkingDocumentAnswersRecyclerView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
