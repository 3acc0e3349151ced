/*
 * Stand-in for the cartoon server, which cannot be had here: a small HTTP server on loopback with
 * the two calls the app makes. POST /v3 takes a multipart upload (image, photo_key, filter_id)
 * and keeps the photo under its key; GET /v3/{photo_key}/{filter_id} answers 401 for a photo it
 * does not hold. Both return the photo redrawn by the filter: an image computed from the uploaded
 * pixels, different per filter id, the same size as the upload. Requests without the app's token
 * header are refused.
 */
package cartoonserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class CartoonServer(port: Int = DEFAULT_PORT) {
    private val photos = ConcurrentHashMap<String, BufferedImage>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/v3") { exchange -> exchange.use { handle(it) } }
    }

    val port: Int get() = server.address.port

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("X-FaceLab-Token").isNullOrBlank()) return exchange.reply(403)
        val parts = exchange.requestURI.path.trim('/').split('/')
        when {
            exchange.requestMethod == "POST" && parts.size == 1 -> upload(exchange)
            exchange.requestMethod == "GET" && parts.size == 3 -> {
                val photo = photos[parts[1]] ?: return exchange.reply(401)
                exchange.replyImage(Filters.apply(photo, parts[2]))
            }
            else -> exchange.reply(404)
        }
    }

    private fun upload(exchange: HttpExchange) {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) return exchange.reply(400)
        val fields = Multipart.parse(exchange.requestBody.readBytes(), boundary)
        val image = fields["image"]?.let { ImageIO.read(ByteArrayInputStream(it)) } ?: return exchange.reply(400)
        val photoKey = fields["photo_key"]?.decodeToString() ?: return exchange.reply(400)
        val filterId = fields["filter_id"]?.decodeToString() ?: return exchange.reply(400)
        photos[photoKey] = image
        exchange.replyImage(Filters.apply(image, filterId))
    }

    private fun HttpExchange.reply(code: Int) = sendResponseHeaders(code, -1)

    private fun HttpExchange.replyImage(image: BufferedImage) {
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        responseHeaders.add("Content-Type", "image/jpeg")
        sendResponseHeaders(200, bytes.size.toLong())
        responseBody.write(bytes)
    }

    companion object {
        /** The port of the app's toonart_base_url setting. */
        const val DEFAULT_PORT = 8787

        @JvmStatic
        fun main(args: Array<String>) {
            val server = CartoonServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).start()
            println("Cartoon server on http://127.0.0.1:${server.port}/")
        }
    }
}

/** The named parts of a multipart/form-data body. */
internal object Multipart {
    fun parse(body: ByteArray, boundary: String): Map<String, ByteArray> {
        val fields = HashMap<String, ByteArray>()
        val delimiter = "--$boundary".toByteArray()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headerStart = start + delimiter.size + 2
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
            if (headerEnd < 0) break
            val next = indexOf(body, delimiter, headerEnd)
            if (next < 0) break
            val headers = String(body, headerStart, headerEnd - headerStart)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (name != null) fields[name] = body.copyOfRange(headerEnd + 4, next - 2)
            start = next
        }
        return fields
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}

/** The styles: each filter id redraws the photo its own way; an id not named here gets a posterised palette of its own. */
internal object Filters {
    fun apply(source: BufferedImage, filterId: String): BufferedImage {
        val out = BufferedImage(source.width, source.height, BufferedImage.TYPE_INT_RGB)
        val seed = filterId.hashCode()
        for (y in 0 until source.height) for (x in 0 until source.width) {
            val rgb = source.getRGB(x, y)
            val r = rgb shr 16 and 0xff
            val g = rgb shr 8 and 0xff
            val b = rgb and 0xff
            out.setRGB(x, y, when (filterId) {
                "classic" -> pack(poster(r, 4), poster(g, 4), poster(b, 4))
                "comic" -> { val l = luma(r, g, b); if (l < 60) pack(0, 0, 0) else pack(poster(r, 3), poster(g, 3), poster(b, 3)) }
                "sketch" -> { val l = 255 - luma(r, g, b); pack(l, l, l) }
                "pop" -> pack(255 - poster(r, 2), poster(g, 2), 255 - poster(b, 2))
                "noir" -> { val l = if (luma(r, g, b) > 110) 235 else 20; pack(l, l, l) }
                "neon" -> pack(minOf(255, b * 2), minOf(255, r * 2), minOf(255, g * 2))
                else -> pack(poster(r xor (seed and 0xff), 4), poster(g xor (seed shr 8 and 0xff), 4), poster(b xor (seed shr 16 and 0xff), 4))
            })
        }
        return out
    }

    private fun luma(r: Int, g: Int, b: Int) = (r * 299 + g * 587 + b * 114) / 1000

    private fun poster(value: Int, levels: Int): Int {
        val step = 255 / (levels - 1)
        return (value + step / 2) / step * step
    }

    private fun pack(r: Int, g: Int, b: Int) = (r.coerceIn(0, 255) shl 16) or (g.coerceIn(0, 255) shl 8) or b.coerceIn(0, 255)
}
