/*
 * Binds the questionnaire layout to typed fields: a button, a title TextView and a RecyclerView
 * inside a NestedScrollView root. The inflate methods create the tree and pass its root to bind,
 * which also accepts a tree inflated elsewhere. bind checks each child by id and throws on the
 * first missing one, so the binding it returns has all fields set.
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

@SuppressWarnings("unused")
public final class ActivityQuestionnaireBinding implements ViewBinding {
  /**
   * The same object as main; bind casts the one root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnQuestionnaire;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final TextView questionnaireTitle;

  @NonNull
  public final RecyclerView rvQuestionnaire;

  private ActivityQuestionnaireBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnQuestionnaire, @NonNull NestedScrollView main,
      @NonNull TextView questionnaireTitle, @NonNull RecyclerView rvQuestionnaire) {
    this.rootView = rootView;
    this.btnQuestionnaire = btnQuestionnaire;
    this.main = main;
    this.questionnaireTitle = questionnaireTitle;
    this.rvQuestionnaire = rvQuestionnaire;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than parent, while
    // parent still supplies layout parameters; attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnQuestionnaire;
      Button btnQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionnaire == null) {
        break missingId;
      }

      // The root is the main view itself, so it is cast, not looked up; a root of another class
      // throws ClassCastException.
      NestedScrollView main = (NestedScrollView) rootView;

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

      return new ActivityQuestionnaireBinding((NestedScrollView) rootView, btnQuestionnaire, main,
          questionnaireTitle, rvQuestionnaire);
    }
    // id is left at the failed lookup, so if only questionnaireTitle is absent the message names
    // that view and rvQuestionnaire is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
