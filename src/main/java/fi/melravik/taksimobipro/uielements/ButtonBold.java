/*
 * A button base that turns off all-caps and applies the bold font from the app's assets. The bar
 * and footer buttons build on it.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonBold extends Button {
    public ButtonBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Asap-Bold.ttf"));
    }
}
