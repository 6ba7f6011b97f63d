/*
 * Draws one filled circle whose colour marks an idle, recording or playing state. Setting state
 * invalidates the view, so the next onDraw paints the new colour. The circle is centred inside the
 * padding and spans that area's shorter side.
 */
package com.evdenia.smtpm.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class State(val color: Int) {
        IDLE(Color.parseColor("#9E9E9E")),
        RECORDING(Color.parseColor("#D32F2F")),
        PLAYING(Color.parseColor("#388E3C"))
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var state: State = State.IDLE
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = state.color
        // For example, a 200×100 view with 10 px padding on every side leaves a 180×80 area,
        // giving radius 40 centred at (100, 50).
        val radius = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        canvas.drawCircle(
            paddingLeft + (width - paddingLeft - paddingRight) / 2f,
            paddingTop + (height - paddingTop - paddingBottom) / 2f,
            radius,
            paint
        )
    }
}
