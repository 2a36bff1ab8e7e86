/*
 * Exception whose error code is fixed at 100 by the base class.
 */
package app.error

class ErrorCode100Exception : AppException(
	100
)
