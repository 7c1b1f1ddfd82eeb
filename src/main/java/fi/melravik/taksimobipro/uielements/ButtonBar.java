/*
 * A bold footer-style button at 16 dip. It uses the same background drawable and text colour state
 * list as the 21 dip footer button.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import fi.melravik.taksimobipro.R;

public class ButtonBar extends ButtonBold {
    public ButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dip, not sp, so the size does not follow the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setBackgroundResource(R.drawable.footer_button_background);
        setTextColor(ContextCompat.getColorStateList(context, R.color.footer_button_text_color));
    }
}
