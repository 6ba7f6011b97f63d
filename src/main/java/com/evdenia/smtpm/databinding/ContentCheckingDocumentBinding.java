/*
 * Binds the content_checking_document layout, a ConstraintLayout with a RecyclerView, a plain
 * separator View and a title TextView, to typed fields. inflate builds the view tree from the
 * layout resource and delegates to bind. bind resolves all three children and returns a binding
 * only if none is missing. getRoot exposes the same root view that was bound.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ContentCheckingDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkingCategoriesDocumentRecyclerView;

  @NonNull
  public final View checkingDocumentActivityQuestionsLineSeparador;

  @NonNull
  public final TextView checkingDocumentTitle;

  private ContentCheckingDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkingCategoriesDocumentRecyclerView,
      @NonNull View checkingDocumentActivityQuestionsLineSeparador,
      @NonNull TextView checkingDocumentTitle) {
    this.rootView = rootView;
    this.checkingCategoriesDocumentRecyclerView = checkingCategoriesDocumentRecyclerView;
    this.checkingDocumentActivityQuestionsLineSeparador = checkingDocumentActivityQuestionsLineSeparador;
    this.checkingDocumentTitle = checkingDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; addView attaches the root only when attachToParent is true,
    // which avoids adding it twice.
    View root = inflater.inflate(R.layout.content_checking_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCheckingDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. The break skips the constructor
    // call, so no partly filled binding is ever created.
    missingId: {
      id = R.id.checkingCategoriesDocumentRecyclerView;
      RecyclerView checkingCategoriesDocumentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkingCategoriesDocumentRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkingDocumentActivityQuestionsLineSeparador;
      // The separator is typed as View, so any view class with this id satisfies the lookup.
      View checkingDocumentActivityQuestionsLineSeparador = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentActivityQuestionsLineSeparador == null) {
        break missingId;
      }

      id = R.id.checkingDocumentTitle;
      TextView checkingDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentTitle == null) {
        break missingId;
      }

      // Casting requires the root of the layout to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ContentCheckingDocumentBinding((ConstraintLayout) rootView,
          checkingCategoriesDocumentRecyclerView, checkingDocumentActivityQuestionsLineSeparador,
          checkingDocumentTitle);
    }
    // The message carries the resource name, not the numeric id, so a failure reads as a view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
