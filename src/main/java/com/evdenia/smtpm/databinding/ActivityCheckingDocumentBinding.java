/*
 * Gives typed access to the three required views of the activity_checking_document layout: a
 * RecyclerView, a TextView and a Button under a NestedScrollView root. Inflation follows one path:
 * inflate hands the root to bind, which looks up each id in order and either builds the instance
 * or throws naming the first view it could not find.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ActivityCheckingDocumentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView checkingDocumentActivityCategoriesRecyclerView;

  @NonNull
  public final TextView checkingDocumentActivityDocumentTitle;

  @NonNull
  public final Button checkingDocumentActivitySendButton;

  /**
   * Only bind calls this, after checking that each view was found.
   */
  private ActivityCheckingDocumentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView checkingDocumentActivityCategoriesRecyclerView,
      @NonNull TextView checkingDocumentActivityDocumentTitle,
      @NonNull Button checkingDocumentActivitySendButton) {
    this.rootView = rootView;
    this.checkingDocumentActivityCategoriesRecyclerView = checkingDocumentActivityCategoriesRecyclerView;
    this.checkingDocumentActivityDocumentTitle = checkingDocumentActivityDocumentTitle;
    this.checkingDocumentActivitySendButton = checkingDocumentActivitySendButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, not the parent; attaching
    // happens just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checking_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckingDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkingDocumentActivityCategoriesRecyclerView;
      // Lookups run in field order, so if both the RecyclerView and the title are absent, only the
      // RecyclerView's id is reported, because the block is left at the first miss.
      RecyclerView checkingDocumentActivityCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentActivityCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkingDocumentActivityDocumentTitle;
      TextView checkingDocumentActivityDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentActivityDocumentTitle == null) {
        break missingId;
      }

      id = R.id.checkingDocumentActivitySendButton;
      Button checkingDocumentActivitySendButton = ViewBindings.findChildViewById(rootView, id);
      if (checkingDocumentActivitySendButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a NestedScrollView
      // fails here with ClassCastException.
      return new ActivityCheckingDocumentBinding((NestedScrollView) rootView,
          checkingDocumentActivityCategoriesRecyclerView, checkingDocumentActivityDocumentTitle,
          checkingDocumentActivitySendButton);
    }
    // Builds the message from the resource name of the id that failed, so the exception names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
