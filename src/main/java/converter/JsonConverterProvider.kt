package converter

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/** The JSON converter the billing APIs read their answers with. */
object JsonConverterProvider {
    fun create(): Converter.Factory = GsonConverterFactory.create()
}
