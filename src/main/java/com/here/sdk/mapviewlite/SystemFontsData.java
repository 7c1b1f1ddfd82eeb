/*
 * Holds the system font file paths that the font XML parsers collect. Regular fonts sit in one map
 * keyed by the Key string "name_weight_style", and fallback fonts sit in a map from numeric weight
 * to an ordered list of paths under /system/fonts/. Lookups only see what parsing added before
 * them.
 */
package com.here.sdk.mapviewlite;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class SystemFontsData {
    private final Map<String, String> mFontDict = new HashMap<>();
    private final Map<Integer, ArrayList<String>> mFallbackFontDict = new HashMap<>();

    private static final String SYSTEM_FONT_PATH = "/system/fonts/";

    static class Key {
        private String mFontName;
        private String mWeight;
        private String mStyle;

        Key(String fontName, String weight, String style) {
            mFontName = fontName;
            mWeight = weight;
            mStyle = style;
        }

        /**
         * Builds the map key, so ("sans-serif", "700", "italic") becomes "sans-serif_700_italic";
         * keys match only when all three strings match exactly.
         */
        public String toString() {
            return mFontName + "_" + mWeight + "_" + mStyle;
        }
    }
    /**
     * Adds fallback font file path for provided weight if
     * the font file exists.
     *
     * @param weight   the weight of the font
     * @param fileName the fallback font file name to add
     */
    void addFallbackFontFileName(Integer weight, String fileName) {
        // Only files that exist on disk become fallbacks, kept per weight in the order they were
        // added.
        File fontFile = new File(SYSTEM_FONT_PATH + fileName);
        if(fontFile.exists()) {
            if (!mFallbackFontDict.containsKey(weight)) {
                mFallbackFontDict.put(weight, new ArrayList<String>());
            }
            mFallbackFontDict.get(weight).add(SYSTEM_FONT_PATH + fileName);
        }
    }

    void addFontFileName(Key key, String fileName) {
        mFontDict.put(key.toString(), SYSTEM_FONT_PATH + fileName);
    }

    void addFontFilePath(Key key, String filePath) {
        mFontDict.put(key.toString(), filePath);
    }

    /**
     * Picks the nearest weight whose list has an entry at index; with {400: [a, b], 700: [c]},
     * index 1 and weight 600, 700 is passed over for having one entry, so b is returned. Returns
     * "" when no list is long enough.
     */
    String getFallbackFontFilePath(int index, int weight) {
        int leastDistance = Integer.MAX_VALUE;
        String closestFont = "";
        Iterator<Map.Entry<Integer, ArrayList<String>>> it = mFallbackFontDict.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, ArrayList<String>> entry = it.next();
            Integer distance = Math.abs(entry.getKey() - weight);
            if(distance< leastDistance) {
                ArrayList<String> fallbackFonts = entry.getValue();
                if (index < fallbackFonts.size()){
                    leastDistance = distance;
                    closestFont = fallbackFonts.get(index);
                }
            }
        }
        return closestFont;
    }

    String getFontFilePath(Key key) {
        // Rewrites the caller's key so "regular" finds fonts stored as "normal"; a miss returns ""
        // rather than null.
        if (key.mStyle.equals("regular")) {
            key.mStyle = "normal";
        }
        String fontKey = key.toString();
        if (mFontDict.containsKey(fontKey)) {
            return mFontDict.get(fontKey);
        }
        return "";
    }

    /**
     * Returns null on a miss, which the alias parser uses to test whether a target entry exists.
     */
    String getFontFilePathUnchecked(Key key) {
        return mFontDict.get(key.toString());
    }

}
