package game.events

/**
 * The drawer used while no notation is shown.
 */
class EmptyNotationDrawer : NotationDrawer
