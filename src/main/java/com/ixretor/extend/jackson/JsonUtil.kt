package com.ixretor.extend.jackson

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

/**
 * Jackson (de)serialisation shared by JacksonConvert. Unknown fields are skipped. A text that does
 * not parse gives an empty list or null, not an exception.
 */
object JsonUtil {

    val mapper: ObjectMapper = ObjectMapper()
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun <T> toList(json: String?, clazz: Class<T>): List<T> = try {
        mapper.readValue(json, mapper.typeFactory.constructCollectionType(List::class.java, clazz))
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }

    fun <T> jsonToBean(json: String?, clazz: Class<T>): T? = try {
        mapper.readValue(json, clazz)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun toJson(obj: Any?): String = mapper.writeValueAsString(obj)
}
