/*
 * Converts Maidenhead grid locators into coordinates and distances. Locators with four or six
 * characters are accepted in any case and checked against the pattern. locatorToLatLon returns the
 * centre of the square or subsquare, and distanceKm feeds two such centres into the haversine
 * formula. Either helper returns null when a locator does not match the pattern.
 */
package app.qso;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class LocatorUtils {
    /**
     * Matches two field letters A–R, two digits, and an optional pair of subsquare letters A–X.
     */
    public static final Regex LOCATOR_PATTERN = new Regex("^[A-R]{2}[0-9]{2}([A-X]{2})?$");

    // Great-circle distance in km between two Maidenhead locators (haversine)
    public static Integer distanceKm(String from, String to) {
        Intrinsics.checkNotNullParameter(from, "a");
        Intrinsics.checkNotNullParameter(to, "b");
        Pair fromLatLon = locatorToLatLon(from);
        if (fromLatLon == null) {
            return null;
        }
        Pair toLatLon = locatorToLatLon(to);
        if (toLatLon == null) {
            return null;
        }
        // Latitudes come from the first element of each pair and longitudes from the second.
        double radians = Math.toRadians(((Number) fromLatLon.getFirst()).doubleValue());
        double radians2 = Math.toRadians(((Number) toLatLon.getFirst()).doubleValue());
        double radians3 = Math.toRadians(((Number) toLatLon.getSecond()).doubleValue() - ((Number) fromLatLon.getSecond()).doubleValue());
        // The value 2 serves as both the halving divisor and the squaring exponent in the
        // haversine terms.
        double d = 2;
        double latTerm = Math.pow(Math.sin((radians2 - radians) / d), d);
        double cosProduct = Math.cos(radians2) * Math.cos(radians);
        // 12742 km is the Earth's mean diameter
        double km = Math.asin(Math.sqrt(Math.pow(Math.sin(radians3 / d), d) * cosProduct + latTerm)) * 12742.0;
        if (Double.isNaN(km)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // The result is clamped to the int range before rounding to the nearest kilometre.
        return km > 2.147483647E09 ? Integer.MAX_VALUE : km < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(km);
    }

    public static boolean isValidLocator(String locator) {
        Intrinsics.checkNotNullParameter(locator, "t");
        // Uppercasing first makes lowercase subsquare letters such as "jo91ab" valid.
        String upperCase = locator.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return LOCATOR_PATTERN.matches(upperCase);
    }

    // Centre of the locator square as (latitude, longitude)
    public static Pair locatorToLatLon(String locator) {
        Intrinsics.checkNotNullParameter(locator, "t");
        String upperCase = locator.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        if (!isValidLocator(upperCase)) {
            return null;
        }
        // Example: JO91 gives field longitude 9·20−180 = 0, square longitude 18, field latitude
        // 14·10−90 = 50 and square latitude 51. The four-character centre is then (51.5, 19.0).
        double fieldLon = (upperCase.charAt(0) - 65) * 20.0 - 180;
        double squareLon = (upperCase.charAt(2) - 48) * 2.0 + fieldLon;
        double fieldLat = (upperCase.charAt(1) - 65) * 10.0 - 90;
        double squareLat = (upperCase.charAt(3) - 48) * 1.0 + fieldLat;
        double lon;
        double lat;
        if (upperCase.length() == 6) {
            // A subsquare spans 1/12 degree of longitude and 1/24 degree of latitude. Adding half
            // of each moves the point to its centre.
            lon = (upperCase.charAt(4) - 65) * 0.08333333333333333d + 0.041666666666666664d + squareLon;
            lat = (upperCase.charAt(5) - 65) * 0.041666666666666664d + 0.020833333333333332d + squareLat;
        } else {
            // Without a subsquare the centre sits half a square in, which is 1 degree of longitude
            // and 0.5 degree of latitude.
            lon = squareLon + 1.0d;
            lat = 0.5d + squareLat;
        }
        return new Pair(Double.valueOf(lat), Double.valueOf(lon));
    }
}
