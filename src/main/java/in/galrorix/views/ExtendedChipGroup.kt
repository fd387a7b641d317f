/*
 * A Material ChipGroup that places its own chips, wrapping them into rows and capping how many
 * rows are visible. setChips rebuilds the children from strings and keeps a copy in chips.
 * onLayout places chips left to right, mirrored for RTL, and tags each with its zero-based row.
 * Once rows pass maxRow it hides the rest and turns the chip before the overflow into a show chip.
 * Tapping it lifts the cap and rebuilds from the copy, optionally adding a hide chip that restores
 * maxRowDef and rebuilds again.
 */
package `in`.galrorix.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import app.lifecycle.StyleAttributes
import app.utils.CoroutineUtils

import `in`.galrorix.R

class ExtendedChipGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = R.attr.chipGroupStyle
) : ChipGroup(context, attrs, defStyleAttrs) {

    @StyleRes
    private val defStyleRes = R.style.Widget_MaterialComponents_ChipGroup

    private var maxRow = Int.MAX_VALUE
    /**
     * maxRowDef is the configured cap that the hide chip restores, while maxRow is the cap in
     * force and is lifted to Int.MAX_VALUE while expanded.
     */
    var maxRowDef = Int.MAX_VALUE

    private var showText = ""
    private var hideText = ""

    // Button colors
    private var normalColor = 0xFFFFF112.toInt()
    private var pressedColor = 0xFF3A3A3B.toInt()
    /**
     * Built in init from pressedColor and normalColor, and applied only to the show and hide
     * chips.
     */
    private lateinit var chipBackgroundColor: ColorStateList
    private var textColor = 0

    /** Copy of children list */
    private val chips = ArrayList<String>()

    /**
     * Number of rows used by the last layout pass, or 0 when there are no children.
     */
    var row: Int = 0

    /**
     * Distance between lines
     */
    private var lineSpacing = 0

    /**
     * Distance between items in a line.
     */
    private var itemSpacing = 0

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleAttributes.ExtendedChipGroup, defStyleAttrs, defStyleRes)
        // The row cap is read from attribute index 7, with Int.MAX_VALUE as the default. Any
        // positive cap turns off single-line mode so chips can wrap.
        maxRowDef = styledAttributes.getColor(7, maxRow)
        if (maxRowDef > 0) {
            isSingleLine = false
        }
        maxRow = maxRowDef

        showText = "${styledAttributes.getString(3)}"
        hideText = "${styledAttributes.getString(2)}"
        normalColor = styledAttributes.getColor(0, 0xFFFFF112.toInt())
        pressedColor = styledAttributes.getColor(1, 0xFF3A3A3B.toInt())
        textColor = styledAttributes.getColor(4, 0)

        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())
        val colors = intArrayOf(pressedColor, normalColor)
        chipBackgroundColor = ColorStateList(states, colors)

        // Spacing comes from a second attribute set; both typed arrays are recycled once read.
        val a = context.theme.obtainStyledAttributes(attrs, StyleAttributes.FlowLayout, 0, 0)
        lineSpacing = a.getDimensionPixelSize(1, 0)
        itemSpacing = a.getDimensionPixelSize(0, 0)
        a.recycle()

        styledAttributes.recycle()
    }

    override fun onLayout(isChanged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount

        if (childCount == 0) {
            row = 0
            return
        }

        row = 1

        val isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        val paddingStart = if (isRtl) paddingRight else paddingLeft
        val paddingEnd = if (isRtl) paddingLeft else paddingRight

        var x = paddingStart
        var y = paddingTop
        // Bottom edge of the last laid out chip
        var childBottom = paddingTop

        // Chips wrap when their right edge passes this limit. For example, with width 300, no
        // margins, itemSpacing 8 and 100-pixel chips, the edges are 100 and 208, and the third
        // chip's 316 starts row 2.
        val width = right - left - paddingEnd

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child == null) {
                continue
            }

            val chip = child as Chip

            if (chip.visibility == View.GONE) {
                // Gone chips get row tag -1 and do not advance x.
                child.setTag(R.id.row_index_key, -1)
                continue
            }


            var start = 0
            var end = 0
            val lp = chip.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                start = lp.marginStart
                end = lp.marginEnd
            }

            var leftEdge = x + start
            var rightEdge = leftEdge + chip.measuredWidth

            if (!isSingleLine && rightEdge > width) {
                x = paddingStart

                // The new row starts below the last placed chip only, so row spacing follows that
                // chip rather than the tallest chip in the row.
                y = childBottom + lineSpacing
                row += 1

                if (row > maxRow) {
                    // The previous chip is reused as the show chip instead of adding a view during
                    // layout. For example, 10 chips overflowing at index 6 turn chip 5 into
                    // "showText (5)", which counts it and the four chips after it. Overflow at
                    // index 1, or an empty showText, makes no show chip.
                    if (i - 1 > 0 && showText.isNotEmpty()) {
                        CoroutineUtils.hide(child)
                        val firstChip = getChildAt(i - 1) as Chip
                        firstChip.chipBackgroundColor = chipBackgroundColor
                        firstChip.setTextColor(textColor)
                        firstChip.text = "$showText (${childCount - i + 1})"
                        firstChip.isCheckable = false
                        firstChip.isSelected = false
                        firstChip.setOnClickListener {
                            maxRow = Int.MAX_VALUE
                            // A copy is passed because setChips clears chips before iterating its
                            // argument; passing chips itself would rebuild an empty group.
                            setChips(ArrayList(chips))
                            if (hideText.isNotEmpty()) {
                                val addChip = Chip(context)
                                addChip.chipBackgroundColor = chipBackgroundColor
                                addChip.setTextColor(textColor)
                                addChip.text = hideText
                                addChip.isSelected = false
                                addChip.isCheckable = false
                                addChip.setOnClickListener {
                                    maxRow = maxRowDef
                                    setChips(ArrayList(chips))
                                }
                                // The hide chip is added after setChips, so it is not stored in
                                // chips and disappears on the next rebuild.
                                addView(addChip)
                            }
                        }
                    }
                }
            }

            // Because row only grows, every chip after the first overflowing one is hidden,
            // including chips that did not wrap themselves.
            if (row > maxRow) {
                CoroutineUtils.hide(child)
            } else {
                CoroutineUtils.show(child)
            }

            child.setTag(R.id.row_index_key, row - 1)

            // Edges are recomputed because a wrap may have reset x to paddingStart.
            leftEdge = x + start
            rightEdge = leftEdge + chip.measuredWidth

            val topEdge = y
            val bottomEdge = topEdge + chip.measuredHeight
            childBottom = bottomEdge

            // RTL mirrors the same offsets against the full view width, so the first chip sits at
            // the right edge.
            if (isRtl) {
                chip.layout(
                        right - left - rightEdge,
                        topEdge,
                        right - left - x - start,
                        bottomEdge
                )
            } else {
                chip.layout(
                        leftEdge,
                        topEdge,
                        rightEdge,
                        bottomEdge
                )
            }

            // x advances past both margins plus itemSpacing, and the next chip's start margin is
            // then added on top of this gap.
            x += chip.measuredWidth + start + end + itemSpacing
        }
    }

    fun setChips(text: List<String>) {
        // Removing all views first drops any hide chip, and lets the next layout pass recompute
        // the rows and the show chip.
        removeAllViews()
        chips.run {
            clear()
            text.forEach { item ->
                if (item.isNotEmpty()) {
                    // Empty strings are skipped and never stored in chips; each new chip starts
                    // checkable and selected.
                    Chip(context).apply {
                        this.text = item
                        isSelected = true
                        isCheckable = true
                        chips.add(item)
                        addView(this)
                    }
                }
            }
        }
    }

    fun setHideText(title: String) {
        hideText = title
    }

    /**
     * Sets both the active cap and the default that the hide chip restores; it requests no
     * relayout itself.
     */
    fun setMaxRow(maxRow: Int) {
        this.maxRow = maxRow
        maxRowDef = maxRow
    }

    fun setShowText(title: String) {
        showText = title
    }
}
