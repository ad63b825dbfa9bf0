package com.bravetec.sbl.viewmodel

/** MemberViewModel names the Gson reply converter SimpleParser. */
typealias SimpleParser<T> = com.ixretor.extend.JsonConvert<T>
