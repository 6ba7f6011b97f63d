/*
 * Inflates or binds the start-job item layout and exposes its CardView root, a CheckBox, an inner
 * ConstraintLayout and a description TextView as final typed fields. Either inflate overload
 * creates the root and then calls bind, which looks up the children in that order. The binding is
 * built only when every lookup succeeds; otherwise bind throws with the resource name of the first
 * missing view.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

public final class ContentStartproductivejobsJobBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox contentStartProductiveJobsJobCheckBox;

  @NonNull
  public final ConstraintLayout contentStartProductiveJobsJobConstraintLayout;

  @NonNull
  public final TextView contentStartProductiveJobsJobDescription;

  private ContentStartproductivejobsJobBinding(@NonNull CardView rootView,
      @NonNull CheckBox contentStartProductiveJobsJobCheckBox,
      @NonNull ConstraintLayout contentStartProductiveJobsJobConstraintLayout,
      @NonNull TextView contentStartProductiveJobsJobDescription) {
    this.rootView = rootView;
    this.contentStartProductiveJobsJobCheckBox = contentStartProductiveJobsJobCheckBox;
    this.contentStartProductiveJobsJobConstraintLayout = contentStartProductiveJobsJobConstraintLayout;
    this.contentStartProductiveJobsJobDescription = contentStartProductiveJobsJobDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStartproductivejobsJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned card is detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStartproductivejobsJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent serves only for layout
    // parameters. The view is attached below by hand, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.content_startproductivejobs_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStartproductivejobsJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the failing view. If
      // the CheckBox is missing, no later lookup runs.
      id = R.id.contentStartProductiveJobsJobCheckBox;
      CheckBox contentStartProductiveJobsJobCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contentStartProductiveJobsJobCheckBox == null) {
        break missingId;
      }

      id = R.id.contentStartProductiveJobsJobConstraintLayout;
      ConstraintLayout contentStartProductiveJobsJobConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentStartProductiveJobsJobConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentStartProductiveJobsJobDescription;
      TextView contentStartProductiveJobsJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentStartProductiveJobsJobDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a CardView, so bind must receive the
      // root of this layout.
      return new ContentStartproductivejobsJobBinding((CardView) rootView,
          contentStartProductiveJobsJobCheckBox, contentStartProductiveJobsJobConstraintLayout,
          contentStartProductiveJobsJobDescription);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the exception
    // text names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
