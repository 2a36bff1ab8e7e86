/*
 * Exception that AdsSuspendedState reports to the error logger on every action.
 */
package app.ads.state

class AdsUnknownStateException : Exception("Action has performed in AdsUnknownState")
