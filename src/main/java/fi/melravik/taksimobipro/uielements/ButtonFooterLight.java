/*
 * The same as the 21 dip footer button except for the light background drawable. The font, size
 * and text colour state list match it.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import fi.melravik.taksimobipro.R;

public class ButtonFooterLight extends ButtonBold {
    public ButtonFooterLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
        setBackgroundResource(R.drawable.footer_button_background_light);
        setTextColor(ContextCompat.getColorStateList(context, R.color.footer_button_text_color));
    }
}
