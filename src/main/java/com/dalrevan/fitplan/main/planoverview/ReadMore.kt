package com.dalrevan.fitplan.main.planoverview

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class ReadMore private constructor(builder: ReadMore.Builder) {

    private var content: String = builder.content
    private var maxLines: Int = builder.maxLines
    private var label: String = builder.readMoreLabel

    /**
     * Must run after the view has been laid out, because it reads the view's line layout. The cut
     * point is measured on the view's current text but applied to content.
     */
    fun addReadMore(textView: TextView) {
        // Only the first text seen is stored, so repeated calls cannot overwrite the full text
        // that the label click restores.
        if (textView.tag == null) {
            textView.tag = textView.text
        }

        if (textView.lineCount  > maxLines) {
            // Cut the content so that the label fits at the end of the last visible line
            val lineEndIndex = textView.layout.getLineEnd(maxLines - 1)
            // Leaves room for the label. If the last visible line ends at 120 and the label has
            // nine characters, 110 characters are kept, followed by a space and the label.
            val end = lineEndIndex - label.length - 1
            // Truncation is skipped when the cut point is not positive or content already ends
            // before it.
            if (end > 0 && end < content.length) {
                val text = content.subSequence(0, end).toString() + " " + label

                // Without a link movement method the clickable span never receives taps.
                textView.movementMethod = BetterLinkMovementMethod.getInstance()
                val span = SpannedString.valueOf(text)
                textView.setText(addClickableSpan(span, textView, label), TextView.BufferType.SPANNABLE)
            }

        }
    }

    private fun addClickableSpan(spannableString: Spanned, textView: TextView, clickableText: String): SpannableStringBuilder {
        val str = spannableString.toString()
        val ss = SpannableStringBuilder(spannableString)

        // The span is placed on the last occurrence of the label text in the string.
        if (str.contains(clickableText)) {
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Reassigning the layout params requests a new layout, so the view can grow to
                    // fit the full text.
                    textView.layoutParams = textView.layoutParams
                    textView.setText(textView.tag.toString(),
                            TextView.BufferType.SPANNABLE)
                    textView.invalidate()
                }
            }, str.lastIndexOf(clickableText), str.lastIndexOf(clickableText) + clickableText.length, 0)

        }
        return ss
    }

    class Builder {

        var content: String = ""
            private set(value) {
                field = value
            }

        var maxLines: Int = 0
            private set(value) {
                field = value
            }

        var readMoreLabel: String = ""
            private set(value) {
                field = value
            }

        fun setContent(content: String) = apply { Builder@this.content = content }
        fun setMaxLines(maxLines: Int) = apply { Builder@this.maxLines = maxLines }
        fun setReadMoreLabel(label: String) = apply { Builder@this.readMoreLabel = label }

        fun build(): ReadMore {
            return ReadMore(this)
        }
    }
}
