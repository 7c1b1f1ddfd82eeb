/*
 * Converts an integer verifier code into an EditFieldIdentifier by ordinal, then derives either a
 * validity verdict or an Android input-type bitmask for that field. Both methods rely on this
 * lookup, so the code must be a valid ordinal.
 */
package fi.melravik.taksimobipro.utils;

import android.text.InputType;

public class EditorUtility {

    public static boolean isvalidFieldValue(int verifierCode, String value) {
        if(value==null) {
            return false;
        }
        //derive id
        EditFieldParameters.EditFieldIdentifier id = EditFieldParameters.EditFieldIdentifier.values()[verifierCode];
        // A code outside 0..values().length-1 throws ArrayIndexOutOfBoundsException in the lookup
        // above. NAME needs at least one character, and PASSWORD needs at least six: "abc12" fails
        // while "abc123" passes. EMAIL defers to TMUtils, and any other identifier is accepted.
        switch (id) {
            case NAME:
                return value.length()>0;
            case PASSWORD:
                return value.length()>=6;
            case EMAIL:
                return TMUtils.isEmailAddressValid(value, false);
        }
        return true;
    }

    public static int getInputTypeForField(int verifierCode) {
        //derive id
        EditFieldParameters.EditFieldIdentifier id = EditFieldParameters.EditFieldIdentifier.values()[verifierCode];
        // Each case ORs its variation or flags with TYPE_CLASS_TEXT; identifiers without a case
        // get plain TYPE_CLASS_TEXT.
        switch (id) {
            case NAME:
                return InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT;
            case PASSWORD:
                return InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
            case EMAIL:
                return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT;
            case MULTILINE_GENERAL:
                return InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT;
        }
        return InputType.TYPE_CLASS_TEXT;
    }
}
