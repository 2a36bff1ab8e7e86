package ui.fragment;

import n8.b_2;

public final class IdCardViewModelKey implements x8.a_2 {
    public static String viewModelKey() {
        // Derived from the class name string, so both must change together.
        return b_2.c(IdCardViewModelName.viewModelClassName());
    }
}
