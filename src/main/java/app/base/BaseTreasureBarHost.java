/*
 * View-scoped component type that injects the treasure bar widget and the board view.
 */
package app.base;

public abstract class BaseTreasureBarHost implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent, pl.garmerex.velreza.common.widget.treasurebar.TreasureBarInjector, pl.garmerex.velreza.online.rts.board.BoardInjector {
}
