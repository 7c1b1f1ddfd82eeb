// Stand-in for HERE SDK Lite's package-private SystemFontsDocumentPreLollipop: parses the pre-Lollipop
// system_fonts.xml / fallback_fonts.xml (families of a nameset and a fileset listing regular, bold,
// italic, bold italic). Families without names become fallback fonts.
package com.here.sdk.mapviewlite;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class SystemFontsDocumentPreLollipop extends SystemFontsDocumentBase {
    private static final String[][] FILE_ORDER = {{"400", "normal"}, {"700", "normal"}, {"400", "italic"}, {"700", "italic"}};

    SystemFontsDocumentPreLollipop(SystemFontsData data) { super(data); }

    @Override
    protected void process(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, "familyset");
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            if ("family".equals(parser.getName())) processFamily(parser); else skip(parser);
        }
    }

    private void processFamily(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<String> names = new ArrayList<>(), files = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            if ("nameset".equals(parser.getName())) readTexts(parser, names);
            else if ("fileset".equals(parser.getName())) readTexts(parser, files);
            else skip(parser);
        }
        for (int i = 0; i < files.size() && i < FILE_ORDER.length; i++) {
            String weight = FILE_ORDER[i][0], style = FILE_ORDER[i][1], file = files.get(i);
            for (String name : names) mData.addFontFileName(new SystemFontsData.Key(name, weight, style), file);
            if ("normal".equals(style) && (names.isEmpty() || names.contains("sans-serif"))) {
                mData.addFallbackFontFileName(Integer.valueOf(weight), file);
            }
        }
    }

    private void readTexts(XmlPullParser parser, List<String> out) throws XmlPullParserException, IOException {
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) out.add(parser.nextText().trim());
        }
    }
}
