package app.rules;

import n8.b_2;

import x8.a_2;

public final class RulesDescriptionViewModelKey implements a_2 {
  public static String viewModelKey() {
    // The key is derived from the class-name string, not from a class reference.
    return b_2.c(RulesDescriptionViewModelName.viewModelClassName());
  }

}
