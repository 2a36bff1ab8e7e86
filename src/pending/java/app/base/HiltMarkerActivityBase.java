package app.base;

/**
 * Declares no members; only combines the listed interfaces into one type.
 */
public abstract class HiltMarkerActivityBase implements g8.f_2, k8.c_2.b_2, m8.a_2 {
}
