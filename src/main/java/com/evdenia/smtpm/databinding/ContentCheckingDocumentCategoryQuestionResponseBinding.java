/*
 * Binds the content_checking_document_category_question_response layout, a CardView with one title
 * TextView, to a typed field. inflate creates the view and calls bind, which finds the single
 * child and throws if it is absent.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ContentCheckingDocumentCategoryQuestionResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView checkingDocumentContentQuestionResponseTitle;

  private ContentCheckingDocumentCategoryQuestionResponseBinding(@NonNull CardView rootView,
      @NonNull TextView checkingDocumentContentQuestionResponseTitle) {
    this.rootView = rootView;
    this.checkingDocumentContentQuestionResponseTitle = checkingDocumentContentQuestionResponseTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckingDocumentCategoryQuestionResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckingDocumentCategoryQuestionResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the following addView does so only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.content_checking_document_category_question_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCheckingDocumentCategoryQuestionResponseBinding bind(@NonNull View rootView) {
    // With just one child there is no labelled block; the id is used directly both for the lookup
    // and, on failure, for the error text.
    TextView checkingDocumentContentQuestionResponseTitle = ViewBindings.findChildViewById(rootView, R.id.checkingDocumentContentQuestionResponseTitle);
    if (checkingDocumentContentQuestionResponseTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.checkingDocumentContentQuestionResponseTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the title was found; the cast requires the layout root to be a CardView.
    return new ContentCheckingDocumentCategoryQuestionResponseBinding((CardView) rootView,
        checkingDocumentContentQuestionResponseTitle);
  }
}
