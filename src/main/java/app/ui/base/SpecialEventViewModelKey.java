package app.ui.base;

public final class SpecialEventViewModelKey implements x8.a_2 {

    /**
     * The key comes from a string, not a class reference, so renaming the class needs a manual
     * update.
     */
    public static String viewModelKey() {
        return n8.b_2.c(SpecialEventViewModelNames.getViewModelClassName());
    }
}
