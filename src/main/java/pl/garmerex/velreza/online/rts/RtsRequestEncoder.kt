/*
 * Serializes each client action into a protobuf Rts.Request and returns its bytes. Every method
 * sets a single action on a fresh request, so the encoder holds no state between calls. The draw
 * and surrender actions are built from extension message types rather than Rts.Request's own
 * nested types.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Rts

class RtsRequestEncoder {
    /**
     * A new builder for each call keeps one request's fields from carrying over into the next
     * request.
     */
    private fun newRequestBuilder(): Rts.Request.Builder = Rts.Request.newBuilder()

    fun acceptDraw(): ByteArray =
        newRequestBuilder()
            .setAcceptDraw(Rts.DrawExtension.Request.AcceptDraw.newBuilder().build())
            .build()
            .toByteArray()

    fun confirmReadiness(): ByteArray =
        newRequestBuilder()
            .setConfirmReadiness(Rts.Request.ConfirmReadiness.newBuilder().build())
            .build()
            .toByteArray()

    /**
     * The move code is copied into the request as given, and its format is not checked here.
     */
    fun makeMove(code: String): ByteArray =
        newRequestBuilder()
            .setMakeMove(Rts.Request.MakeMove.newBuilder().setCode(code).build())
            .build()
            .toByteArray()

    fun proposeDraw(): ByteArray =
        newRequestBuilder()
            .setProposeDraw(Rts.DrawExtension.Request.ProposeDraw.newBuilder().build())
            .build()
            .toByteArray()

    fun rejectDraw(): ByteArray =
        newRequestBuilder()
            .setRejectDraw(Rts.DrawExtension.Request.RejectDraw.newBuilder().build())
            .build()
            .toByteArray()

    fun surrender(): ByteArray =
        newRequestBuilder()
            .setSurrender(Rts.SurrenderExtension.Request.Surrender.newBuilder().build())
            .build()
            .toByteArray()
}
