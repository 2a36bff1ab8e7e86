/*
 * Exception whose message always states that the billing client is not connected.
 */
package app.billing

class BillingClientNotConnectedException : Exception("Billing client is not connected")
