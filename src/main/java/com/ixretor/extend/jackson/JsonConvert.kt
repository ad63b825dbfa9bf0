package com.ixretor.extend.jackson

/** Some callers import the Gson converter under this package. */
typealias JsonConvert<T> = com.ixretor.extend.JsonConvert<T>
