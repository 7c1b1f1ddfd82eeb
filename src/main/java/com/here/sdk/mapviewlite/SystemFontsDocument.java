/*
 * Fills SystemFontsData from a modern fonts.xml read with a pull parser. process walks the
 * children of the familyset root, sending family elements to the named or unnamed family handlers
 * and alias elements to processAlias, and skipping anything else. Named families store each font
 * under name, weight and style, while unnamed ones only add fallback fonts. mFamilyWeights carries
 * the explicit weights of the latest family to a following alias that has no weight, and an alias
 * only resolves targets parsed before it.
 */
package com.here.sdk.mapviewlite;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class SystemFontsDocument extends SystemFontsDocumentBase {
    /**
     * Cleared at the start of each family and filled only from fonts that have an explicit weight
     * attribute.
     */
    private final ArrayList<String> mFamilyWeights = new ArrayList<>();

    SystemFontsDocument(SystemFontsData data) {
        super(data);
    }

    /**
     * Parses the "alias" tag
     */
    private void processAlias(XmlPullParser xmlPullParser) {
        String aliasName = xmlPullParser.getAttributeValue(null, "name");
        String aliasTo = xmlPullParser.getAttributeValue(null, "to");
        String aliasWeight = xmlPullParser.getAttributeValue(null, "weight");
        ArrayList<String> weights = new ArrayList<>();
        // Without a weight, the alias takes the latest family's weights, whatever its name; after
        // family "sans-serif" with weights 400 and 700, alias name="arial" to="sans-serif" adds
        // arial_400 and arial_700 in each style the target has.
        if (aliasWeight == null) {
            weights = mFamilyWeights;
        } else {
            weights.add(aliasWeight);
        }
        for (String weight : weights) {
            String fontFilePath = mData.getFontFilePathUnchecked(new SystemFontsData.Key(aliasTo, weight, "normal"));
            // A null means the target has no entry for this weight and style, so nothing is copied
            // for it.
            if (fontFilePath != null) {
                mData.addFontFilePath(new SystemFontsData.Key(aliasName, weight, "normal"), fontFilePath);
            }

            fontFilePath = mData.getFontFilePathUnchecked(new SystemFontsData.Key(aliasTo, weight, "italic"));
            if (fontFilePath != null) {
                mData.addFontFilePath(new SystemFontsData.Key(aliasName, weight, "italic"), fontFilePath);
            }
        }
    }

    /**
     * Parses the "family" tag
     */
    private void processFamily(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        mFamilyWeights.clear();
        String families = xmlPullParser.getAttributeValue(null, "name");
        if (families == null) {
            processUnnamedFamily(xmlPullParser);
        } else {
            processNamedFamily(families, xmlPullParser);
        }
    }

    private void processFontOfNamedFamily(String familes, XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String weight = xmlPullParser.getAttributeValue(null, "weight");
        if (weight != null) {
            mFamilyWeights.add(weight);
        } else {
            // Such a font is stored under the default weight but not added to mFamilyWeights, so a
            // weightless alias will not copy it.
            weight = DEFAULT_FONT_WEIGHT_STRING;
        }
        String style = xmlPullParser.getAttributeValue(null, "style");
        if (style == null) {
            style = "normal";
        }
        // nextText returns the element's text and leaves the parser on the font's end tag, so the
        // family loop resumes after it; the name is not trimmed.
        String fileName = xmlPullParser.nextText();
        SystemFontsData.Key fontKey = new SystemFontsData.Key(familes, weight, style);
        mData.addFontFileName(fontKey, fileName);
        // Normal sans-serif fonts also become fallbacks; Integer.valueOf throws
        // NumberFormatException if the weight is not a number.
        if ("sans-serif".equals(familes) && "normal".equals(style)) {
            mData.addFallbackFontFileName(Integer.valueOf(weight), fileName);
        }
    }

    /**
     * Parses the "font" tag
     */
    private void processFontOfUnnamedFamily(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String weight = xmlPullParser.getAttributeValue(null, "weight");
        if (weight != null) {
            mFamilyWeights.add(weight);
        } else {
            weight = DEFAULT_FONT_WEIGHT_STRING;
        }

        String filename = "";
        // An empty font element ends here, though its weight was already recorded in
        // mFamilyWeights.
        int eventType = xmlPullParser.next();
        if (eventType == XmlPullParser.END_TAG) {
            return;
        }

        // Only a text node right after the start tag is taken as the file name; the loop then
        // reads to the next end tag, handing nested start tags to skip.
        if (eventType == XmlPullParser.TEXT) {
            filename = xmlPullParser.getText().trim();
        }
        while (true) {
            eventType = xmlPullParser.next();
            if (eventType == XmlPullParser.END_TAG) {
                break;
            }
            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG) {
                skip(xmlPullParser);
            }
        }

        // Empty names and files whose names contain "UI-" or "Emoji" are not used as fallbacks.
        if (filename.isEmpty()) {
            return;
        }
        if (filename.contains("UI-")) {
            return;
        }
        if(filename.contains("Emoji")){
            return;
        }

        mData.addFallbackFontFileName(Integer.valueOf(weight), filename);
    }

    private void processNamedFamily(String familes, XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        while (true) {
            int eventType = xmlPullParser.next();
            if (eventType == XmlPullParser.END_TAG) {
                return;
            }
            // Whitespace text and other non-start events between fonts are passed over.
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if ("font".equals(xmlPullParser.getName())) {
                processFontOfNamedFamily(familes, xmlPullParser);
            } else {
                skip(xmlPullParser);
            }
        }
    }

    private void processUnnamedFamily(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        while (true) {
            int eventType = xmlPullParser.next();
            if (eventType == XmlPullParser.END_TAG) {
                return;
            }
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if ("font".equals(xmlPullParser.getName())) {
                processFontOfUnnamedFamily(xmlPullParser);
            } else {
                skip(xmlPullParser);
            }
        }
    }

    @Override
    protected void process(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        // nextTag moves to the first start tag, and require throws XmlPullParserException unless
        // it is familyset.
        xmlPullParser.nextTag();
        xmlPullParser.require(XmlPullParser.START_TAG, null, "familyset");
        while (true) {
            int eventType = xmlPullParser.next();
            // The loop runs to the end of the document rather than to familyset's end tag; end
            // tags are passed over by the start-tag check below.
            if (eventType == XmlPullParser.END_DOCUMENT) {
                break;
            }

            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = xmlPullParser.getName();
            if ("family".equals(name)) {
                processFamily(xmlPullParser);
            } else if ("alias".equals(name)) {
                processAlias(xmlPullParser);
            } else {
                skip(xmlPullParser);
            }
        }
    }
}
