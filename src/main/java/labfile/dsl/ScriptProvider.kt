/*
 * Base class whose subclasses expose a script block that fills value.
 */
package labfile.dsl

import labfile.ast.Script

open class ScriptProvider {
  var value: List<Script>? = null

  protected fun list(init: ScriptListBuilder.() -> Unit): List<Script> {
    val list = ScriptListBuilder().apply(init).build()
    if (list.isEmpty()) {
      // error throws IllegalStateException, so value is left unchanged when the block is empty.
      error("script block must have at least one line")
    }
    value = list
    return list
  }
}
