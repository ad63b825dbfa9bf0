/*
 * Subclasses the JPush JCommonService without any overrides, so it keeps the base behaviour
 * unchanged.
 */
package com.bravetec.sbl.push

import cn.jpush.android.service.JCommonService

class UserService : JCommonService()
