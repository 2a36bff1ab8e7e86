/*
 * Supplies the fixed class-name string that identifies the rate-app view model.
 */
package app.rateapp;

public final class RateAppViewModelClass {
    public static String getName() {
        return "pl.garmerex.velreza.ui.rateapp.RateAppViewModel";
    }
}
