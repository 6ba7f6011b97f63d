/*
 * Custom view that draws a horizontal track with two circular thumbs marking a sub-range between a
 * lower and an upper limit. Every change goes through updateSelection, which clamps the pair so
 * that lowerLimit <= selectedMin <= selectedMax <= upperLimit, then redraws and notifies the
 * listener only when a value really changed. On a touch, ACTION_DOWN picks the nearer thumb, and
 * each x position is turned into a value by valueAt. The public setters report changes with
 * fromUser false, while drags report them with fromUser true.
 */
package com.evdenia.smtpm.presentation.vhc.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/* Barra con dos selectores para elegir un rango [min, max] (en milisegundos para los vídeos). */
class LideraSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The tracking callbacks frame a drag. Values inside a drag arrive through onValueChanged with
     * fromUser true.
     */
    interface OnDoubleValueSeekBarChangeListener {
        fun onStartTrackingTouch(seekBar: LideraSeekBar, minTriggerProgress: Int, maxTriggerProgress: Int)
        fun onValueChanged(seekBar: LideraSeekBar, minTriggerProgress: Int, maxTriggerProgress: Int, fromUser: Boolean)
        fun onStopTrackingTouch(seekBar: LideraSeekBar, minTriggerProgress: Int, maxTriggerProgress: Int)
    }

    private enum class Thumb { NONE, MIN, MAX }

    /**
     * The sizes are given in dp and converted to pixels. At density 2, thumbRadius is 20 px and
     * trackHeight is 8 px.
     */
    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackHeight = 4 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#BDBDBD") }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1976D2") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1976D2") }

    /**
     * Defaults are a 0 to 100 range with the whole range selected. Each setter keeps the selection
     * inside the limits.
     */
    private var lowerLimit = 0
    private var upperLimit = 100
    private var selectedMin = 0
    private var selectedMax = 100
    /**
     * draggingThumb is set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL. While it is
     * NONE, moves are ignored.
     */
    private var draggingThumb = Thumb.NONE
    private var listener: OnDoubleValueSeekBarChangeListener? = null

    fun setOnDoubleValueSeekBarChangeListener(listener: OnDoubleValueSeekBarChangeListener?) {
        this.listener = listener
    }

    /**
     * If the new lower limit is above the upper limit, the upper limit is raised to match. The
     * current selection is then clamped again. With limits 0 to 100 and selection 20 to 80,
     * setMinValue(50) gives the selection 50 to 80.
     */
    fun setMinValue(value: Int) {
        lowerLimit = value
        if (upperLimit < lowerLimit) upperLimit = lowerLimit
        updateSelection(selectedMin, selectedMax, false)
    }

    /**
     * If the new upper limit is below the lower limit, the lower limit is lowered to match. With
     * selection 20 to 80, setMaxValue(30) gives 20 to 30.
     */
    fun setMaxValue(value: Int) {
        upperLimit = value
        if (lowerLimit > upperLimit) lowerLimit = upperLimit
        updateSelection(selectedMin, selectedMax, false)
    }

    /**
     * Capping at selectedMax stops the thumbs from crossing. Equal values are allowed, which
     * stacks both thumbs.
     */
    fun setCurrentMinValue(value: Int) {
        updateSelection(value.coerceAtMost(selectedMax), selectedMax, false)
    }

    fun setCurrentMaxValue(value: Int) {
        updateSelection(selectedMin, value.coerceAtLeast(selectedMin), false)
    }

    /**
     * newMax is clamped against newMin rather than lowerLimit, so the result can never invert.
     * With limits 0 to 100, the request min 120 and max 10 becomes 100 and 100.
     */
    private fun updateSelection(min: Int, max: Int, fromUser: Boolean) {
        val newMin = min.coerceIn(lowerLimit, upperLimit)
        val newMax = max.coerceIn(newMin, upperLimit)
        // The change is measured against the old values before they are overwritten. The view is
        // redrawn even when nothing changed.
        val changed = newMin != selectedMin || newMax != selectedMax
        selectedMin = newMin
        selectedMax = newMax
        invalidate()
        if (changed) listener?.onValueChanged(this, selectedMin, selectedMax, fromUser)
    }

    /**
     * The track is inset by the thumb radius, so a thumb sitting at either end still fits inside
     * the padding.
     */
    private val trackStart: Float get() = paddingLeft + thumbRadius
    private val trackEnd: Float get() = width - paddingRight - thumbRadius

    /**
     * Maps a value linearly onto the track. With limits 0 to 1000 and the track from 20 to 220 px,
     * value 250 lands at 20 + 0.25 × 200 = 70 px. An empty range puts every value at trackStart.
     */
    private fun positionOf(value: Int): Float {
        val range = upperLimit - lowerLimit
        val fraction = if (range <= 0) 0f else (value - lowerLimit).toFloat() / range
        return trackStart + fraction * (trackEnd - trackStart)
    }

    /**
     * This is the inverse of positionOf, rounded to the nearest value. x = 70 gives 250 in the
     * example above. Positions beyond the track clamp to the limits, and a zero-width track, as
     * before layout, yields lowerLimit.
     */
    private fun valueAt(x: Float): Int {
        val length = trackEnd - trackStart
        val fraction = if (length <= 0f) 0f else ((x - trackStart) / length).coerceIn(0f, 1f)
        return lowerLimit + (fraction * (upperLimit - lowerLimit)).roundToInt()
    }

    /**
     * The height is the thumb's diameter plus the vertical padding, unless the parent forces a
     * size. The width follows the default measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = (2 * thumbRadius).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track's centre line sits in the middle of the space between the top and bottom
        // padding.
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val minX = positionOf(selectedMin)
        val maxX = positionOf(selectedMax)
        // The grey full track is drawn first, then the blue selected segment over it, then the
        // thumbs on top.
        canvas.drawRect(trackStart, centerY - trackHeight / 2, trackEnd, centerY + trackHeight / 2, trackPaint)
        canvas.drawRect(minX, centerY - trackHeight / 2, maxX, centerY + trackHeight / 2, rangePaint)
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint)
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Each thumb's distance to the touch decides which one is grabbed.
                val minDistance = abs(event.x - positionOf(selectedMin))
                val maxDistance = abs(event.x - positionOf(selectedMax))
                // On a tie, as with stacked thumbs at 100 px, a touch at 90 px grabs MIN and a
                // touch at 110 px grabs MAX. This lets overlapping thumbs be pulled apart in
                // either direction.
                draggingThumb = when {
                    minDistance < maxDistance -> Thumb.MIN
                    maxDistance < minDistance -> Thumb.MAX
                    event.x < positionOf(selectedMin) -> Thumb.MIN
                    else -> Thumb.MAX
                }
                // Stops a scrolling parent from taking over the gesture while a thumb is being
                // dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, selectedMin, selectedMax)
                // The thumb jumps to the touch point at once, so a single tap also moves it.
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A cancel only ends tracking. It neither moves the thumb nor counts as a click.
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    moveThumb(event.x)
                    performClick()
                }
                draggingThumb = Thumb.NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this, selectedMin, selectedMax)
            }
        }
        // Every event is consumed while the view is enabled, so it keeps receiving the rest of the
        // gesture.
        return true
    }

    /**
     * Each thumb is clamped against the other one, so a drag past the opposite thumb stops level
     * with it.
     */
    private fun moveThumb(x: Float) {
        val value = valueAt(x)
        when (draggingThumb) {
            Thumb.MIN -> updateSelection(value.coerceAtMost(selectedMax), selectedMax, true)
            Thumb.MAX -> updateSelection(selectedMin, value.coerceAtLeast(selectedMin), true)
            Thumb.NONE -> Unit
        }
    }

    override fun performClick(): Boolean = super.performClick()
}
