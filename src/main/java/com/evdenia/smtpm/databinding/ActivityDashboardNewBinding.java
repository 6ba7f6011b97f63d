/*
 * Binds the views of the activity_dashboard_new layout to typed final fields so callers reach each
 * one without repeated lookups. Either inflate method builds the view tree from that layout
 * resource and hands its top view to bind. bind looks up every required child by id in a fixed
 * order and stops at the first one that is absent. If all are found, it passes the root, cast to
 * ConstraintLayout, and every child to the private constructor; otherwise it throws a
 * NullPointerException that names the missing id. An instance only stores references to views that
 * already exist in the tree it was bound from.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenia.smtpm.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is set once to
 * a view that bind actually found under the root; no field is ever left null.
 */
public final class ActivityDashboardNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, narrowed to ConstraintLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptionsLeft;

  /**
   * These four TextView fields are plain references into the dashboard tree; whatever text they
   * show is set by callers, because nothing here writes to them.
   */
  @NonNull
  public final TextView contentDashboardAssignedJobsJobAssignedDate;

  @NonNull
  public final TextView contentDashboardAssignedJobsJobAssignedPlate;

  @NonNull
  public final TextView contentDashboardAssignedJobsJobAssignedTime;

  @NonNull
  public final TextView contentDashboardAssignedJobsJobDescription;

  /**
   * The five dashboarActivity*Title fields keep the spelling of their layout ids; renaming a field
   * without renaming the id in the XML breaks the R.id lookups in bind.
   */
  @NonNull
  public final TextView dashboarActivityCallBossTitle;

  @NonNull
  public final TextView dashboarActivityJobsTitle;

  @NonNull
  public final TextView dashboarActivityPartsTitle;

  @NonNull
  public final TextView dashboarActivityQuotationsTitle;

  @NonNull
  public final TextView dashboarActivityVHCTitle;

  /**
   * Both RecyclerView fields arrive with no adapter or layout manager set here; a caller must
   * attach those before any rows can appear.
   */
  @NonNull
  public final RecyclerView dashboardActiveJobsRecyclerView;

  /**
   * The active-jobs container and the no-active-jobs container further down are separate views;
   * which one is visible is decided by callers, not by this binding.
   */
  @NonNull
  public final ConstraintLayout dashboardActivityActiveJobsConstraintLayout;

  @NonNull
  public final TextView dashboardActivityActiveJobsTitleHeader;

  @NonNull
  public final ConstraintLayout dashboardActivityAssignedJobsConstraintLayout;

  @NonNull
  public final TextView dashboardActivityAssignedJobsTextTitle;

  @NonNull
  public final TextView dashboardActivityAssignedJobsTitleHeader;

  /**
   * The five LeftMenuIcon*Container cards pair by name with the five dashboarActivity*Title
   * fields; the pairing is a naming match only, and bind checks each view independently.
   */
  @NonNull
  public final CardView dashboardActivityLeftMenuIconCallBossContainer;

  @NonNull
  public final CardView dashboardActivityLeftMenuIconJobsContainer;

  @NonNull
  public final CardView dashboardActivityLeftMenuIconPartsContainer;

  @NonNull
  public final CardView dashboardActivityLeftMenuIconQuotationsContainer;

  @NonNull
  public final CardView dashboardActivityLeftMenuIconVHCContainer;

  @NonNull
  public final ImageView dashboardActivityNoActiveJobsActiveIcon;

  @NonNull
  public final ConstraintLayout dashboardActivityNoActiveJobsConstraintLayout;

  @NonNull
  public final ImageView dashboardActivityNoActiveJobsInfoIcon;

  @NonNull
  public final TextView dashboardActivityNoActiveJobsText;

  @NonNull
  public final TextView dashboardActivityNoActiveJobsTextTitle;

  @NonNull
  public final ImageView dashboardActivityNoAssignedJobsActiveIcon;

  @NonNull
  public final ConstraintLayout dashboardActivityNoAssignedJobsConstraintLayout;

  @NonNull
  public final ImageView dashboardActivityNoAssignedJobsInfoIcon;

  @NonNull
  public final TextView dashboardActivityNoAssignedJobsTextTitle;

  /**
   * The two ScrollTo* cards and their two image views are bound separately, so each card and each
   * image must carry its own id in the layout.
   */
  @NonNull
  public final CardView dashboardActivityScrollToActiveCardView;

  @NonNull
  public final ImageView dashboardActivityScrollToActiveImageView;

  @NonNull
  public final CardView dashboardActivityScrollToAssignedCardView;

  @NonNull
  public final ImageView dashboardActivityScrollToAssignedImageView;

  /**
   * Holds the NestedScrollView itself; bind finds views by id anywhere under the root, so views
   * nested inside this scroll view are bound the same way as views outside it.
   */
  @NonNull
  public final NestedScrollView dashboardActivityScrollView;

  @NonNull
  public final Button dashboardActivitySendCommentButton;

  @NonNull
  public final RecyclerView dashboardAssignedJobsRecyclerView;

  /**
   * The three buttons below are bound with no click listeners; callers register any handlers on
   * these references.
   */
  @NonNull
  public final Button dashboardFinish;

  @NonNull
  public final Button dashboardImproductive;

  @NonNull
  public final Button dashboardProductive;

  /**
   * imageView through imageView5 keep their layout ids as field names and, like every other field,
   * are required: bind fails if any one is absent.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  private ActivityDashboardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptionsLeft,
      @NonNull TextView contentDashboardAssignedJobsJobAssignedDate,
      @NonNull TextView contentDashboardAssignedJobsJobAssignedPlate,
      @NonNull TextView contentDashboardAssignedJobsJobAssignedTime,
      @NonNull TextView contentDashboardAssignedJobsJobDescription,
      @NonNull TextView dashboarActivityCallBossTitle, @NonNull TextView dashboarActivityJobsTitle,
      @NonNull TextView dashboarActivityPartsTitle,
      @NonNull TextView dashboarActivityQuotationsTitle,
      @NonNull TextView dashboarActivityVHCTitle, @NonNull RecyclerView dashboardActiveJobsRecyclerView,
      @NonNull ConstraintLayout dashboardActivityActiveJobsConstraintLayout,
      @NonNull TextView dashboardActivityActiveJobsTitleHeader,
      @NonNull ConstraintLayout dashboardActivityAssignedJobsConstraintLayout,
      @NonNull TextView dashboardActivityAssignedJobsTextTitle,
      @NonNull TextView dashboardActivityAssignedJobsTitleHeader,
      @NonNull CardView dashboardActivityLeftMenuIconCallBossContainer,
      @NonNull CardView dashboardActivityLeftMenuIconJobsContainer,
      @NonNull CardView dashboardActivityLeftMenuIconPartsContainer,
      @NonNull CardView dashboardActivityLeftMenuIconQuotationsContainer,
      @NonNull CardView dashboardActivityLeftMenuIconVHCContainer,
      @NonNull ImageView dashboardActivityNoActiveJobsActiveIcon,
      @NonNull ConstraintLayout dashboardActivityNoActiveJobsConstraintLayout,
      @NonNull ImageView dashboardActivityNoActiveJobsInfoIcon,
      @NonNull TextView dashboardActivityNoActiveJobsText,
      @NonNull TextView dashboardActivityNoActiveJobsTextTitle,
      @NonNull ImageView dashboardActivityNoAssignedJobsActiveIcon,
      @NonNull ConstraintLayout dashboardActivityNoAssignedJobsConstraintLayout,
      @NonNull ImageView dashboardActivityNoAssignedJobsInfoIcon,
      @NonNull TextView dashboardActivityNoAssignedJobsTextTitle,
      @NonNull CardView dashboardActivityScrollToActiveCardView,
      @NonNull ImageView dashboardActivityScrollToActiveImageView,
      @NonNull CardView dashboardActivityScrollToAssignedCardView,
      @NonNull ImageView dashboardActivityScrollToAssignedImageView,
      @NonNull NestedScrollView dashboardActivityScrollView,
      @NonNull Button dashboardActivitySendCommentButton,
      @NonNull RecyclerView dashboardAssignedJobsRecyclerView, @NonNull Button dashboardFinish,
      @NonNull Button dashboardImproductive, @NonNull Button dashboardProductive,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5) {
    // Each assignment only stores the reference it receives; there is no validation here because
    // bind has already rejected every null.
    this.rootView = rootView;
    this.clOptionsLeft = clOptionsLeft;
    this.contentDashboardAssignedJobsJobAssignedDate = contentDashboardAssignedJobsJobAssignedDate;
    this.contentDashboardAssignedJobsJobAssignedPlate = contentDashboardAssignedJobsJobAssignedPlate;
    this.contentDashboardAssignedJobsJobAssignedTime = contentDashboardAssignedJobsJobAssignedTime;
    this.contentDashboardAssignedJobsJobDescription = contentDashboardAssignedJobsJobDescription;
    this.dashboarActivityCallBossTitle = dashboarActivityCallBossTitle;
    this.dashboarActivityJobsTitle = dashboarActivityJobsTitle;
    this.dashboarActivityPartsTitle = dashboarActivityPartsTitle;
    this.dashboarActivityQuotationsTitle = dashboarActivityQuotationsTitle;
    this.dashboarActivityVHCTitle = dashboarActivityVHCTitle;
    this.dashboardActiveJobsRecyclerView = dashboardActiveJobsRecyclerView;
    this.dashboardActivityActiveJobsConstraintLayout = dashboardActivityActiveJobsConstraintLayout;
    this.dashboardActivityActiveJobsTitleHeader = dashboardActivityActiveJobsTitleHeader;
    this.dashboardActivityAssignedJobsConstraintLayout = dashboardActivityAssignedJobsConstraintLayout;
    this.dashboardActivityAssignedJobsTextTitle = dashboardActivityAssignedJobsTextTitle;
    this.dashboardActivityAssignedJobsTitleHeader = dashboardActivityAssignedJobsTitleHeader;
    this.dashboardActivityLeftMenuIconCallBossContainer = dashboardActivityLeftMenuIconCallBossContainer;
    this.dashboardActivityLeftMenuIconJobsContainer = dashboardActivityLeftMenuIconJobsContainer;
    this.dashboardActivityLeftMenuIconPartsContainer = dashboardActivityLeftMenuIconPartsContainer;
    this.dashboardActivityLeftMenuIconQuotationsContainer = dashboardActivityLeftMenuIconQuotationsContainer;
    this.dashboardActivityLeftMenuIconVHCContainer = dashboardActivityLeftMenuIconVHCContainer;
    this.dashboardActivityNoActiveJobsActiveIcon = dashboardActivityNoActiveJobsActiveIcon;
    this.dashboardActivityNoActiveJobsConstraintLayout = dashboardActivityNoActiveJobsConstraintLayout;
    this.dashboardActivityNoActiveJobsInfoIcon = dashboardActivityNoActiveJobsInfoIcon;
    this.dashboardActivityNoActiveJobsText = dashboardActivityNoActiveJobsText;
    this.dashboardActivityNoActiveJobsTextTitle = dashboardActivityNoActiveJobsTextTitle;
    this.dashboardActivityNoAssignedJobsActiveIcon = dashboardActivityNoAssignedJobsActiveIcon;
    this.dashboardActivityNoAssignedJobsConstraintLayout = dashboardActivityNoAssignedJobsConstraintLayout;
    this.dashboardActivityNoAssignedJobsInfoIcon = dashboardActivityNoAssignedJobsInfoIcon;
    this.dashboardActivityNoAssignedJobsTextTitle = dashboardActivityNoAssignedJobsTextTitle;
    this.dashboardActivityScrollToActiveCardView = dashboardActivityScrollToActiveCardView;
    this.dashboardActivityScrollToActiveImageView = dashboardActivityScrollToActiveImageView;
    this.dashboardActivityScrollToAssignedCardView = dashboardActivityScrollToAssignedCardView;
    this.dashboardActivityScrollToAssignedImageView = dashboardActivityScrollToAssignedImageView;
    this.dashboardActivityScrollView = dashboardActivityScrollView;
    this.dashboardActivitySendCommentButton = dashboardActivitySendCommentButton;
    this.dashboardAssignedJobsRecyclerView = dashboardAssignedJobsRecyclerView;
    this.dashboardFinish = dashboardFinish;
    this.dashboardImproductive = dashboardImproductive;
    this.dashboardProductive = dashboardProductive;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
  }

  /**
   * Hands back the view bind started from. After inflate, this is the layout's own top view, never
   * the parent that was passed in, so it is what a caller passes to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without a parent to resolve its layout_*
   * attributes against and is left unattached until the caller places it.
   */
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards by hand, so the returned binding's root is
   * the layout's own view in both cases. parent must be non-null whenever attachToParent is true,
   * because otherwise the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the new root, and bind would then search from, and try to cast, the wrong view.
    // Passing parent still lets the inflater build layout params for the root from the XML.
    View root = inflater.inflate(R.layout.activity_dashboard_new, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a view is missing the exception is thrown after the
      // new tree has already been added to parent.
      parent.addView(root);
    }
    // The inflated tree is checked exactly as an externally supplied view would be; inflate adds
    // no lookup rules of its own.
    return bind(root);
  }

  /**
   * rootView must be the top view of an activity_dashboard_new tree and a ConstraintLayout. A
   * missing child ends in a NullPointerException, a child of the wrong class in a
   * ClassCastException at its lookup, and a root of the wrong class in a ClassCastException only
   * after all children were found.
   */
  @NonNull
  public static ActivityDashboardNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // The labelled block is the single exit for failures: each break skips the return and falls
    // through to the exception code. The label missingId and the String local missingId later on
    // are in different namespaces, so they do not clash.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if clOptionsLeft is found but contentDashboardAssignedJobsJobAssignedDate is
      // not, the break at that check leaves id set to
      // R.id.contentDashboardAssignedJobsJobAssignedDate and no later lookup runs.
      id = R.id.clOptionsLeft;
      // findChildViewById is generic and its result type comes from the variable it is assigned
      // to. A view that has this id but is not a ConstraintLayout therefore fails with a
      // ClassCastException here rather than with the missing-view message.
      ConstraintLayout clOptionsLeft = ViewBindings.findChildViewById(rootView, id);
      if (clOptionsLeft == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first absent view is reported; fixing that one
      // can expose the next missing id on the following run.
      id = R.id.contentDashboardAssignedJobsJobAssignedDate;
      TextView contentDashboardAssignedJobsJobAssignedDate = ViewBindings.findChildViewById(rootView, id);
      if (contentDashboardAssignedJobsJobAssignedDate == null) {
        break missingId;
      }

      id = R.id.contentDashboardAssignedJobsJobAssignedPlate;
      TextView contentDashboardAssignedJobsJobAssignedPlate = ViewBindings.findChildViewById(rootView, id);
      if (contentDashboardAssignedJobsJobAssignedPlate == null) {
        break missingId;
      }

      id = R.id.contentDashboardAssignedJobsJobAssignedTime;
      TextView contentDashboardAssignedJobsJobAssignedTime = ViewBindings.findChildViewById(rootView, id);
      if (contentDashboardAssignedJobsJobAssignedTime == null) {
        break missingId;
      }

      id = R.id.contentDashboardAssignedJobsJobDescription;
      TextView contentDashboardAssignedJobsJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDashboardAssignedJobsJobDescription == null) {
        break missingId;
      }

      // The odd dashboarActivity prefix must match the R.id names exactly;
      // R.id.dashboardActivityCallBossTitle would not compile unless such an id existed.
      id = R.id.dashboarActivityCallBossTitle;
      TextView dashboarActivityCallBossTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboarActivityCallBossTitle == null) {
        break missingId;
      }

      id = R.id.dashboarActivityJobsTitle;
      TextView dashboarActivityJobsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboarActivityJobsTitle == null) {
        break missingId;
      }

      id = R.id.dashboarActivityPartsTitle;
      TextView dashboarActivityPartsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboarActivityPartsTitle == null) {
        break missingId;
      }

      id = R.id.dashboarActivityQuotationsTitle;
      TextView dashboarActivityQuotationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboarActivityQuotationsTitle == null) {
        break missingId;
      }

      id = R.id.dashboarActivityVHCTitle;
      TextView dashboarActivityVHCTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboarActivityVHCTitle == null) {
        break missingId;
      }

      // Every lookup breaks on null, so no view in this layout is optional here. Removing any of
      // these ids from the XML makes every bind fail at runtime instead of producing a binding
      // with a null field.
      id = R.id.dashboardActiveJobsRecyclerView;
      RecyclerView dashboardActiveJobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActiveJobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashboardActivityActiveJobsConstraintLayout;
      ConstraintLayout dashboardActivityActiveJobsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityActiveJobsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dashboardActivityActiveJobsTitleHeader;
      TextView dashboardActivityActiveJobsTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityActiveJobsTitleHeader == null) {
        break missingId;
      }

      id = R.id.dashboardActivityAssignedJobsConstraintLayout;
      ConstraintLayout dashboardActivityAssignedJobsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityAssignedJobsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dashboardActivityAssignedJobsTextTitle;
      TextView dashboardActivityAssignedJobsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityAssignedJobsTextTitle == null) {
        break missingId;
      }

      id = R.id.dashboardActivityAssignedJobsTitleHeader;
      TextView dashboardActivityAssignedJobsTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityAssignedJobsTitleHeader == null) {
        break missingId;
      }

      // The CardView type comes from androidx.cardview; declaring the matching element in the
      // layout as another view class would throw a ClassCastException at this assignment.
      id = R.id.dashboardActivityLeftMenuIconCallBossContainer;
      CardView dashboardActivityLeftMenuIconCallBossContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityLeftMenuIconCallBossContainer == null) {
        break missingId;
      }

      id = R.id.dashboardActivityLeftMenuIconJobsContainer;
      CardView dashboardActivityLeftMenuIconJobsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityLeftMenuIconJobsContainer == null) {
        break missingId;
      }

      id = R.id.dashboardActivityLeftMenuIconPartsContainer;
      CardView dashboardActivityLeftMenuIconPartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityLeftMenuIconPartsContainer == null) {
        break missingId;
      }

      id = R.id.dashboardActivityLeftMenuIconQuotationsContainer;
      CardView dashboardActivityLeftMenuIconQuotationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityLeftMenuIconQuotationsContainer == null) {
        break missingId;
      }

      id = R.id.dashboardActivityLeftMenuIconVHCContainer;
      CardView dashboardActivityLeftMenuIconVHCContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityLeftMenuIconVHCContainer == null) {
        break missingId;
      }

      // The NoActiveJobs group needs five separate ids: two icons, a container and two texts. All
      // five are checked even though callers may only ever show or hide the container.
      id = R.id.dashboardActivityNoActiveJobsActiveIcon;
      ImageView dashboardActivityNoActiveJobsActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoActiveJobsActiveIcon == null) {
        break missingId;
      }

      id = R.id.dashboardActivityNoActiveJobsConstraintLayout;
      ConstraintLayout dashboardActivityNoActiveJobsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoActiveJobsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dashboardActivityNoActiveJobsInfoIcon;
      ImageView dashboardActivityNoActiveJobsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoActiveJobsInfoIcon == null) {
        break missingId;
      }

      id = R.id.dashboardActivityNoActiveJobsText;
      TextView dashboardActivityNoActiveJobsText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoActiveJobsText == null) {
        break missingId;
      }

      id = R.id.dashboardActivityNoActiveJobsTextTitle;
      TextView dashboardActivityNoActiveJobsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoActiveJobsTextTitle == null) {
        break missingId;
      }

      // The NoAssignedJobs group needs four views, one fewer than the NoActiveJobs group because
      // it has no separate body text; the checks follow the same break-on-null rule.
      id = R.id.dashboardActivityNoAssignedJobsActiveIcon;
      ImageView dashboardActivityNoAssignedJobsActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoAssignedJobsActiveIcon == null) {
        break missingId;
      }

      id = R.id.dashboardActivityNoAssignedJobsConstraintLayout;
      ConstraintLayout dashboardActivityNoAssignedJobsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoAssignedJobsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dashboardActivityNoAssignedJobsInfoIcon;
      ImageView dashboardActivityNoAssignedJobsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoAssignedJobsInfoIcon == null) {
        break missingId;
      }

      id = R.id.dashboardActivityNoAssignedJobsTextTitle;
      TextView dashboardActivityNoAssignedJobsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityNoAssignedJobsTextTitle == null) {
        break missingId;
      }

      // The card and image for each scroll-to control are looked up separately, so an image id
      // placed only on the card, or the reverse, still fails the check.
      id = R.id.dashboardActivityScrollToActiveCardView;
      CardView dashboardActivityScrollToActiveCardView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityScrollToActiveCardView == null) {
        break missingId;
      }

      id = R.id.dashboardActivityScrollToActiveImageView;
      ImageView dashboardActivityScrollToActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityScrollToActiveImageView == null) {
        break missingId;
      }

      id = R.id.dashboardActivityScrollToAssignedCardView;
      CardView dashboardActivityScrollToAssignedCardView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityScrollToAssignedCardView == null) {
        break missingId;
      }

      id = R.id.dashboardActivityScrollToAssignedImageView;
      ImageView dashboardActivityScrollToAssignedImageView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityScrollToAssignedImageView == null) {
        break missingId;
      }

      // Only the scroll view's own id is needed here; its children are found through their own
      // ids, not through this reference.
      id = R.id.dashboardActivityScrollView;
      NestedScrollView dashboardActivityScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivityScrollView == null) {
        break missingId;
      }

      // The four Button lookups assign to Button variables, so any element with one of these ids
      // must be a Button or a subclass of it.
      id = R.id.dashboardActivitySendCommentButton;
      Button dashboardActivitySendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActivitySendCommentButton == null) {
        break missingId;
      }

      id = R.id.dashboardAssignedJobsRecyclerView;
      RecyclerView dashboardAssignedJobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAssignedJobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dashboardFinish;
      Button dashboardFinish = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFinish == null) {
        break missingId;
      }

      id = R.id.dashboardImproductive;
      Button dashboardImproductive = ViewBindings.findChildViewById(rootView, id);
      if (dashboardImproductive == null) {
        break missingId;
      }

      id = R.id.dashboardProductive;
      Button dashboardProductive = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProductive == null) {
        break missingId;
      }

      // These last five lookups are the final checks; reaching the return means every one of the
      // field lookups succeeded.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all child lookups. Arguments are passed in
      // the constructor's parameter order, which must stay aligned with it whenever a view is
      // added or removed.
      return new ActivityDashboardNewBinding((ConstraintLayout) rootView, clOptionsLeft,
          contentDashboardAssignedJobsJobAssignedDate, contentDashboardAssignedJobsJobAssignedPlate,
          contentDashboardAssignedJobsJobAssignedTime, contentDashboardAssignedJobsJobDescription,
          dashboarActivityCallBossTitle, dashboarActivityJobsTitle, dashboarActivityPartsTitle,
          dashboarActivityQuotationsTitle, dashboarActivityVHCTitle, dashboardActiveJobsRecyclerView,
          dashboardActivityActiveJobsConstraintLayout, dashboardActivityActiveJobsTitleHeader,
          dashboardActivityAssignedJobsConstraintLayout, dashboardActivityAssignedJobsTextTitle,
          dashboardActivityAssignedJobsTitleHeader, dashboardActivityLeftMenuIconCallBossContainer,
          dashboardActivityLeftMenuIconJobsContainer, dashboardActivityLeftMenuIconPartsContainer,
          dashboardActivityLeftMenuIconQuotationsContainer, dashboardActivityLeftMenuIconVHCContainer,
          dashboardActivityNoActiveJobsActiveIcon, dashboardActivityNoActiveJobsConstraintLayout,
          dashboardActivityNoActiveJobsInfoIcon, dashboardActivityNoActiveJobsText,
          dashboardActivityNoActiveJobsTextTitle, dashboardActivityNoAssignedJobsActiveIcon,
          dashboardActivityNoAssignedJobsConstraintLayout, dashboardActivityNoAssignedJobsInfoIcon,
          dashboardActivityNoAssignedJobsTextTitle, dashboardActivityScrollToActiveCardView,
          dashboardActivityScrollToActiveImageView, dashboardActivityScrollToAssignedCardView,
          dashboardActivityScrollToAssignedImageView, dashboardActivityScrollView,
          dashboardActivitySendCommentButton, dashboardAssignedJobsRecyclerView, dashboardFinish,
          dashboardImproductive, dashboardProductive, imageView, imageView2, imageView3, imageView4,
          imageView5);
    }
    // getResourceName turns the numeric id left by the failed check into the package:type/entry
    // form, ending in id/imageView5 when that is the first missing view, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports that a required view was absent; the message is the fixed
    // prefix joined to the resource name, with no id or view reference returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
