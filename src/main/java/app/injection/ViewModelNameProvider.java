package app.injection;

import n8.b_2;
import x8.a_2;

public final class ViewModelNameProvider implements a_2 {
	public static String getViewModelClassName() {
		// Returns whatever b_2.c gives for the key. That result need not equal the raw name.
		return b_2.c(ProfileUpdatedViewModelKey.getViewModelName());
	}
}
