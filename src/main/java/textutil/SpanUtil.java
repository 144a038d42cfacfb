/*
 * Builds styled text in which only the first match of a substring gets a colour, an absolute pixel
 * size and, optionally, bold; the rest of the text stays plain.
 */
package textutil;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpanUtil {

    /**
     * The text with the first occurrence of part in the colour and size (px), bold when asked.
     */
    public static SpannableString highlight(String text, String part, int color, int sizePx, boolean bold) {
        SpannableString spannable = new SpannableString(text);
        // indexOf finds only the first occurrence; a part that is missing leaves the text with no
        // spans at all.
        int start = text.indexOf(part);
        if (start < 0) {
            return spannable;
        }
        // The end is exclusive: for text "x12y" and part "12", start is 1 and end is 3, which
        // covers just "12".
        int end = start + part.length();
        // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text later inserted at either of
        // its edges.
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
