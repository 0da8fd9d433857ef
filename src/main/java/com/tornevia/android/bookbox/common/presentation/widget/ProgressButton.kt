/*
 * Draws a custom rounded button that shows either centered text or, while loading, a spinning
 * partial arc in its center. Colours and text come from styled attributes read once in init, and
 * the background falls back to the theme's colorPrimary. startLoading sets the loading flag,
 * disables clicks and starts an endless rotation animator whose updates drive startAngle and
 * redraws. done, or detaching from the window, cancels that animator, and its end listener clears
 * the loading flag so the text is drawn again.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.common.utils.getTextWidth

class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.progressButtonStyle, defStyleRes: Int = R.style.ProgressButtonStyle
): View(context, attrs, defStyleAttr, defStyleRes) {

    private var buttonText = ""
    private val textPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = context.dpToPx(16f)
    }
    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val progressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = context.dpToPx(2f)
    }
    private val buttonRect = RectF()
    private val progressRect = RectF()

    private var buttonRadius: Float = context.dpToPx(8f)


    private var widthAnimator: ValueAnimator? = null
    private var rotationAnimator: ValueAnimator? = null
    private var loading: Boolean = false
    private var startAngle: Float = 0f


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, defStyleRes)

        // A missing text attribute becomes an empty label rather than null.
        buttonText = typedArray.getString(R.styleable.ProgressButton_progressButton_text) ?: ""

        val typedValue = TypedValue()
        // Resolving colorPrimary from the theme gives the default background when the style
        // supplies no background colour.
        context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        val primary = typedValue.data
        backgroundPaint.color = typedArray.getColor(R.styleable.ProgressButton_progressButton_backgroundColor, primary)

        textPaint.color = typedArray.getColor(R.styleable.ProgressButton_progressButton_textColor, Color.WHITE)

        progressPaint.color = typedArray.getColor(R.styleable.ProgressButton_progressButton_progressColor, Color.WHITE)


        // The typed array is recycled only after every attribute has been read from it.
        typedArray.recycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        widthAnimator?.cancel()
        rotationAnimator?.cancel()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw rounded button background
        buttonRect.top = 0f
        buttonRect.left = 0f
        buttonRect.right = measuredWidth.toFloat()
        buttonRect.bottom = measuredHeight.toFloat()
        canvas.drawRoundRect(buttonRect, buttonRadius, buttonRadius, backgroundPaint)

        // The spinner box is a square whose side is half the view height, centred in the view. For
        // a 200 by 48 view it spans 88 to 112 horizontally and 12 to 36 vertically, and a
        // 140-degree arc is drawn from the current startAngle.
        if(loading){
            progressRect.left = measuredWidth / 2f - buttonRect.height() / 4f
            progressRect.top = measuredHeight / 2f - buttonRect.height() / 4f
            progressRect.right = measuredWidth / 2f + buttonRect.height() / 4f
            progressRect.bottom = measuredHeight / 2f + buttonRect.height() / 4f
            canvas.drawArc(progressRect, startAngle, 140f, false, progressPaint)
        }else{
            val textX = measuredWidth / 2f - textPaint.getTextWidth(buttonText) / 2f
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the glyphs vertically. With height 48, ascent -15 and descent 4, the
            // baseline lands at 24 + 5.5 = 29.5.
            val textY = measuredHeight /2f - (textPaint.descent() + textPaint.ascent()) /2f
            canvas.drawText(buttonText, textX, textY, textPaint)
        }
    }

    fun startLoading(){
        loading = true
        isClickable = false
        startProgressAnimation()
    }


    private fun startProgressAnimation() {
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener { animation ->
                startAngle = animation.animatedValue as Float
                invalidate()
            }
            // The arc makes one full turn every 600 ms, repeated forever at constant speed, so the
            // animator stops only when cancelled.
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addListener(object: AnimatorListenerAdapter() {
                // Cancelling an animator also fires onAnimationEnd, which is where loading is
                // reset after done or detaching.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    loading = false
                    invalidate()
                }
            })
        }
        rotationAnimator?.start()
    }


    fun done() {
        loading = false
        isClickable = true
        rotationAnimator?.cancel()
        invalidate()
    }

}
