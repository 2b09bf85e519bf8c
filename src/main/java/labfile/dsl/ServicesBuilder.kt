package labfile.dsl

import labfile.ast.Service

/**
 * Accumulates services, taken either as full Service objects or as bare image names.
 */
class ServicesBuilder {
  private var value = mutableListOf<Service>()

  operator fun Service.unaryPlus() {
    value.add(this)
  }

  /**
   * Lets a plain string stand for a Service with only its name set.
   */
  operator fun String.unaryPlus() {
    value.add(Service(name = this))
  }

  /**
   * Returns the Service without adding it; unary plus adds it.
   */
  fun service(
    name: String,
    init: ServiceBuilder.() -> Unit,
  ): Service =
    ServiceBuilder(name)
      .apply(init)
      .build()

  fun service(name: String) = service(name) {}

  fun build() = value
}
