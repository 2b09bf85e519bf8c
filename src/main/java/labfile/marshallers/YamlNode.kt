/*
 * An interface for objects that render themselves as Yaml, plus space-indentation helpers.
 */
package labfile.marshallers

fun interface YamlNode {

  fun toYaml(): Yaml

}

const val YAML_INDENT = 2

fun StringBuilder.indent(indentation: Int) = repeat(indentation) { append(" ") }
