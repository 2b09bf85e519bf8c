/*
 * Holds an optional value and description for a single Variable.
 */
package labfile.dsl

import labfile.ast.Variable

class VariableBuilder {
  var description: String? = null
  var value: String? = null

  fun build() =
    Variable(value = value, description = description)
}
