package ui.hilt.surprise;

final public class SurpriseViewModelNames {

    // Fully qualified class name of the view model.
    public static String viewModelClassName() {
        // SurpriseViewModelKey computes its key from this exact string on every call.
        return "pl.garmerex.velreza.surprise.SurpriseReadyViewModel";
    }
}
