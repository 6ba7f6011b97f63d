/*
 * Binds the PDF preview layout to typed fields: two buttons, a PDFView from the barteksc viewer
 * library, a FrameLayout and a WebView under a ConstraintLayout root. The inflate methods create
 * the tree from the layout and hand its root to bind, and bind alone wraps a tree inflated
 * elsewhere. bind finds each child by id in a fixed order, stops at the first absent one and
 * throws with its resource name, so a returned binding has no null fields.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.evdenia.smtpm.R;

@SuppressWarnings("unused")
public final class ActivityPdfPreviewBinding implements ViewBinding {
  /**
   * The same object as main; both come from casting the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditAnswers;

  @NonNull
  public final Button btnSignature;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final FrameLayout pdfViewFrame;

  @NonNull
  public final WebView webView;

  private ActivityPdfPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditAnswers, @NonNull Button btnSignature, @NonNull ConstraintLayout main,
      @NonNull PDFView pdfView, @NonNull FrameLayout pdfViewFrame, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnEditAnswers = btnEditAnswers;
    this.btnSignature = btnSignature;
    this.main = main;
    this.pdfView = pdfView;
    this.pdfViewFrame = pdfViewFrame;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than parent, while
    // parent still shapes its layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnEditAnswers;
      // The found view is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      Button btnEditAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAnswers == null) {
        break missingId;
      }

      id = R.id.btnSignature;
      Button btnSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnSignature == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdfViewFrame;
      FrameLayout pdfViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewFrame == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root is cast again for the private
      // root field.
      return new ActivityPdfPreviewBinding((ConstraintLayout) rootView, btnEditAnswers, btnSignature,
          main, pdfView, pdfViewFrame, webView);
    }
    // For example, if only webView is absent, id still equals R.id.webView here, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
