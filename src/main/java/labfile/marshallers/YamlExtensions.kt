/*
 * Turns Kotlin strings, numbers, booleans, enums, lists, sets and maps into Yaml node values, and
 * offers a builder that fills a mutable map and wraps it as a map node. Every list and set
 * conversion ends in toListYaml. Sets are first turned into lists, so the set's iteration order
 * becomes the list order.
 */
package labfile.marshallers

/**
 * Builder function to create a Yaml map node from scratch via dsl-like
 */
fun buildYaml(init: MutableMap<Yaml, Yaml>.() -> Unit): Yaml = buildMap(init).toMapYaml()


/**
 * A null value is skipped: nothing is stored and null is returned. Otherwise it returns the value
 * that was already under that key.
 */
fun MutableMap<Yaml, Yaml>.put(key: String, value: Yaml?): Yaml? = value?.let { put(key.toYaml(), it) }


fun String.toYaml(): Yaml = Yaml.ScalarNode.StringNode(this)

fun Number.toYaml(): Yaml = Yaml.ScalarNode.NumberNode(this)

fun Boolean.toYaml(): Yaml = Yaml.ScalarNode.BooleanNode(this)


/**
 * An enum is written as its lowercased name, so a constant FOO_BAR becomes the string "foo_bar".
 */
inline fun <reified E : Enum<E>> Enum<E>.toYaml(): Yaml = name.lowercase().toYaml()

// Map nodes placed inside a list are copied with the flag set
@JvmName("toListYaml")
fun List<Yaml>.toListYaml(): Yaml =
  this.map { item -> if (item is Yaml.CollectionNode.MapNode) item.copy(isListElement = true) else item }
    .let(Yaml.CollectionNode::ListNode)

/**
 * The distinct JVM names are needed because these generic List, Set and Map receivers erase to the
 * same JVM signatures and would otherwise clash.
 */
@JvmName("toListYamlNode")
fun List<YamlNode>.toListYamlNode(): Yaml = this.map(YamlNode::toYaml).toListYaml()

@JvmName("toSetString")
fun Set<String>.toSetString(): Yaml = this.map(String::toYaml).toListYaml()

@JvmName("toSetYaml")
fun Set<Yaml>.toSetYaml(): Yaml = this.toList().toListYaml()

@JvmName("toSetYamlNode")
fun Set<YamlNode>.toSetYamlNode(): Yaml = this.toList().toListYamlNode()

@JvmName("toListString")
fun List<String>.toListString(): Yaml = this.map(String::toYaml).toListYaml()

@JvmName("toListNumber")
fun List<Number>.toListNumber(): Yaml = this.map(Number::toYaml).toListYaml()

@JvmName("toListEnum")
inline fun <reified E : Enum<E>> List<Enum<E>>.toListEnum(): Yaml = this.map { it.toYaml() }.toListYaml()


@JvmName("toMapString")
fun Map<String, String>.toMapString(): Yaml =
  this.entries.associate { (key, value) -> key.toYaml() to value.toYaml() }.toMapYaml()

/**
 * If two keys convert to equal Yaml keys, associate keeps the last pair.
 */
@JvmName("toMapYamlNode")
fun Map<YamlNode, YamlNode>.toMapYamlNode(): Yaml =
  this.entries.associate { (key, value) -> key.toYaml() to value.toYaml() }.toMapYaml()

@JvmName("toMapYaml")
fun Map<Yaml, Yaml>.toMapYaml(): Yaml = Yaml.CollectionNode.MapNode(this)
