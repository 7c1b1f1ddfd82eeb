/*
 * Builder that launches EditorActivity. The constructor stores the title, hint and description,
 * addEditorField appends field descriptors, and show packs all of them into Intent extras and
 * starts the editor for a result. Fields must be added before show, because the list is sent as it
 * stands at that call.
 */
package fi.melravik.taksimobipro.utils;

import android.app.Activity;
import android.content.Intent;

import fi.melravik.taksimobipro.activities.settings.EditorActivity;

import java.util.ArrayList;

public class EditorHelper {
    String editTitle;
    String editHintText;
    String extraInfo;
    ArrayList<EditFieldParameters> parameters;

    public EditorHelper(String title, String hintText, String description) {
        editTitle = title;
        editHintText = hintText;
        extraInfo = description;
        parameters = new ArrayList<EditFieldParameters>();
    }

    /**
     * Returns the same object that was added to the list, so changes the caller makes to it before
     * show are sent too.
     */
    public EditFieldParameters addEditorField(int iconId, String hint, int verifierCode) {
        EditFieldParameters param = new EditFieldParameters(iconId, hint, verifierCode);
        parameters.add(param);
        return param;
    }

    public void show(final Activity activity, int returnId) {
        Intent intent = new Intent(activity, EditorActivity.class);
        intent.putExtra("title", editTitle);
        intent.putExtra("hint", editHintText);
        intent.putExtra("extraInfo", extraInfo);
        // EditFieldParameters must be Parcelable for this extra.
        intent.putParcelableArrayListExtra("parameters", parameters);
        activity.startActivityForResult(intent, returnId);
    }
}
