/*
 * Exception whose error code is fixed at 101 by the base class.
 */
package app.error

class ErrorCode101Exception : AppException(
	101
)
