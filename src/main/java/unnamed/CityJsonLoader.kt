package unnamed

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.io.InputStreamReader

public suspend fun loadCityJson(context: Context): List<Province> {
      val inputStream = context.assets.open("city.json")
      // use closes the reader and asset stream even if reading throws.
      val jsonString = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { reader -> reader.readText() }
      // Json.Default rejects unknown keys in city.json.
      return Json.Default.decodeFromString(ListSerializer(Province.Companion.serializer()), jsonString)
   }
