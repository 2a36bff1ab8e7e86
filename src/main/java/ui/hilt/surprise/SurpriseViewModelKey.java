package ui.hilt.surprise;

import naming.ClassNameProvider;

import strings.StringTransformer;

final public class SurpriseViewModelKey implements ClassNameProvider {

    // Key derived from the view model's class name.
    public static String viewModelKey() {
        // Recomputed on every call; the result is not cached.
        return StringTransformer.transform(
                SurpriseViewModelNames.viewModelClassName());
    }
}
