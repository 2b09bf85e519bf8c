/*
 * Adds a shell helper to the generic list builder for script lines.
 */
package labfile.dsl

import labfile.ast.Script
import org.intellij.lang.annotations.Language

class ScriptListBuilder : ListBuilder<Script>() {
  /**
   * The Language annotation lets the IDE treat the string as bash.
   */
  fun shell(@Language("bash") content: String) = Script.Shell(content)
}
