/*
 * A button with the regular-weight font and no all-caps. It extends Button directly and sets no
 * size or colours.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonQuickLink extends Button {
    public ButtonQuickLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Asap-Regular.ttf"));
    }
}
