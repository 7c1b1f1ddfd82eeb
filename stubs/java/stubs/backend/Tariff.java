// Part of the stand-in for the taxi company's backend (see TaxiBackendStub): its tariff, dispatch
// area, additional services and taxi fleet, from which prices, estimates and allocations are computed.
package stubs.backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import fi.melravik.taksimobipro.BuildConfig;
import stubs.Streets;

final class Tariff {
    static final double START_LOW = 6.90, START_HIGH = 9.90, PER_MINUTE = 0.90, PREORDER_FEE = 6.90;
    /** Ordering by phone: the call's price and its price per minute; ordering by SMS. */
    static final double CALL_PRICE = 0.50, CALL_PER_MINUTE = 1.20, SMS_PRICE = 1.00;
    /** The taxi points that make a user a priority (VIP) customer. */
    static final int VIP_POINTS = 100;
    /** Per km for 1-2, 3-4, 5-6 and over 6 passengers. */
    static final double[] PER_KM = {1.60, 1.90, 2.20, 2.50};
    /** By CarType ordinal: any car, need space, minibus, no minibus. */
    static final double[] CAR_TYPE_FACTOR = {1.0, 1.1, 1.3, 1.0};
    static final double VAT = 0.14, ROAD_FACTOR = 1.35, SPEED = 30 / 3.6;
    static final Map<String, Integer> DISCOUNTS = Map.of("WELCOME10", 10, "STUDENT20", 20);
    static final List<String> CARD_TYPES = List.of("Visa", "Mastercard", "American Express");
    /** The company's own invoice card; orders with it need no payment transaction. */
    static final String INVOICE_CARD = BuildConfig.APP_TYPE;

    static boolean inArea(double lat, double lon) {
        return lat >= 60.05 && lat <= 60.40 && lon >= 24.50 && lon <= 25.30;
    }

    static double roadLength(double lat1, double lon1, double lat2, double lon2) {
        return Streets.distance(lat1, lon1, lat2, lon2) * ROAD_FACTOR;
    }

    static double trafficFactor(Date when) {
        Calendar c = Calendar.getInstance();
        c.setTime(when);
        int h = c.get(Calendar.HOUR_OF_DAY), d = c.get(Calendar.DAY_OF_WEEK);
        boolean weekday = d != Calendar.SATURDAY && d != Calendar.SUNDAY;
        return weekday && (h >= 7 && h < 9 || h >= 15 && h < 18) ? 1.35 : 1.1;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static final class Estimate {
        int length, duration, durationInTraffic;
        final double[] low = new double[4], high = new double[4];
        double fixed;
    }

    static Estimate estimate(double lat1, double lon1, double lat2, double lon2, int carType, List<Service> services, Date when, boolean preorder) {
        Estimate e = new Estimate();
        e.length = (int) Math.round(roadLength(lat1, lon1, lat2, lon2));
        e.duration = (int) Math.round(e.length / SPEED);
        e.durationInTraffic = (int) Math.round(e.duration * trafficFactor(when));
        double extras = preorder ? PREORDER_FEE : 0;
        for (Service s : services) {
            double hours = Math.max(0.5, Math.ceil(e.durationInTraffic / 1800.0) / 2);
            extras += s.fareType == Service.PER_HOUR ? s.price * hours : preorder ? s.pricePreorder : s.price;
        }
        double f = CAR_TYPE_FACTOR[Math.max(0, Math.min(3, carType))], km = e.length / 1000.0;
        for (int i = 0; i < 4; i++) {
            e.low[i] = round2((START_LOW + PER_KM[i] * km + PER_MINUTE * e.duration / 60.0) * f + extras);
            e.high[i] = round2((START_HIGH + PER_KM[i] * km + PER_MINUTE * e.durationInTraffic / 60.0) * f + extras);
        }
        e.fixed = Math.round((e.low[0] + e.high[0]) * 5) / 10.0;
        return e;
    }

    static final class Service {
        static final int FIXED = 1, PER_HOUR = 2;
        final int id, fareType;
        final String name, description;
        final double price, pricePreorder;
        final List<Integer> carTypes;
        final boolean fixedPriceUsage;

        Service(int id, String name, String description, double price, double pricePreorder, List<Integer> carTypes, int fareType, boolean fixedPriceUsage) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.price = price;
            this.pricePreorder = pricePreorder;
            this.carTypes = carTypes;
            this.fareType = fareType;
            this.fixedPriceUsage = fixedPriceUsage;
        }
    }

    static final List<Service> SERVICES = List.of(
            new Service(1, "Pet", "A pet travels along", 5.0, 5.0, List.of(0, 1, 2, 3), Service.FIXED, true),
            new Service(2, "Child seat", "A child seat is fitted in the car", 3.0, 3.0, List.of(0, 1, 2, 3), Service.FIXED, true),
            new Service(3, "Luggage help", "The driver helps to carry luggage", 10.0, 12.0, List.of(0, 1, 2, 3), Service.FIXED, true),
            new Service(4, "Escort", "The driver escorts the passenger, charged by the hour", 30.0, 30.0, List.of(1, 2), Service.PER_HOUR, false));

    static Service service(int id) {
        for (Service s : SERVICES) if (s.id == id) return s;
        return null;
    }

    static final class Taxi {
        /** 0 sedan, 1 estate (space), 2 minibus. */
        final int carClass;
        final String number, model, colour, driver, phone;
        double lat, lon;
        boolean busy;

        Taxi(String number, String model, String colour, String driver, int carClass) {
            this.number = number;
            this.model = model;
            this.colour = colour;
            this.driver = driver;
            this.carClass = carClass;
            this.phone = "+35840555" + number;
        }

        boolean fits(int carType) {
            switch (carType) {
                case 1: return carClass >= 1;
                case 2: return carClass == 2;
                case 3: return carClass < 2;
                default: return true;
            }
        }
    }

    /** A fresh fleet, each taxi waiting at one of the streets inside the area. */
    static List<Taxi> newFleet() {
        List<Taxi> fleet = new ArrayList<>(List.of(
                new Taxi("1234", "Toyota Prius", "White", "Matti M.", 0),
                new Taxi("2345", "Skoda Octavia Combi", "Black", "Liisa K.", 1),
                new Taxi("3456", "Mercedes-Benz Vito", "Silver", "Pekka V.", 2),
                new Taxi("4567", "Toyota Corolla", "Blue", "Anna L.", 0),
                new Taxi("5678", "Volkswagen Caravelle", "Grey", "Jari N.", 2),
                new Taxi("6789", "Tesla Model Y", "Red", "Sari H.", 1)));
        List<Streets.Street> stands = new ArrayList<>();
        for (Streets.Street s : Streets.all()) if (inArea(s.lat, s.lon)) stands.add(s);
        for (int i = 0; i < fleet.size(); i++) {
            Streets.Street s = stands.get((i * 5 + 2) % stands.size());
            fleet.get(i).lat = s.lat;
            fleet.get(i).lon = s.lon;
        }
        return fleet;
    }
}
