// Stand-in for HERE SDK Lite's package-private SystemFontsDocumentBase: opens a system font XML file
// and hands the pull parser to the subclass, which fills the font data.
package com.here.sdk.mapviewlite;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

abstract class SystemFontsDocumentBase {
    static final String DEFAULT_FONT_WEIGHT_STRING = "400";
    protected final SystemFontsData mData;

    SystemFontsDocumentBase(SystemFontsData data) { mData = data; }

    /** An unreadable or malformed file adds what was parsed before the fault and nothing more. */
    void process(String path) {
        try (InputStream in = new FileInputStream(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            process(parser);
        } catch (IOException | XmlPullParserException | RuntimeException ignored) {
        }
    }

    protected abstract void process(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException;

    /** Skips the element the parser is on, nested ones included, ending on its end tag. */
    protected void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        for (int depth = 1; depth > 0; ) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.END_DOCUMENT) return;
        }
    }
}
