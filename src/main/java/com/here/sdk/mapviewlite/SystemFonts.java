package com.here.sdk.mapviewlite;

import java.io.File;

final class SystemFonts {

    private final SystemFontsData mData = new SystemFontsData();

    /**
     * The modern file takes precedence; the two older files are read only when it is absent.
     */
    private static final String FONT_XML_PATH = "/system/etc/fonts.xml";
    private static final String OLD_FONT_XML_PATH = "/system/etc/system_fonts.xml";
    private static final String OLD_FONT_XML_FALLBACK_PATH = "/system/etc/fallback_fonts.xml";

    /**
     * Returns the fallback font file path at the given index for the weight closest
     * to the provided weight, or an empty path if there is none.
     */
    String getFallbackFontFilePath(int index, int weight) {
        return mData.getFallbackFontFilePath(index, weight);
    }

    /**
     * Returns the font file path corresponding to font name, weight and style.
     * If a weight does not exist for the provided font name, it returns empty path.
     */
    String getFontFilePath(String fontName, String weight, String style) {
        return mData.getFontFilePath(new SystemFontsData.Key(fontName, weight, style));
    }

    /**
     * Parses either the modern or the outdated files
     * with system fonts info and adds them to the font data.
     */
    void parse() {
        // If fonts.xml exists, the older files are ignored even when present.
        File fontsFile = new File(FONT_XML_PATH);

        if (fontsFile.exists()) {
            SystemFontsDocument parser = new SystemFontsDocument(mData);
            parser.process(fontsFile.getAbsolutePath());
        } else {
            // One parser feeds both older files into the same data, system fonts first. A missing
            // file is skipped silently.
            SystemFontsDocumentPreLollipop parser = new SystemFontsDocumentPreLollipop(mData);

            File systemFontsFile = new File(OLD_FONT_XML_PATH);
            if (systemFontsFile.exists()) {
                parser.process(systemFontsFile.getAbsolutePath());
            }

            File fallbackFontsFile = new File(OLD_FONT_XML_FALLBACK_PATH);
            if (fallbackFontsFile.exists()) {
                parser.process(fallbackFontsFile.getAbsolutePath());
            }
        }
    }
}
