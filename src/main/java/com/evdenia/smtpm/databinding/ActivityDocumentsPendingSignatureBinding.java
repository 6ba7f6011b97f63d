/*
 * Wraps the pending-signature layout so callers get typed references to its title TextView and its
 * RecyclerView instead of looking them up by ID. Both inflate methods end in bind, and a caller
 * holding an already inflated root can call bind directly. bind checks each required child in turn
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityDocumentsPendingSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private rootView, so getRoot and main return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView pendingDocumentsTitle;

  @NonNull
  public final RecyclerView rvSignatureDocuments;

  private ActivityDocumentsPendingSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView pendingDocumentsTitle,
      @NonNull RecyclerView rvSignatureDocuments) {
    this.rootView = rootView;
    this.main = main;
    this.pendingDocumentsTitle = pendingDocumentsTitle;
    this.rvSignatureDocuments = rvSignatureDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsPendingSignatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsPendingSignatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind runs on the detached root while parent, if given, still supplies layout
    // params; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_documents_pending_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsPendingSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main is the root itself, not a child, so it gets no null check; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pendingDocumentsTitle;
      TextView pendingDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingDocumentsTitle == null) {
        break missingId;
      }

      id = R.id.rvSignatureDocuments;
      RecyclerView rvSignatureDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvSignatureDocuments == null) {
        break missingId;
      }

      return new ActivityDocumentsPendingSignatureBinding((ConstraintLayout) rootView, main,
          pendingDocumentsTitle, rvSignatureDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
