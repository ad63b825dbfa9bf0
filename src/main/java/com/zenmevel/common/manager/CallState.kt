/*
 * Declaration order fixes the ordinals: IDLE 0, RINGING 1, DIALING_IN 2, DIALING_OUT 3.
 */
package com.zenmevel.common.manager

/**
 * 通话状态：空闲、响铃、接听来电、拨出电话
 */
enum class CallState {
    IDLE,
    RINGING,
    DIALING_IN,
    DIALING_OUT
}
