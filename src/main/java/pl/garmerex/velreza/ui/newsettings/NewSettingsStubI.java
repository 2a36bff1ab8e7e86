/*
 * Empty final class: no fields, no methods, nothing to configure.
 */
package pl.garmerex.velreza.ui.newsettings;

public final class NewSettingsStubI {}
