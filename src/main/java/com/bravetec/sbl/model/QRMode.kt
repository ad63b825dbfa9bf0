/*
 * Lists sixteen QR modes, each carrying a fixed six-digit code string in its model property.
 */
package com.bravetec.sbl.model

enum class QRMode(val model:String) {

    MODE_01("865380"),

    MODE_02("818801"),
    MODE_03("818802"),
    MODE_04("818803"),
    MODE_05("818804"),
    MODE_06("818805"),
    MODE_07("818806"),
    MODE_08("818807"),
    MODE_09("818808"),
    MODE_10("818809"),
    MODE_11("818810"),
    MODE_12("818811"),
    MODE_13("818812"),
    MODE_14("818820"),
    MODE_15("818821"),
    MODE_16("818833"),
}
