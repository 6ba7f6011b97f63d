/*
 * Collects typed references to the views of the photo-editing layout, whose root is a FrameLayout:
 * a PhotoEditorView, a set of ImageButtons, two groups of eight plain Views named after colours,
 * several container layouts and a text input pair. Callers get an instance from inflate, which
 * builds the tree detached and passes it to bind, or call bind on a root they inflated themselves.
 * bind fetches each child by ID in field-name order, and the first absent one ends the search with
 * a NullPointerException naming its resource. Only when every lookup succeeds is the binding
 * built, and all its fields are final, so it holds no other state.
 */
package com.evdenia.smtpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdenia.smtpm.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityEditPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same view it searched, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageButton btnBrush;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final ImageButton btnDoneText;

  /**
   * The name stays as in the layout ID btn_figuras; each field pairs with the ID whose words match
   * it in snake case, e.g. btnSelectColor with btn_select_color.
   */
  @NonNull
  public final ImageButton btnFiguras;

  @NonNull
  public final ImageButton btnLine;

  @NonNull
  public final ImageButton btnOval;

  @NonNull
  public final ImageButton btnRectangle;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnRotate;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageButton btnSelectColor;

  @NonNull
  public final ImageButton btnText;

  @NonNull
  public final ImageButton btnTextSelectColor;

  @NonNull
  public final ImageButton btnUndo;

  /**
   * colorBlack through colorYellow are plain Views, and their IDs are camelCase and match the
   * field names exactly, unlike the btn_ and content_ IDs.
   */
  @NonNull
  public final View colorBlack;

  @NonNull
  public final View colorBlue;

  @NonNull
  public final View colorGreen;

  @NonNull
  public final View colorOrange;

  @NonNull
  public final View colorPurple;

  @NonNull
  public final View colorRed;

  @NonNull
  public final View colorWhite;

  @NonNull
  public final View colorYellow;

  @NonNull
  public final ConstraintLayout contentButtonsAddText;

  @NonNull
  public final HorizontalScrollView contentColors;

  /**
   * The TextInputLayout; editText is a separate lookup for the TextInputEditText, so neither
   * reference is reached through the other.
   */
  @NonNull
  public final TextInputLayout contentEditText;

  @NonNull
  public final LinearLayout contentFigures;

  @NonNull
  public final HorizontalScrollView contentOptions;

  @NonNull
  public final HorizontalScrollView contentTextColors;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Its type comes from the ja.burhanrashid52.photoeditor library, and bind only stores the
   * reference without setting anything on it.
   */
  @NonNull
  public final PhotoEditorView photoEditor;

  @NonNull
  public final View textColorBlack;

  @NonNull
  public final View textColorBlue;

  @NonNull
  public final View textColorOrange;

  @NonNull
  public final View textColorPurple;

  @NonNull
  public final View textColorRed;

  @NonNull
  public final View textColorWhite;

  @NonNull
  public final View textColorYellow;

  /**
   * Spelled with a lowercase c, as is its ID R.id.textcolorGreen, unlike the other seven text
   * colour Views; code that refers to textColorGreen will not compile.
   */
  @NonNull
  public final View textcolorGreen;

  /**
   * Private so each instance comes from bind, which has already checked every argument for null;
   * the parameter order must match the argument order in the return statement of bind.
   */
  private ActivityEditPhotoBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull ImageButton btnBrush, @NonNull ImageButton btnDone,
      @NonNull ImageButton btnDoneText, @NonNull ImageButton btnFiguras,
      @NonNull ImageButton btnLine, @NonNull ImageButton btnOval,
      @NonNull ImageButton btnRectangle, @NonNull ImageButton btnRedo,
      @NonNull ImageButton btnRotate, @NonNull ImageButton btnSave,
      @NonNull ImageButton btnSelectColor, @NonNull ImageButton btnText,
      @NonNull ImageButton btnTextSelectColor, @NonNull ImageButton btnUndo,
      @NonNull View colorBlack, @NonNull View colorBlue, @NonNull View colorGreen,
      @NonNull View colorOrange, @NonNull View colorPurple, @NonNull View colorRed,
      @NonNull View colorWhite, @NonNull View colorYellow,
      @NonNull ConstraintLayout contentButtonsAddText,
      @NonNull HorizontalScrollView contentColors, @NonNull TextInputLayout contentEditText,
      @NonNull LinearLayout contentFigures, @NonNull HorizontalScrollView contentOptions,
      @NonNull HorizontalScrollView contentTextColors, @NonNull TextInputEditText editText,
      @NonNull PhotoEditorView photoEditor, @NonNull View textColorBlack,
      @NonNull View textColorBlue, @NonNull View textColorOrange, @NonNull View textColorPurple,
      @NonNull View textColorRed, @NonNull View textColorWhite, @NonNull View textColorYellow,
      @NonNull View textcolorGreen) {
    this.rootView = rootView;
    this.background = background;
    this.btnBrush = btnBrush;
    this.btnDone = btnDone;
    this.btnDoneText = btnDoneText;
    this.btnFiguras = btnFiguras;
    this.btnLine = btnLine;
    this.btnOval = btnOval;
    this.btnRectangle = btnRectangle;
    this.btnRedo = btnRedo;
    this.btnRotate = btnRotate;
    this.btnSave = btnSave;
    this.btnSelectColor = btnSelectColor;
    this.btnText = btnText;
    this.btnTextSelectColor = btnTextSelectColor;
    this.btnUndo = btnUndo;
    this.colorBlack = colorBlack;
    this.colorBlue = colorBlue;
    this.colorGreen = colorGreen;
    this.colorOrange = colorOrange;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorWhite = colorWhite;
    this.colorYellow = colorYellow;
    this.contentButtonsAddText = contentButtonsAddText;
    this.contentColors = contentColors;
    this.contentEditText = contentEditText;
    this.contentFigures = contentFigures;
    this.contentOptions = contentOptions;
    this.contentTextColors = contentTextColors;
    this.editText = editText;
    this.photoEditor = photoEditor;
    this.textColorBlack = textColorBlack;
    this.textColorBlue = textColorBlue;
    this.textColorOrange = textColorOrange;
    this.textColorPurple = textColorPurple;
    this.textColorRed = textColorRed;
    this.textColorWhite = textColorWhite;
    this.textColorYellow = textColorYellow;
    this.textcolorGreen = textcolorGreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached
    // until the caller adds it, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, while
    // parent still supplies layout params; attaching happens afterwards, and true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing child is detected only once
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labeled block lets each failed lookup reach the error path with a single break, and
    // since id is reassigned before each lookup it names the view that failed.
    missingId: {
      id = R.id.background;
      // Lookups stop at the first null, so only one missing ID is reported: if both btn_undo and
      // colorBlack were absent, the message names btn_undo and colorBlack is never searched.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_brush;
      // Assigning to ImageButton casts the result of the generic findChildViewById, so a view with
      // this ID but another type fails with ClassCastException, not through the missing-view path.
      ImageButton btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ImageButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_done_text;
      ImageButton btnDoneText = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneText == null) {
        break missingId;
      }

      id = R.id.btn_figuras;
      ImageButton btnFiguras = ViewBindings.findChildViewById(rootView, id);
      if (btnFiguras == null) {
        break missingId;
      }

      id = R.id.btn_line;
      ImageButton btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_oval;
      ImageButton btnOval = ViewBindings.findChildViewById(rootView, id);
      if (btnOval == null) {
        break missingId;
      }

      id = R.id.btn_rectangle;
      ImageButton btnRectangle = ViewBindings.findChildViewById(rootView, id);
      if (btnRectangle == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_color;
      ImageButton btnSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectColor == null) {
        break missingId;
      }

      id = R.id.btn_text;
      ImageButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_text_select_color;
      ImageButton btnTextSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSelectColor == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.colorBlack;
      View colorBlack = ViewBindings.findChildViewById(rootView, id);
      if (colorBlack == null) {
        break missingId;
      }

      id = R.id.colorBlue;
      View colorBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.colorGreen;
      View colorGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.colorOrange;
      View colorOrange = ViewBindings.findChildViewById(rootView, id);
      if (colorOrange == null) {
        break missingId;
      }

      id = R.id.colorPurple;
      View colorPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorPurple == null) {
        break missingId;
      }

      id = R.id.colorRed;
      View colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.colorWhite;
      View colorWhite = ViewBindings.findChildViewById(rootView, id);
      if (colorWhite == null) {
        break missingId;
      }

      id = R.id.colorYellow;
      View colorYellow = ViewBindings.findChildViewById(rootView, id);
      if (colorYellow == null) {
        break missingId;
      }

      id = R.id.content_buttons_add_text;
      // Container IDs are snake_case (content_...) while the colour View IDs are camelCase; each
      // lookup must use the ID exactly as spelled in the layout.
      ConstraintLayout contentButtonsAddText = ViewBindings.findChildViewById(rootView, id);
      if (contentButtonsAddText == null) {
        break missingId;
      }

      id = R.id.content_colors;
      HorizontalScrollView contentColors = ViewBindings.findChildViewById(rootView, id);
      if (contentColors == null) {
        break missingId;
      }

      id = R.id.content_edit_text;
      TextInputLayout contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.content_figures;
      LinearLayout contentFigures = ViewBindings.findChildViewById(rootView, id);
      if (contentFigures == null) {
        break missingId;
      }

      id = R.id.content_options;
      HorizontalScrollView contentOptions = ViewBindings.findChildViewById(rootView, id);
      if (contentOptions == null) {
        break missingId;
      }

      id = R.id.content_text_colors;
      HorizontalScrollView contentTextColors = ViewBindings.findChildViewById(rootView, id);
      if (contentTextColors == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.photoEditor;
      PhotoEditorView photoEditor = ViewBindings.findChildViewById(rootView, id);
      if (photoEditor == null) {
        break missingId;
      }

      id = R.id.textColorBlack;
      View textColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (textColorBlack == null) {
        break missingId;
      }

      id = R.id.textColorBlue;
      View textColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (textColorBlue == null) {
        break missingId;
      }

      id = R.id.textColorOrange;
      View textColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (textColorOrange == null) {
        break missingId;
      }

      id = R.id.textColorPurple;
      View textColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (textColorPurple == null) {
        break missingId;
      }

      id = R.id.textColorRed;
      View textColorRed = ViewBindings.findChildViewById(rootView, id);
      if (textColorRed == null) {
        break missingId;
      }

      id = R.id.textColorWhite;
      View textColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (textColorWhite == null) {
        break missingId;
      }

      id = R.id.textColorYellow;
      View textColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (textColorYellow == null) {
        break missingId;
      }

      id = R.id.textcolorGreen;
      // Searched last because field-name order puts the lowercase c after every textColor name
      // with a capital C; if only this view is missing, every earlier lookup has already
      // succeeded.
      View textcolorGreen = ViewBindings.findChildViewById(rootView, id);
      if (textcolorGreen == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, so a wrong root type fails here
      // with ClassCastException, and only when no child is missing.
      return new ActivityEditPhotoBinding((FrameLayout) rootView, background, btnBrush, btnDone,
          btnDoneText, btnFiguras, btnLine, btnOval, btnRectangle, btnRedo, btnRotate, btnSave,
          btnSelectColor, btnText, btnTextSelectColor, btnUndo, colorBlack, colorBlue, colorGreen,
          colorOrange, colorPurple, colorRed, colorWhite, colorYellow, contentButtonsAddText,
          contentColors, contentEditText, contentFigures, contentOptions, contentTextColors,
          editText, photoEditor, textColorBlack, textColorBlue, textColorOrange, textColorPurple,
          textColorRed, textColorWhite, textColorYellow, textcolorGreen);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message, e.g.
    // one ending in id/btn_undo.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a try/catch around bind must catch that type
    // to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
