/*
 * Base exception that carries an integer error code and puts it in its message.
 */
package app.error

open class AppException(val errorCode: Int) : Exception(
	"AppException - errorCode = $errorCode"
)
