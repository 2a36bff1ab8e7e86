package app.base;

/**
 * Declares no members; only combines the listed interfaces into one type.
 */
public abstract class HiltMarkerServiceBase implements g8.g_2, m8.a_2 {
}
