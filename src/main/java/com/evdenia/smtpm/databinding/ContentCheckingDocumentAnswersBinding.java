/*
 * Binds the content_checking_document_answers layout to typed public fields; its ConstraintLayout
 * root holds a checkbox, an image, two text fields and a label. inflate creates the view tree and
 * passes its root to bind. bind looks up the five children in a fixed order and either builds the
 * binding with all of them or throws, naming the first one missing. The fields are final, so a
 * binding keeps the views it was built with for its whole lifetime.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ContentCheckingDocumentAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxAnswer;

  @NonNull
  public final ImageView checkingMic;

  @NonNull
  public final EditText editTextComments;

  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final TextView textAnswer;

  private ContentCheckingDocumentAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxAnswer, @NonNull ImageView checkingMic,
      @NonNull EditText editTextComments, @NonNull EditText editTextDate,
      @NonNull TextView textAnswer) {
    this.rootView = rootView;
    this.checkBoxAnswer = checkBoxAnswer;
    this.checkingMic = checkingMic;
    this.editTextComments = editTextComments;
    this.editTextDate = editTextDate;
    this.textAnswer = textAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCheckingDocumentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCheckingDocumentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root itself; the optional addView below
    // does that. When attachToParent is false, parent only lends layout parameters.
    View root = inflater.inflate(R.layout.content_checking_document_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCheckingDocumentAnswersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup break out past the return, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.checkBoxAnswer;
      CheckBox checkBoxAnswer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAnswer == null) {
        break missingId;
      }

      id = R.id.checkingMic;
      ImageView checkingMic = ViewBindings.findChildViewById(rootView, id);
      if (checkingMic == null) {
        break missingId;
      }

      id = R.id.editTextComments;
      EditText editTextComments = ViewBindings.findChildViewById(rootView, id);
      if (editTextComments == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.textAnswer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      return new ContentCheckingDocumentAnswersBinding((ConstraintLayout) rootView, checkBoxAnswer,
          checkingMic, editTextComments, editTextDate, textAnswer);
    }
    // Example: if checkBoxAnswer and checkingMic are found but editTextComments is absent, id
    // still holds R.id.editTextComments. The message then ends with its full resource name, in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
