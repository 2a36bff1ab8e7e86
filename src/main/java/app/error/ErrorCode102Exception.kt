/*
 * Exception whose error code is fixed at 102 by the base class.
 */
package app.error

class ErrorCode102Exception : AppException(
	102
)
