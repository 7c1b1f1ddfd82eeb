/*
 * A large bold footer button with 21 dip text on the footer background. Its text colour comes from
 * a colour state list, so the colour follows the button's state.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import fi.melravik.taksimobipro.R;

public class ButtonFooter extends ButtonBold {
    public ButtonFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
        setBackgroundResource(R.drawable.footer_button_background);
        setTextColor(ContextCompat.getColorStateList(context, R.color.footer_button_text_color));
    }
}
