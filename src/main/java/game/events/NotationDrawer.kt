package game.events

/**
 * Draws the board coordinates chosen in the settings over the board (GameSession.setNotationDrawer).
 */
interface NotationDrawer
