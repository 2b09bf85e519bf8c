/*
 * Maps variable names to Variable objects, accepting strings, booleans, numbers or full Variable
 * objects.
 */
package labfile.dsl

import labfile.ast.Variable

class VariablesBuilder {
  private var _variables = mutableMapOf<String, Variable>()

  infix fun String.to(v: String) = to(Variable(value = v))

  infix fun String.to(v: Boolean) = to(v.toString())

  /**
   * Numbers and booleans become strings first, so "DEPTH" to 3 stores Variable(value = "3").
   */
  infix fun String.to(v: Number) = to(v.toString())

  infix fun String.to(v: Variable) =
    Pair(this, v).also {
      // An existing key is overwritten, so the last assignment to a name wins.
      _variables[it.first] = it.second
    }

  fun variable(init: VariableBuilder.() -> Unit): Variable {
    return VariableBuilder().apply(init).build()
  }

  fun build() = _variables
}
