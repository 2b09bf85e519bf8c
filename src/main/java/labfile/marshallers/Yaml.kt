/*
 * Models YAML values as a tree of nodes and renders them to text through recursive serialize
 * calls, where each collection passes its children its own indentation plus YAML_INDENT. A
 * NullNode renders as "null" when serialized directly, but lists and maps drop null elements and
 * entries. Each string decides for itself whether to appear bare, single-quoted or as a block, and
 * maps accept only scalar keys.
 */
package labfile.marshallers

sealed class Yaml : YamlNode {

    override fun toYaml() = this

    abstract fun serialize(indentation: Int = 0): String

    object NullNode : Yaml() {
        override fun serialize(indentation: Int) = "null"
    }

    sealed class ScalarNode : Yaml() {
        data class StringNode(val value: String) : ScalarNode() {
            override fun serialize(indentation: Int): String {
                val lines = value.lines()
                return when {
                    // A single-line value containing ":" or " #", or starting with an indicator
                    // character, is single-quoted with inner quotes doubled, e.g. it's: x becomes
                    // 'it''s: x'.
                    lines.size == 1 && (value.contains(":") || value.contains(" #") || value.isNotEmpty() && value[0] in "[]{},#&*|>'\"%@`") -> "'${value.replace("'", "''")}'"
                    // Other single-line values, including the empty string, are written bare.
                    lines.size == 1 -> value
                    else -> buildString {
                        // Multi-line text becomes a strip-chomped literal block, with every line
                        // indented at the level passed in and no trailing newline.
                        append("|-").append('\n')
                        lines.forEachIndexed { idx, line ->
                            indent(indentation)
                            append(line)
                            if (idx < lines.size - 1) {
                                append('\n')
                            }
                        }
                    }
                }
            }

        }

        data class NumberNode(val value: Number) : ScalarNode() {
            override fun serialize(indentation: Int) = value.toString()
        }

        data class BooleanNode(val value: Boolean) : ScalarNode() {
            override fun serialize(indentation: Int) = value.toString()
        }
    }

    sealed class CollectionNode : Yaml() {
        data class ListNode(val elements: List<Yaml>) : CollectionNode() {
            override fun serialize(indentation: Int): String = buildString {
                // Because nulls are skipped, a list holding only NullNodes renders as "[]".
                val nonEmptyValues = elements.filterNot { it is NullNode }
                if (nonEmptyValues.isEmpty()) {
                    indent(indentation)
                    append("[]")
                    return@buildString
                }
                nonEmptyValues.forEachIndexed { idx, element ->
                    indent(indentation)
                    append("- ")
                    append(element.serialize(indentation + YAML_INDENT))
                    if (idx < nonEmptyValues.size - 1) {
                        append('\n')
                    }
                }
            }
        }

        /**
         * When isListElement is true, the first entry gets no indentation so that it can follow a
         * "- " already written on the same line.
         */
        data class MapNode(val elements: Map<Yaml, Yaml>, val isListElement: Boolean = false) : CollectionNode() {
            override fun serialize(indentation: Int) = buildString {
                // Null-valued entries are removed first, so the newline check below counts only
                // entries that are actually written.
                val nonEmptyEntries = elements.entries.filterNot { it.value is NullNode }
                nonEmptyEntries.forEachIndexed { idx, (key, value) ->
                    if (key is ScalarNode) {
                        if (value != NullNode) {
                            if (!isListElement || idx > 0) {
                                indent(indentation)
                            }
                            // Keys use the scalar rules, so a key containing ":" gets quoted.
                            append(key.serialize(indentation))
                            if (value is CollectionNode) {
                                // A collection value starts on the next line at a deeper
                                // indentation, while a scalar value follows ": " on the same line.
                                append(":").append('\n')
                                append(value.serialize(indentation + YAML_INDENT))
                            } else if (value is ScalarNode) {
                                append(": ").append(value.serialize(indentation + YAML_INDENT))
                            }
                            if (idx < nonEmptyEntries.size - 1) {
                                append('\n')
                            }
                        }
                    } else {
                        // Any non-scalar key throws, a NullNode key included, and the text built
                        // so far is discarded.
                        throw UnsupportedOperationException("Key $key is not a scalar value")
                    }
                }
            }
        }
    }

}
