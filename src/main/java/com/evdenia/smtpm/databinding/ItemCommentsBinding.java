/*
 * Holds the seven views of the item_comments layout, six TextViews and a plain View named
 * vSeparator, under a ConstraintLayout root. bind searches for each by ID in field order and
 * throws a NullPointerException naming the first absent one; the inflate methods only create the
 * tree and defer to bind. Every field is final and set once in the private constructor.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ItemCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idComment;

  @NonNull
  public final TextView idCommentTitle;

  @NonNull
  public final TextView idDate;

  @NonNull
  public final TextView idDateTitle;

  @NonNull
  public final TextView idUser;

  @NonNull
  public final TextView idUserTitle;

  /**
   * Typed as View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View vSeparator;

  private ItemCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idComment,
      @NonNull TextView idCommentTitle, @NonNull TextView idDate, @NonNull TextView idDateTitle,
      @NonNull TextView idUser, @NonNull TextView idUserTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.idComment = idComment;
    this.idCommentTitle = idCommentTitle;
    this.idDate = idDate;
    this.idDateTitle = idDateTitle;
    this.idUser = idUser;
    this.idUserTitle = idUserTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater so the root gets layout parameters for it, but attaching is
   * left to addView below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // with id still set to the view that failed.
    missingId: {
      id = R.id.idComment;
      TextView idComment = ViewBindings.findChildViewById(rootView, id);
      if (idComment == null) {
        break missingId;
      }

      id = R.id.idCommentTitle;
      TextView idCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCommentTitle == null) {
        break missingId;
      }

      id = R.id.idDate;
      TextView idDate = ViewBindings.findChildViewById(rootView, id);
      if (idDate == null) {
        break missingId;
      }

      id = R.id.idDateTitle;
      TextView idDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (idDateTitle == null) {
        break missingId;
      }

      id = R.id.idUser;
      TextView idUser = ViewBindings.findChildViewById(rootView, id);
      if (idUser == null) {
        break missingId;
      }

      id = R.id.idUserTitle;
      TextView idUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (idUserTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ItemCommentsBinding((ConstraintLayout) rootView, idComment, idCommentTitle, idDate,
          idDateTitle, idUser, idUserTitle, vSeparator);
    }
    // If only vSeparator is missing, for example, six lookups succeed, id ends on R.id.vSeparator,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
