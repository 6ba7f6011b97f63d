/*
 * Binds the item_category_questionnaire layout: a CardView root holding an ImageView, a title
 * TextView and a nested RecyclerView. inflate builds the tree and passes it to bind, and bind
 * finds each child by ID or throws a NullPointerException carrying the name of the first one it
 * lacks.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ItemCategoryQuestionnaireBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as CardView
   * rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHideCategory;

  @NonNull
  public final TextView questionnaireCategoryTitle;

  @NonNull
  public final RecyclerView rvQuestionnaireCategory;

  private ItemCategoryQuestionnaireBinding(@NonNull CardView rootView,
      @NonNull ImageView ivHideCategory, @NonNull TextView questionnaireCategoryTitle,
      @NonNull RecyclerView rvQuestionnaireCategory) {
    this.rootView = rootView;
    this.ivHideCategory = ivHideCategory;
    this.questionnaireCategoryTitle = questionnaireCategoryTitle;
    this.rvQuestionnaireCategory = rvQuestionnaireCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must attach the root itself and
   * its layout parameters are not derived from a parent.
   */
  @NonNull
  public static ItemCategoryQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error message: ivHideCategory is checked first, so if it and
      // the title are both missing, ivHideCategory is the one named.
      id = R.id.ivHideCategory;
      ImageView ivHideCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivHideCategory == null) {
        break missingId;
      }

      id = R.id.questionnaireCategoryTitle;
      TextView questionnaireCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireCategoryTitle == null) {
        break missingId;
      }

      id = R.id.rvQuestionnaireCategory;
      RecyclerView rvQuestionnaireCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionnaireCategory == null) {
        break missingId;
      }

      // rootView must be a CardView; any other type raises ClassCastException at this cast.
      return new ItemCategoryQuestionnaireBinding((CardView) rootView, ivHideCategory,
          questionnaireCategoryTitle, rvQuestionnaireCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
