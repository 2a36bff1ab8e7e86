/*
 * IOException for a reset stream that exposes the reset's error code.
 */
package net.lorralin

import java.io.IOException

class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
