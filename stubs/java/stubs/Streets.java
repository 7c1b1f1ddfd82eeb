// Stand-in geodata shared by the taxi backend stand-in (stubs.backend) and the HERE SDK stand-in:
// a small table of streets with coordinates, read from the classpath resource /stubs/streets.csv
// (name;city;latitude;longitude), in place of a real geocoder.
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Streets {

    public static final class Street {
        public final String name;
        public final String city;
        public final double lat;
        public final double lon;

        Street(String name, String city, double lat, double lon) {
            this.name = name;
            this.city = city;
            this.lat = lat;
            this.lon = lon;
        }

        @Override
        public String toString() {
            return name + ", " + city;
        }
    }

    private static List<Street> table;

    private Streets() {
    }

    public static synchronized List<Street> all() {
        if (table == null) {
            List<Street> list = new ArrayList<>();
            try (InputStream in = Streets.class.getResourceAsStream("/stubs/streets.csv")) {
                if (in == null) throw new IllegalStateException("classpath resource /stubs/streets.csv is missing");
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split(";");
                    list.add(new Street(f[0].trim(), f[1].trim(), Double.parseDouble(f[2].trim()), Double.parseDouble(f[3].trim())));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            table = Collections.unmodifiableList(list);
        }
        return table;
    }

    /** The street closest to the point. */
    public static Street nearest(double lat, double lon) {
        return Collections.min(all(), Comparator.comparingDouble(s -> distance(lat, lon, s.lat, s.lon)));
    }

    /**
     * Streets matching free text such as "manner", "Mannerheimintie 5" or "Bulevardi 2, Helsinki":
     * a trailing house number is ignored, the part after a comma must match the start of the city.
     * Names starting with the text come before names merely containing it.
     */
    public static List<Street> find(String text) {
        String[] parts = (text == null ? "" : text).split(",", 2);
        String street = stripHouseNumber(parts[0]).toLowerCase(Locale.ROOT);
        String city = parts.length > 1 ? parts[1].trim().toLowerCase(Locale.ROOT) : "";
        List<Street> starts = new ArrayList<>();
        List<Street> contains = new ArrayList<>();
        for (Street s : all()) {
            if (!s.city.toLowerCase(Locale.ROOT).startsWith(city)) continue;
            String name = s.name.toLowerCase(Locale.ROOT);
            if (name.startsWith(street)) starts.add(s);
            else if (name.contains(street)) contains.add(s);
        }
        starts.addAll(contains);
        return starts;
    }

    /** "Mannerheimintie 5 B" gives "Mannerheimintie". */
    public static String stripHouseNumber(String street) {
        return houseNumberMatcher(street).replaceFirst("").trim();
    }

    /** "Mannerheimintie 5 B" gives "5 B"; no number gives "". */
    public static String houseNumber(String street) {
        java.util.regex.Matcher m = houseNumberMatcher(street);
        return m.find() ? m.group(1).trim() : "";
    }

    private static final java.util.regex.Pattern HOUSE_NUMBER = java.util.regex.Pattern.compile("\\s+(\\d+\\s*[A-Za-z]?(\\s*\\d+)?)\\s*$");

    private static java.util.regex.Matcher houseNumberMatcher(String street) {
        return HOUSE_NUMBER.matcher(street == null ? "" : street.trim());
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000.0 * 2 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
