@file:JvmName("YamlNodeKt")

package labfile.marshallers

const val YAML_INDENT = 2

fun StringBuilder.indent(indentation: Int) = repeat(indentation) { append(" ") }
