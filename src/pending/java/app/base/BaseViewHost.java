package app.base;

/**
 * Declares no members; only combines the listed interfaces into one type.
 */
public abstract class BaseViewHost implements g8.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, m8.a_2 {
}
