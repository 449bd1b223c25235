package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Refuses an edit that would make the number in the field larger than 1024 (GB). */
class MaxValueInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The field's text as it would read after the edit: typing 5 after "1024" gives "10245".
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        // Text that is not a number yet ("", ".") passes; the dialog judges it on confirm.
        val value = result.toDoubleOrNull() ?: return null
        // "" drops the edit and null keeps it, so 1024 itself is still allowed.
        return if (value > 1024) "" else null
    }
}
