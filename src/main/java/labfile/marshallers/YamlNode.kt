package labfile.marshallers

fun interface YamlNode {

  fun toYaml(): Yaml

}
