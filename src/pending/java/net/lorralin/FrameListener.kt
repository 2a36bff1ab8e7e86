package net.lorralin

import java.io.IOException
import okio.BufferedSource

/**
 * Receives inbound frames of a stream.
 */
interface FrameListener {
    /**
     * Handle response headers sent on stream identified by [streamId].
     *
     * @param streamId the stream to receive the headers.
     * @param responseHeaders the headers to receive in this frame.
     * @param inFinished `true` if the sender will not send any further frames.
     */
    fun responseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean
    ): Boolean

    /**
     * Handle request headers sent on stream identified by [streamId].
     *
     * @param streamId the stream to receive the headers.
     * @param requestHeaders the headers to receive in this frame.
     */
    fun requestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    /**
     * Handle data.
     *
     * @param streamId the stream to receive the data.
     * @param source the data
     * @param length of the data
     * @param inFinished `true` if the sender will not send any further frames.
     */
    @Throws(IOException::class)
    fun data(
        streamId: Int,
        source: BufferedSource,
        length: Int,
        inFinished: Boolean
    ): Boolean

    /**
     * Handle reset frame sent on stream identified by [streamId].
     *
     * @param streamId the stream that is reset.
     * @param errorCode code with the information about reset
     */
    fun rstStream(streamId: Int, errorCode: ErrorCode)

    /**
     * Shared listener that ignores every stream event; it keeps no state, so one instance can
     * serve any number of streams.
     */
    companion object {
        // Accepts every frame and skips the data.
        @JvmField
        val NONE: FrameListener = object : FrameListener {
            override fun responseHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                inFinished: Boolean
            ) = true

            override fun requestHeaders(
                streamId: Int,
                requestHeaders: List<Header>
            ) = true

            @Throws(IOException::class)
            override fun data(
                streamId: Int,
                source: BufferedSource,
                length: Int,
                inFinished: Boolean
            ): Boolean {
                // The payload is still consumed, so the source ends up past this frame's length
                // bytes even though nothing reads them.
                source.skip(length.toLong())
                // Data is accepted whatever the stream id or finished flag.
                return true
            }

            // Resets are ignored; nothing is stored for the stream.
            override fun rstStream(streamId: Int, errorCode: ErrorCode) {}
        }
    }
}
