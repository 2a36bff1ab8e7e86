/*
 * Exception that AdsConsentGrantedState reports to the error logger before each action.
 */
package app.ads.state

class AdsConsentNeededException : Exception("Action has performed in AdsConsentNeededState")
