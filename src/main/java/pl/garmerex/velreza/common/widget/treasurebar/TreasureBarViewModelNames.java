package pl.garmerex.velreza.common.widget.treasurebar;

final public class TreasureBarViewModelNames {

    // Fully qualified class name of the view model.
    public static String viewModelClassName() {
        // TreasureBarViewModelKey computes its key from this exact string.
        return "pl.garmerex.velreza.common.widget.treasurebar.TreasureBarViewModel";
    }
}
