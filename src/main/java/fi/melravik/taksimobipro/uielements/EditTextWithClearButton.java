/*
 * A text field that shows an erase icon at its right end while focused and clears the text when a
 * touch is released over that icon. The focus listener adds and removes the icon. The touch
 * listener acts only while the icon is present, so while unfocused that area behaves like normal
 * text.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.utils.TMUtils;

public class EditTextWithClearButton extends EditText {
    private static final String TAG = "EditTextWithClearButton";

    public EditTextWithClearButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Drawable clearImage = context.getDrawable(R.drawable.ic_address_erase);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set once here
        // from its intrinsic size.
        clearImage.setBounds(0, 0, clearImage.getIntrinsicWidth(), clearImage.getIntrinsicHeight());
        // Replaces any layout padding with zero, except for 5 dp on the right.
        setPadding(0, 0, TMUtils.dpToPixels(5f), 0);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Index 2 is the right drawable, which is null while the field is
                        // unfocused.
                        if (getCompoundDrawables()[2] != null) {

                            // View-local X is compared with the view's width, so the hit area
                            // does not depend on where the parent sits on the screen.
                            if (event.getX() >= getWidth() - getCompoundDrawables()[2].getBounds().width()) {
                                Log.d(TAG, "Clear clicked");
                                setText("");
                                // Returning true consumes the release, so the field does not also
                                // treat it as a tap. Other touches return false and reach the
                                // EditText as usual.
                                return true;
                            }
                        }
                }
                return false;
            }
        });

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG, "onFocusChange: "+hasFocus);
                if (hasFocus) {
                    setCompoundDrawables(null, null, clearImage , null);
                } else {
                    setCompoundDrawables(null, null, null , null);
                }
            }
        });
    }


}
