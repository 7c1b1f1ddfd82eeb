/*
 * Carries one editor field's settings between components as a Parcelable. writeToParcel writes
 * icon, title, verifier and fieldValue in that order, and the Parcel constructor reads them back
 * the same way. Only fieldValue can change after construction.
 */
package fi.melravik.taksimobipro.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One EditorActivity field: icon, title (hint), verifier code (an EditFieldIdentifier ordinal) and
 * the value to prefill.
 */
public class EditFieldParameters implements Parcelable {
    public enum EditFieldIdentifier {
        /**
         * Codes are ordinals, so inserting or reordering constants changes what existing codes
         * mean; new constants belong at the end.
         */
        NONE, NAME, PASSWORD, EMAIL, MULTILINE_GENERAL;

        /** EditorUtility looks identifiers up with values()[code], so the code is the ordinal. */
        public int getTypeAsInt() {
            return ordinal();
        }
    }

    private final int icon;
    private final String title;
    private final int verifier;
    private String fieldValue;

    public EditFieldParameters(int icon, String title, int verifier) {
        this.icon = icon;
        this.title = title;
        this.verifier = verifier;
    }

    protected EditFieldParameters(Parcel in) {
        // Reads must follow writeToParcel's order: int, string, int, then the string read below. A
        // mismatch shifts every later value.
        this(in.readInt(), in.readString(), in.readInt());
        fieldValue = in.readString();
    }

    public int getIcon() { return icon; }

    public String getTitle() { return title; }

    public int getVerifier() { return verifier; }

    public String getFieldValue() { return fieldValue; }

    public void setFieldValue(String fieldValue) { this.fieldValue = fieldValue; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icon);
        dest.writeString(title);
        dest.writeInt(verifier);
        dest.writeString(fieldValue);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<EditFieldParameters> CREATOR = new Creator<EditFieldParameters>() {
        @Override
        public EditFieldParameters createFromParcel(Parcel in) { return new EditFieldParameters(in); }

        @Override
        public EditFieldParameters[] newArray(int size) { return new EditFieldParameters[size]; }
    };
}
