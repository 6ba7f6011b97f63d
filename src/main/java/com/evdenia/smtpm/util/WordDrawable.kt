package com.evdenia.smtpm.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/**
 * Stand-in art for the icons of buttons that show by their image alone: a solid rounded shape in the colour of
 * android:color with the word of android:text on it, grey while the view is disabled.
 * Used from res/drawable as <drawable class="com.evdenia.smtpm.util.WordDrawable" android:text="..." android:color="..." />.
 */
class WordDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var word = ""
    private var color = Color.GRAY
    private var density = 1f
    private var shownAlpha = 255
    private val shape = RectF()

    override fun inflate(r: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?) {
        val a = r.obtainAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.color))
        word = a.getString(0) ?: ""
        color = a.getColor(1, color)
        a.recycle()
        density = r.displayMetrics.density
        paint.textSize = 12 * density
    }

    override fun getIntrinsicWidth() = (paint.measureText(word) + 12 * density).toInt()

    override fun getIntrinsicHeight() = (28 * density).toInt()

    override fun isStateful() = true

    override fun onStateChange(state: IntArray) = true.also { invalidateSelf() }

    override fun draw(canvas: Canvas) {
        val enabled = state.contains(android.R.attr.state_enabled)
        paint.color = if (enabled) color else DISABLED_SHAPE
        paint.alpha = shownAlpha
        shape.set(bounds)
        canvas.drawRoundRect(shape, 4 * density, 4 * density, paint)
        paint.color = if (enabled) Color.WHITE else DISABLED_WORD
        paint.alpha = shownAlpha
        canvas.drawText(word, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
    }

    override fun setAlpha(alpha: Int) {
        shownAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private companion object {
        val DISABLED_SHAPE = Color.parseColor("#E0E0E0")
        val DISABLED_WORD = Color.parseColor("#757575")
    }
}
