package com.amap.api

/**
 * execute [block] if CharSequence not null and not EMPTY
 */
public inline fun <C : CharSequence, R : C> C?.ifNotEmpty(block: (C) -> R): CharSequence {
  // Null and empty both return an empty string without calling block.
  if (this.isNullOrEmpty()) return ""
  return block(this)
}

public fun <C : CharSequence?> C?.orEmpty(default: String = ""): String =
  when {
    this.isNullOrEmpty() -> default
    else -> this.toString()
  }
