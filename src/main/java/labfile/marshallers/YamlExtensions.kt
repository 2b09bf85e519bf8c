package labfile.marshallers

/**
 * Builder function to create a Yaml map node from scratch via dsl-like
 */
fun buildYaml(init: MutableMap<Yaml, Yaml>.() -> Unit): Yaml = buildMap(init).toYaml()


fun MutableMap<Yaml, Yaml>.put(key: String, value: Yaml?): Yaml? = value?.let { put(key.toYaml(), it) }


fun String.toYaml(): Yaml = Yaml.ScalarNode.StringNode(this)

fun Number.toYaml(): Yaml = Yaml.ScalarNode.NumberNode(this)

fun Boolean.toYaml(): Yaml = Yaml.ScalarNode.BooleanNode(this)


inline fun <reified E : Enum<E>> Enum<E>.toYaml(): Yaml = name.lowercase().toYaml()

// Map nodes placed inside a list are copied with the flag set
@JvmName("toListYaml")
fun List<Yaml>.toYaml(): Yaml =
  this.map { item -> if (item is Yaml.CollectionNode.MapNode) item.copy(second = true) else item }
    .let(Yaml.CollectionNode::ListNode)

@JvmName("toListYamlNode")
fun List<YamlNode>.toYaml(): Yaml = this.map(YamlNode::toYaml).toYaml()

@JvmName("toSetString")
fun Set<String>.toYaml(): Yaml = this.map(String::toYaml).toYaml()

@JvmName("toSetYaml")
fun Set<Yaml>.toYaml(): Yaml = this.toList().toYaml()

@JvmName("toSetYamlNode")
fun Set<YamlNode>.toYaml(): Yaml = this.toList().toYaml()

@JvmName("toListString")
fun List<String>.toYaml(): Yaml = this.map(String::toYaml).toYaml()

@JvmName("toListNumber")
fun List<Number>.toYaml(): Yaml = this.map(Number::toYaml).toYaml()

@JvmName("toListEnum")
inline fun <reified E : Enum<E>> List<Enum<E>>.toYaml(): Yaml = this.map { it.toYaml() }.toYaml()


@JvmName("toMapString")
fun Map<String, String>.toYaml(): Yaml =
  this.entries.associate { (key, value) -> key.toYaml() to value.toYaml() }.toYaml()

@JvmName("toMapYamlNode")
fun Map<YamlNode, YamlNode>.toYaml(): Yaml =
  this.entries.associate { (key, value) -> key.toYaml() to value.toYaml() }.toYaml()

@JvmName("toMapYaml")
fun Map<Yaml, Yaml>.toYaml(): Yaml = Yaml.CollectionNode.MapNode(this)
