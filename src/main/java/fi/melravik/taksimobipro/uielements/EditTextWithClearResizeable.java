/*
 * A clearable text field that fits its text to its width by changing the text size one pixel at a
 * time. The size stays between 17 dp and the size the field was created with. The fit reruns on
 * every text change and whenever the view's size changes.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import fi.melravik.taksimobipro.utils.TMUtils;

public class EditTextWithClearResizeable extends EditTextWithClearButton
{
    private static final String TAG = "EditTextWithClearResizeable";


    // Attributes
    private int minimumFontSize;

    // Default font size
    private float maximumFontSize;

    public EditTextWithClearResizeable(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the lower bound in pixels. The upper bound is the layout's text size, read after
        // the parent constructor has applied it.
        minimumFontSize = TMUtils.dpToPixels(17);
        maximumFontSize = getTextSize();
    }

    /**
     * Resize the text size to fit the available width
     */
    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        String string = text.toString();


        float textViewWidth = getPaint().measureText(string);
        // Before layout the width is 0, so nothing resizes until onSizeChanged calls back in.
        int textPw = getWidth() - TMUtils.dpToPixels(30); //padding + Xbutton


        if (textPw>0 && textViewWidth > textPw) {
            // Shrinks until the text fits or the next size would fall below the minimum. Example:
            // with 240 px of room, 300 px of text steps down one pixel at a time.
            while (textViewWidth > textPw) {
                float size = getTextSize() - 1;
                if (size < minimumFontSize) {
                    break;
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                textViewWidth = getPaint().measureText(string);
            }

        } else if (textPw>0 && textViewWidth < textPw) {
            {
                // Grows back toward the layout size while the text is narrower than the room, for
                // example after characters are deleted.
                while (textViewWidth < textPw) {
                    float size = getTextSize() + 1;
                    if (size > maximumFontSize) {
                        break;
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    textViewWidth = getPaint().measureText(string);
                }

            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Textview height is computed, the text can be resized
        onTextChanged(getText(), 0, getText().length(), getText().length());
    }

}
