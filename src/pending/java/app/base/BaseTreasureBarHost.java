package app.base;

/**
 * Declares no members; only combines the listed interfaces into one type.
 */
public abstract class BaseTreasureBarHost implements g8.e_2, m8.a_2, pl.garmerex.velreza.common.widget.treasurebar.TreasureBarInjector, pl.garmerex.velreza.online.rts.board.BoardInjector {
}
