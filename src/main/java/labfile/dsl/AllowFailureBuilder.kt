/*
 * Collects exit codes, either through a list block or as direct arguments, and turns them into
 * ExitCodes.
 */
package labfile.dsl

import labfile.ast.ExitCodes
import labfile.dsl.ListBuilder.Companion.use

class AllowFailureBuilder {

  var value: List<Int>? = null

  fun exitCodes(init: ListBuilder<Int>.() -> Unit): List<Int> = init.use {
    value = it
  }

  fun exitCodes(vararg codes: Int): List<Int> = codes.toList().also {
    value = it
  }

  fun build(): ExitCodes {
    // If no exitCodes overload was called first, this fails with IllegalArgumentException; the
    // last call wins.
    requireNotNull(value)
    return ExitCodes(value!!)
  }
}
