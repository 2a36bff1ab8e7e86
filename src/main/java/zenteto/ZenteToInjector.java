package zenteto;

public interface ZenteToInjector {
    /**
     * Implemented by the fragment component; sets the ranking page's adapter and layout manager.
     */
    void injectZenteToPageFragment(ZenteToPageFragment fragment);
}
