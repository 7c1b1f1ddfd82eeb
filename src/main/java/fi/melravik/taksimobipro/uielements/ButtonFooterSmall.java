/*
 * A smaller bold button at 16 dip on the inverted footer background. Its text uses the primary
 * colour resource instead of the footer text colours.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import fi.melravik.taksimobipro.R;

public class ButtonFooterSmall extends ButtonBold {
    public ButtonFooterSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setBackgroundResource(R.drawable.inverted_footer_button_background);
        setTextColor(ContextCompat.getColorStateList(context, R.color.primaryColor));
    }
}
