/*
 * Binds the content_checking_document_category layout, a CardView containing a separator, a nested
 * RecyclerView and a title TextView, to typed fields. A binding comes either from inflate, which
 * creates the tree and calls bind, or from bind on an existing root. bind checks the three
 * children in order and throws on the first one it cannot find. Holders of the binding reach the
 * children through the public final fields and the card itself through getRoot.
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

public final class ContentCheckingDocumentCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View checkingDocumentActivityQuestionsLineSeparador;

  @NonNull
  public final RecyclerView checkingDocumentActivityQuestionsRecyclerView;

  @NonNull
  public final TextView checkingDocumentContentCategoryTitle;

  private ContentCheckingDocumentCategoryBinding(@NonNull CardView rootView,
      @NonNull View checkingDocumentActivityQuestionsLineSeparador,
      @NonNull RecyclerView checkingDocumentActivityQuestionsRecyclerView,
      @NonNull TextView checkingDocumentContentCategoryTitle) {
    this.rootView = rootView;
    this.checkingDocumentActivityQuestionsLineSeparador = checkingDocumentActivityQuestionsLineSeparador;
    this.checkingDocumentActivityQuestionsRecyclerView = checkingDocumentActivityQuestionsRecyclerView;
    this.checkingDocumentContentCategoryTitle = checkingDocumentContentCategoryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckingDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckingDocumentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added manually afterward. The inflater
    // never attaches it, and parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.content_checking_document_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCheckingDocumentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that, after a break, it names exactly the view that
    // was missing.
    missingId: {
      id = R.id.checkingDocumentActivityQuestionsLineSeparador;
      View checkingDocumentActivityQuestionsLineSeparador = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentActivityQuestionsLineSeparador == null) {
        break missingId;
      }

      id = R.id.checkingDocumentActivityQuestionsRecyclerView;
      RecyclerView checkingDocumentActivityQuestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentActivityQuestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkingDocumentContentCategoryTitle;
      TextView checkingDocumentContentCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentContentCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the CardView cast assumes the layout root
      // is a card.
      return new ContentCheckingDocumentCategoryBinding((CardView) rootView,
          checkingDocumentActivityQuestionsLineSeparador,
          checkingDocumentActivityQuestionsRecyclerView, checkingDocumentContentCategoryTitle);
    }
    // Example: with the separator and RecyclerView present but no title view, id is
    // R.id.checkingDocumentContentCategoryTitle, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
