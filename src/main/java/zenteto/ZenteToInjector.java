package zenteto;

/**
 * Implemented by the fragment component; fills the injected fields of a gold ranking page.
 */
public interface ZenteToInjector {
    void injectZenteToPageFragment(ZenteToPageFragment fragment);
}
