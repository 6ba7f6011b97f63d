/*
 * Hosts an image editor over the picture whose Uri arrives as the launching Intent's data. The
 * user can draw freehand, add line, oval and rectangle shapes, place and retype text, undo, redo,
 * rotate and save. onCreate loads the image, wires every button in onClickViews and then builds
 * the PhotoEditor that all later taps drive. Tools run as modes: the brush, text and shapes
 * buttons hide or disable the other tools and show undo, redo and done, and actionDone puts the
 * toolbar back. Saving renders the canvas to a bitmap and hands it, with a loading dialog and an
 * empty result Intent and Bundle, to a coroutine started in lifecycleScope.
 */
package com.evdenia.smtpm.presentation.editphoto

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.evdenia.smtpm.R
import com.evdenia.smtpm.databinding.ActivityEditPhotoBinding
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.getActivityTitle
import com.evdenia.smtpm.util.hideKeyboard
import com.evdenia.smtpm.util.showKeyBoard
import com.evdenia.smtpm.util.showSimpleDialog
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import java.io.File
import kotlinx.coroutines.launch

class EditPhotoActivity : AppCompatActivity() {

    private lateinit var mPhotoEditorView: PhotoEditorView
    private lateinit var photoEditor: PhotoEditor
    private lateinit var binding: ActivityEditPhotoBinding
    /**
     * Last picked palette colour as an ARGB int; it holds 0 only until onCreate loads
     * R.color.title. Both the brush and the text palettes write it, so a brush colour picked last
     * is also what btnDoneText applies to text unless a text swatch is tapped afterwards.
     */
    private var selectedColor: Int = 0
    /**
     * One builder is mutated by every shape tool. Each tool tap overwrites its type, size and
     * opacity, while the colour set in onColorSelected stays on it across type changes.
     */
    private val shape = ShapeBuilder()
    private lateinit var imageUri: Uri
    /**
     * Read from the "positionImage" extra, defaulting to 0 when the extra is absent; it is public,
     * so it can be read from outside the activity.
     */
    var positionImage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getActivityTitle(this)
        // The editor view is looked up by id rather than through binding; the !! throws at once if
        // the layout has no R.id.photoEditor.
        mPhotoEditorView = findViewById<PhotoEditorView>(R.id.photoEditor)!!
        selectedColor = ContextCompat.getColor(this, R.color.title)
        // The activity requires a data Uri on its launching Intent; without one the !! throws
        // before anything is shown.
        imageUri = intent.data!!
        mPhotoEditorView.source.setImageURI(imageUri)
        positionImage = intent.getIntExtra("positionImage", 0)

        // onClickViews runs before setupPhotoEditor even though its listeners use photoEditor.
        // This works because each listener reads the lateinit only when tapped, which happens
        // after onCreate has returned.
        onClickViews()
        setupPhotoEditor()
    }

    private fun setupPhotoEditor() {
        // Text added later can be resized with a pinch gesture.
        photoEditor = PhotoEditor.Builder(this, mPhotoEditorView)
            .setPinchTextScalable(true)
            .setClipSourceImage(true)
            .build()
    }

    /**
     * Called by the brush palette. It stores the colour on the shared ShapeBuilder, then closes
     * the palette and restores the option row and the done button that btnSelectColor hid.
     */
    private fun onColorSelected() {
        shape.withShapeColor(selectedColor)
        binding.contentOptions.visibility = View.VISIBLE
        binding.contentColors.visibility = View.GONE
        binding.btnDone.visibility = View.VISIBLE
    }

    /**
     * Shared by all three tool modes: while a mode is active, saving is hidden and undo, redo and
     * done are offered. actionDone reverses every one of these.
     */
    private fun hideAndShowOptions() {
        binding.btnSave.visibility = View.GONE
        binding.btnUndo.visibility = View.VISIBLE
        binding.btnRedo.visibility = View.VISIBLE
        binding.btnDone.visibility = View.VISIBLE
    }

    /**
     * Text-palette counterpart of onColorSelected. It previews the colour on the edit field's text
     * and hint but does not touch the ShapeBuilder, then swaps the palette back for the add-text
     * buttons.
     */
    private fun textColorSelected() {
        binding.editText.apply {
            setHintTextColor(selectedColor)
            setTextColor(selectedColor)
        }
        binding.contentTextColors.visibility = View.GONE
        binding.contentButtonsAddText.visibility = View.VISIBLE
    }

    private fun onClickViews() {
        // Asks for storage write access whenever it is not yet granted, using request code 0. The
        // request is asynchronous, so setup continues without waiting for the answer.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0
            )
        }

        //Listener para añadir el color blanco en los pinceles
        binding.colorWhite.setOnClickListener {
            // Each brush swatch below follows this pattern: resolve the colour resource, store it
            // in selectedColor, then call onColorSelected. The matching textColor swatch resolves
            // the same resource but calls textColorSelected.
            selectedColor = ContextCompat.getColor(
                this,
                R.color.white
            )
            onColorSelected()
        }

        binding.textColorWhite.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.white
            )
            textColorSelected()
        }

        //Listener para añadir el color negro en los pinceles
        binding.colorBlack.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.title
            )
            onColorSelected()
        }

        binding.textColorBlack.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.title
            )
            textColorSelected()
        }

        //Listener para añadir el color azul en los pinceles
        binding.colorBlue.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.blue
            )
            onColorSelected()
        }

        binding.textColorBlue.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.blue
            )
            textColorSelected()
        }

        //Listener para añadir el color rojo en los pinceles
        binding.colorRed.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.red
            )
            onColorSelected()
        }

        binding.textColorRed.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.red
            )
            textColorSelected()
        }

        //Listener para añadir el color verde en los pinceles
        binding.colorGreen.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.green
            )
            onColorSelected()
        }

        binding.textcolorGreen.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.green
            )
            textColorSelected()
        }

        //Listener para añadir el color morado en los pinceles
        binding.colorPurple.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.purple
            )
            onColorSelected()
        }

        binding.textColorPurple.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.purple
            )
            textColorSelected()
        }

        //Listener para añadir el color amarillo en los pinceles
        binding.colorYellow.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.yellow
            )
            onColorSelected()
        }

        binding.textColorYellow.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this,
                R.color.yellow
            )
            textColorSelected()
        }

        //Listener para añadir el color anaranjado en los pinceles
        binding.colorOrange.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this, R.color.colorOrangeSpiga
            )
            onColorSelected()
        }

        binding.textColorOrange.setOnClickListener {
            selectedColor = ContextCompat.getColor(
                this, R.color.colorOrangeSpiga
            )
            textColorSelected()
        }

        //Listener para ver los colores para los pinceles
        binding.btnSelectColor.setOnClickListener {
            // Swaps the option row for the brush palette and hides done. A colour must therefore
            // be picked, which brings done back through onColorSelected, before the mode can be
            // left.
            binding.contentOptions.visibility = View.GONE
            binding.contentColors.visibility = View.VISIBLE
            binding.btnDone.visibility = View.GONE
        }

        // addText's edit callback installs an identical listener on this button again, replacing
        // this one.
        binding.btnTextSelectColor.setOnClickListener {
            binding.contentTextColors.visibility = View.VISIBLE
            binding.contentButtonsAddText.visibility = View.GONE
        }

        //Listener para activar el modo pintura digital
        binding.btnBrush.setOnClickListener {
            // Brush mode disables rotation and the brush button itself so neither can be
            // retriggered mid-edit. It also hides the text and shape tools and shows the colour
            // button; actionDone undoes all of it.
            binding.btnRotate.isEnabled = false
            binding.btnBrush.isEnabled = false
            binding.btnText.visibility = View.GONE
            binding.btnFiguras.visibility = View.GONE
            binding.btnSelectColor.visibility = View.VISIBLE
            binding.btnRotate.visibility = View.GONE
            useBrush()
            hideAndShowOptions()
        }

        //Listener para añadir textoA la imagen
        binding.btnText.setOnClickListener {
            // Text mode hides the other tools but does not show the brush colour button, because
            // text colour is picked inside the edit panel instead.
            binding.btnText.isEnabled = false
            binding.btnRotate.isEnabled = false
            binding.btnBrush.visibility = View.GONE
            binding.btnFiguras.visibility = View.GONE
            binding.btnRotate.visibility = View.GONE
            addText()
            hideAndShowOptions()
        }

        //Listener para las figuras los pinceles
        binding.btnFiguras.setOnClickListener {
            // Shapes mode only reveals the line, oval and rectangle buttons. No shape is drawn
            // until one of them sets a type on the ShapeBuilder.
            binding.btnFiguras.isEnabled = false
            binding.btnRotate.isEnabled = false
            binding.btnText.visibility = View.GONE
            binding.btnBrush.visibility = View.GONE
            binding.btnRotate.visibility = View.GONE
            binding.btnSelectColor.visibility = View.VISIBLE
            binding.contentFigures.visibility = View.VISIBLE
            hideAndShowOptions()
        }

        //Listener para añadir un rectangulo los pinceles
        binding.btnRectangle.setOnClickListener {
            addRectangle()
        }

        //Listener para añadir un oval los pinceles
        binding.btnOval.setOnClickListener {
            addOval()
        }

        //Listener para guardar la imagen en modo rotación
        binding.btnRotate.setOnClickListener {
            // Rotation is handled as a save with isRotate set to true, and the flag is passed
            // through to the save coroutine.
            saveBitMap(true)
        }

        //Listener para añadir una linea los pinceles
        binding.btnLine.setOnClickListener {
            addLine()
        }

        //Listener para ewl boton done
        binding.btnDone.setOnClickListener {
            actionDone()
        }

        //Listener para deshacer los cambios a la imagen
        binding.btnUndo.setOnClickListener {
            // Undo and redo act on the editor's own history; their buttons are visible only while
            // a tool mode is active.
            photoEditor.undo()
        }

        //Listener para volver a realizar lo ultimo realizado en la imagen
        binding.btnRedo.setOnClickListener {
            photoEditor.redo()
        }

        //Listener para guardar los cambios realizados a la imagen
        binding.btnSave.setOnClickListener {
            saveBitMap(false)
        }
    }

    private fun actionDone() {
        // Turning drawing mode off stops brush and shape strokes from landing on the image. Every
        // tool is then shown and enabled again, and the mode-only controls are hidden.
        photoEditor.setBrushDrawingMode(false)
        binding.btnFiguras.visibility = View.VISIBLE
        binding.btnText.visibility = View.VISIBLE
        binding.btnSave.visibility = View.VISIBLE
        binding.btnBrush.visibility = View.VISIBLE
        binding.btnRotate.visibility = View.VISIBLE
        binding.btnText.isEnabled = true
        binding.btnFiguras.isEnabled = true
        binding.btnBrush.isEnabled = true
        binding.btnSave.isEnabled = true
        binding.btnRotate.isEnabled = true
        binding.btnUndo.visibility = View.GONE
        binding.btnRedo.visibility = View.GONE
        binding.contentFigures.visibility = View.GONE
        binding.btnSelectColor.visibility = View.GONE
        binding.btnDone.visibility = View.GONE
        binding.contentColors.visibility = View.GONE
    }

    private fun saveBitMap(isRotate: Boolean) {
        // PNG is lossless, so the quality value of 100 has no effect with this format.
        // Transparency is kept, and the editor's added views are cleared once the bitmap is
        // produced.
        val saveSettings = SaveSettings.Builder()
            .setTransparencyEnabled(true)
            .setClearViewsEnabled(true)
            .setCompressQuality(100)
            .setCompressFormat(Bitmap.CompressFormat.PNG)
            .build()
        // The dialog is created before saving starts and is passed, unshown here, to the coroutine
        // along with the bitmap.
        val dialogLoading = DialogLoading(this)
        photoEditor.saveAsBitmap(saveSettings, object : OnSaveBitmap {
            // Runs once the editor has rendered the canvas. The result Intent and Bundle start
            // empty and are only handed on to the launched block.
            override fun onBitmapReady(saveBitmap: Bitmap) {
                val result = Intent()
                val bundle = Bundle()

                // lifecycleScope ties the work to this activity, so it is cancelled if the
                // activity is destroyed before it finishes.
                lifecycleScope.launch(
                    block = EditPhotoActivitySaveBitMapOnBitmapReadyClosure1x1(
                        this@EditPhotoActivity,
                        saveBitmap,
                        dialogLoading,
                        isRotate,
                        bundle,
                        result
                    )
                )
            }
        })
    }

    /**
     * Adds the placeholder string as white text of size 25 and installs the listener that opens
     * the edit panel when that text is tapped. Each call replaces any earlier listener on the
     * editor.
     */
    private fun addText() {
        binding.btnDone.visibility = View.VISIBLE
        val textStyleBuilder = TextStyleBuilder()
        textStyleBuilder.withTextColor(ContextCompat.getColor(this, R.color.white))
        textStyleBuilder.withTextSize(25F)
        photoEditor.addText(getString(R.string.TEXT_ADD_TEXT_EDIT_IMAGE), textStyleBuilder)
        photoEditor.setOnPhotoEditorListener(object : OnPhotoEditorListener {
            // Invoked by the editor when a text view is chosen for editing, with that view, its
            // current text and its colour.
            override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
                binding.background.visibility = View.VISIBLE
                binding.btnDone.visibility = View.GONE
                binding.contentEditText.visibility = View.VISIBLE
                binding.contentButtonsAddText.visibility = View.VISIBLE
                binding.editText.setHintTextColor(ContextCompat.getColor(this@EditPhotoActivity, R.color.white))
                // The untouched placeholder is shown only as a hint, so the user need not delete
                // it, while real text is put in the field for editing. For example, tapping a
                // label that reads "Hello" fills the field with "Hello".
                if (text == getString(R.string.TEXT_ADD_TEXT_EDIT_IMAGE)) {
                    binding.editText.hint = text
                } else {
                    binding.editText.setText(text)
                }
                binding.editText.requestFocus()
                showKeyBoard(this@EditPhotoActivity, this@EditPhotoActivity)

                binding.btnTextSelectColor.setOnClickListener {
                    binding.contentTextColors.visibility = View.VISIBLE
                    binding.contentButtonsAddText.visibility = View.GONE
                }

                // Re-registered on every edit so it always targets the rootView of the most recent
                // tap. It writes the field's text in selectedColor, then closes the panel and
                // clears the field so the next edit starts empty.
                binding.btnDoneText.setOnClickListener {
                    photoEditor.editText(
                        rootView!!,
                        binding.editText.text.toString(),
                        selectedColor
                    )
                    binding.background.visibility = View.GONE
                    binding.contentEditText.visibility = View.GONE
                    binding.btnDone.visibility = View.VISIBLE
                    binding.contentButtonsAddText.visibility = View.GONE
                    binding.editText.setText("")
                    hideKeyboard(this@EditPhotoActivity, binding.editText)
                }
            }

            // The remaining callbacks are required by the interface and do nothing.
            override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
            }

            override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
            }

            override fun onStartViewChangeListener(viewType: ViewType) {
            }

            override fun onStopViewChangeListener(viewType: ViewType) {
            }

            override fun onTouchSourceImage(event: MotionEvent) {
            }

        })
    }

    private fun addLine() {
        // Each shape helper turns drawing on and rewrites the shared builder with its type, size
        // 15 and opacity 100 before passing it to the editor; only the type differs between them.
        photoEditor.setBrushDrawingMode(true)
        shape.withShapeType(ShapeType.Line)
            .withShapeSize(15F)
            .withShapeOpacity(100)
        photoEditor.setShape(shape)
    }

    /**
     * Same steps as addLine with the Oval type.
     */
    private fun addOval() {
        photoEditor.setBrushDrawingMode(true)
        shape.withShapeType(ShapeType.Oval)
            .withShapeSize(15F)
            .withShapeOpacity(100)
        photoEditor.setShape(shape)
    }

    /**
     * Same steps as addLine with the Rectangle type.
     */
    private fun addRectangle() {
        photoEditor.setBrushDrawingMode(true)
        shape.withShapeType(ShapeType.Rectangle)
            .withShapeSize(15F)
            .withShapeOpacity(100)
        photoEditor.setShape(shape)
    }

    /**
     * Same steps as the shape helpers with the Brush type, so brush mode draws free strokes in the
     * colour last set on the builder.
     */
    private fun useBrush() {
        photoEditor.setBrushDrawingMode(true)
        shape.withShapeType(ShapeType.Brush)
            .withShapeSize(15F)
            .withShapeOpacity(100)
        photoEditor.setShape(shape)
    }

    /**
     * Swaps the displayed source for the given file and adds 90 degrees to the view's rotation
     * without wrapping: three calls take 0 to 270, and a fourth gives 360. A null file passes a
     * null Uri to setImageURI.
     */
    fun rotateImage(file: File?) {
        mPhotoEditorView.source.setImageURI(file?.toUri())
        mPhotoEditorView.source.rotation = mPhotoEditorView.source.rotation + 90f
    }
}
