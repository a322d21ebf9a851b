/*
 * Singleton with a digit extractor for formatted amounts and an inclusive random integer
 * generator.
 */
package app.util;

import java.util.Random;

public class NumberUtils {

    public static volatile NumberUtils instance;

    public static synchronized NumberUtils getInstance() {
        if (instance == null) {
            synchronized (NumberUtils.class) {
                if (instance == null) {
                    instance = new NumberUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Strips accents, removes every non-digit and parses the rest, so "12.500 đ" gives 12500 and
     * "-5" gives 5. Blank input, no digits left or a value beyond the long range all give 0.
     */
    public long parseDigits(String currency) {
        try {
            if (AppSettingsHelper.getInstance().isNotBlank(currency)) {
                currency = AppSettingsHelper.getInstance().stripAccents(currency);
                return Long.parseLong(currency.replaceAll("\\D+", ""));
            }
            return 0;
        } catch (Exception e) {
            Logger.getInstance().logMessage("getNumberSolarForString " + e.getMessage());
            return 0;
        }
    }

    /**
     * Returns a value in [min, max], both ends included. The span max - min + 1 is computed as a
     * long so it cannot overflow. With min 0 and max 2, the span is 3 and nextDouble()*3 truncates
     * to 0, 1 or 2.
     */
    public int randomInt(int min, int max) {
        try {

            return (int) ((long) (new Random().nextDouble() * ((long) max - min + 1)) + min);

        } catch (Exception e) {
            Logger.getInstance().logMessage("getRandomInteger " + e.getMessage());
            return 0;
        }
    }
}
