package pl.garmerex.velreza.online.rts.board;

public interface BoardInjector {
    /**
     * The component from BoardViewBase.d() must implement this, or injection throws.
     */
    void inject(BoardView boardView);
}
