package com.bravetec.sbl.viewmodel

/**
 * 分页列表外层: data 为列表
 */
class DataData<T : Any> {
    var recordsTotal: String = "0"
    lateinit var data: T
}
