package com.ixretor.extend

import com.google.gson.Gson
import com.lzy.okgo.convert.Converter
import okhttp3.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Parses the reply body with Gson. The target is the type or class given to the constructor; else
 * the type argument of the subclass, as in `object : JsonConvert<BaseResponse<X>>() {}`, which keeps
 * the full generic type in its superclass signature. With neither, the body text itself is passed on.
 */
open class JsonConvert<T> : Converter<T> {

    private var type: Type? = null

    constructor()

    constructor(type: Type) {
        this.type = type
    }

    constructor(clazz: Class<T>) {
        this.type = clazz
    }

    @Suppress("UNCHECKED_CAST")
    override fun convertResponse(response: Response): T? {
        val body = response.body() ?: return null
        return body.use {
            val target = type ?: superTypeArgument(javaClass, JsonConvert::class.java)
            if (target == null) it.string() as T? else Gson().fromJson<T>(it.charStream(), target)
        }
    }
}

/**
 * The first type argument that [base] gets from a subclass of [clazz], walking up the
 * superclasses; null when [clazz] is [base] itself or the argument is still a type variable.
 */
internal fun superTypeArgument(clazz: Class<*>, base: Class<*>): Type? {
    var current: Class<*> = clazz
    while (current != base) {
        val superType = current.genericSuperclass
        if (superType is ParameterizedType && superType.rawType == base) {
            return superType.actualTypeArguments[0].takeUnless { it is java.lang.reflect.TypeVariable<*> }
        }
        current = current.superclass ?: return null
    }
    return null
}
