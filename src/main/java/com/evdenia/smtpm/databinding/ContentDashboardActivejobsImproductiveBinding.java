/*
 * Binds the content_dashboard_activejobs_improductive layout, a CardView with one TextView, to a
 * typed field. inflate builds the view from the layout resource and passes it to bind, which
 * requires the single child and throws when it is not found.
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

public final class ContentDashboardActivejobsImproductiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentDashboardActiveJobsImproductiveJobText;

  private ContentDashboardActivejobsImproductiveBinding(@NonNull CardView rootView,
      @NonNull TextView contentDashboardActiveJobsImproductiveJobText) {
    this.rootView = rootView;
    this.contentDashboardActiveJobsImproductiveJobText = contentDashboardActiveJobsImproductiveJobText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardActivejobsImproductiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardActivejobsImproductiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView on request means parent only supplies layout
    // parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.content_dashboard_activejobs_improductive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardActivejobsImproductiveBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView for this id; a null result means the layout lacks
    // the view and leads to the exception below.
    TextView contentDashboardActiveJobsImproductiveJobText = ViewBindings.findChildViewById(rootView, R.id.contentDashboardActiveJobsImproductiveJobText);
    if (contentDashboardActiveJobsImproductiveJobText == null) {
      // The resource name, not the raw int, goes into the message so the missing view can be
      // identified.
      String missingId = rootView.getResources().getResourceName(R.id.contentDashboardActiveJobsImproductiveJobText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ContentDashboardActivejobsImproductiveBinding((CardView) rootView,
        contentDashboardActiveJobsImproductiveJobText);
  }
}
