package pl.garmerex.velreza.common.widget.treasurebar;

import naming.ClassNameProvider;

import strings.StringTransformer;

final public class TreasureBarViewModelKey implements ClassNameProvider {

    // Key derived from the view model's class name.
    public static String viewModelKey() {
        // Recomputed on every call from the class-name string; the result is not cached.
        return StringTransformer.transform(
                TreasureBarViewModelNames.viewModelClassName());
    }
}
