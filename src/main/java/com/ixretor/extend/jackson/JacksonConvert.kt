package com.ixretor.extend.jackson

import com.ixretor.extend.superTypeArgument
import com.lzy.okgo.convert.Converter
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Parses the reply body with Jackson (see JsonUtil.mapper) into the class given to the constructor,
 * or else into the type argument of the subclass, as in `object : JacksonConvert<BaseResponse<X>>() {}`.
 */
open class JacksonConvert<T> : Converter<T> {

    private var type: Type? = null

    constructor()

    constructor(clazz: Class<T>) {
        this.type = clazz
    }

    override fun convertResponse(response: Response): T? {
        val body = response.body() ?: return null
        val target = type ?: superTypeArgument(javaClass, JacksonConvert::class.java)
            ?: error("JacksonConvert needs a class or a subclass with a type argument")
        return body.use { JsonUtil.mapper.readValue(it.charStream(), JsonUtil.mapper.typeFactory.constructType(target)) }
    }
}
