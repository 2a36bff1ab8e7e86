package renrevel;

public interface RenreVelInjector {
    /**
     * Implemented by the fragment component; sets the VIP offer dialog's logger.
     */
    void injectRenreVelFragment(RenreVelDialog fragment);
}
